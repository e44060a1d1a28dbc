/*
 * Fills one daily-helper card from a DailyHelperByUnitIds. Its visitor image URL goes through
 * BindingUtilsKt.loadImage into the ShapeableImageView, and its name and sub-category go into two
 * TextViews. setDailyHelper stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under a lock and, if
 * either bit is set, reads the three getters and writes all three views. mDirtyFlags is the state
 * these steps share, and it is guarded by synchronizing on the instance.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemDailyHelperBindingImpl extends ItemDailyHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id. Each one gets its slot in
        // the bindings array (4, 5, 6), which the private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avg_overall_rating, 4);
        sViewsWithIds.put(R.id.avg_rating_bar, 5);
        sViewsWithIds.put(R.id.be_first_review_text_view, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDailyHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 hold the card and the three views with
        // bound values, and slots 4 to 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDailyHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every field change: no
        // observable inside the item is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (per.wsj.library.AndRatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // The tags on the bound views were needed only to locate them, so they are cleared once
        // the references are stored.
        this.dailyHelperCard.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building another one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them: bit 0x2 alone is enough, because
                // executeBindings rebinds everything when either of its two bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setDailyHelper passes to notifyPropertyChanged; any other id
        // leaves the state unchanged and returns false.
        if (5 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes the
            // cast.
            setDailyHelper((com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyHelper(@Nullable com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds DailyHelper) {
        this.mDailyHelper = DailyHelper;
        synchronized(this) {
            // Bit 0x1 marks the helper as changed; it is ORed in so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // This only schedules the rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyHelperVisitorImgUrl = null;
        java.lang.String dailyHelperVisitorName = null;
        java.lang.String dailyHelperVisitorSubCat = null;
        com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds dailyHelper = mDailyHelper;

        // Example: after setDailyHelper the flags are 0x1, and 0x1 & 0x3 is nonzero, so the three
        // getters are read; after invalidateAll, 0x2 & 0x3 is nonzero too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null helper the three strings stay null, and the image loader and both
                // TextViews receive null.
                if (dailyHelper != null) {
                    // read dailyHelper.visitor_img_url
                    dailyHelperVisitorImgUrl = dailyHelper.getVisitor_img_url();
                    // read dailyHelper.visitor_name
                    dailyHelperVisitorName = dailyHelper.getVisitor_name();
                    // read dailyHelper.visitor_sub_cat
                    dailyHelperVisitorSubCat = dailyHelper.getVisitor_sub_cat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belmevel.smartility.util.BindingUtilsKt.loadImage(this.mboundView1, dailyHelperVisitorImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dailyHelperVisitorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dailyHelperVisitorSubCat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyHelper
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
