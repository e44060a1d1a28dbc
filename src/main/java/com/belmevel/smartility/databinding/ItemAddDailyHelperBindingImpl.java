/*
 * Fills the item_add_daily_helper card from a DailyHelperDetail. The visitor image URL goes to
 * imageView15 through loadImage, the sub-category goes to subCatTextView and the name goes to
 * textView35. Setting the helper, directly or through setVariable, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later takes and clears the bits under a lock, then rewrites the three
 * views if bit 0x1 or the full-invalidate bit 0x2 was set. The remaining views are only located by
 * id, so callers can set them up themselves.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemAddDailyHelperBindingImpl extends ItemAddDailyHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 14. Slots 0 to 3 belong to the root card, imageView15,
        // textView35 and subCatTextView, which the layout tags for binding and which
        // executeBindings writes.
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.linked_unit_text_view, 5);
        sViewsWithIds.put(R.id.ratingLayout, 6);
        sViewsWithIds.put(R.id.rating_group, 7);
        sViewsWithIds.put(R.id.avg_overall_rating, 8);
        sViewsWithIds.put(R.id.avg_rating_bar, 9);
        sViewsWithIds.put(R.id.be_first_review_text_view, 10);
        sViewsWithIds.put(R.id.rating_text_view, 11);
        sViewsWithIds.put(R.id.review_text, 12);
        sViewsWithIds.put(R.id.call_image_view, 13);
        sViewsWithIds.put(R.id.link_btn, 14);
    }

    public ItemAddDailyHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one slot for each index from 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAddDailyHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the four tagged views so they no longer look like binding
        // markers. setRootTag then records this binding on the root view.
        this.dailyHelperCard.setTag(null);
        this.imageView15.setTag(null);
        this.subCatTextView.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests it together with the
                // helper bit through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of dailyHelper
        if (5 == variableId) {
            // A value that is not a DailyHelperDetail makes this cast throw ClassCastException,
            // while null passes through.
            setDailyHelper((com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail) variable);
        }
        else {
            // Any other id is reported as not handled, and the value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyHelper(@Nullable com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail DailyHelper) {
        this.mDailyHelper = DailyHelper;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full invalidate is kept. For
            // example, 0x2 | 0x1 gives 0x3 and both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property callbacks under id 5. requestRebind then schedules
        // executeBindings instead of writing the views now.
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and triggers another pass, and its change is not
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String dailyHelperVisitorImgUrl = null;
        java.lang.String dailyHelperVisitorSubCat = null;
        com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail dailyHelper = mDailyHelper;
        java.lang.String dailyHelperVisitorName = null;

        // Either bit selects this branch: 0x2 alone after invalidateAll, 0x1 alone after
        // setDailyHelper, or 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null helper, the three locals stay null and are still passed on below
                // rather than skipped. This way the views never keep the values of an earlier
                // helper.
                if (dailyHelper != null) {
                    // read dailyHelper.visitor_img_url
                    dailyHelperVisitorImgUrl = dailyHelper.getVisitor_img_url();
                    // read dailyHelper.visitor_sub_cat
                    dailyHelperVisitorSubCat = dailyHelper.getVisitor_sub_cat();
                    // read dailyHelper.visitor_name
                    dailyHelperVisitorName = dailyHelper.getVisitor_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the URL string as is, including null, and decides how to show it
            // in the shapeable image view.
            com.belmevel.smartility.util.BindingUtilsKt.loadImage(this.imageView15, dailyHelperVisitorImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCatTextView, dailyHelperVisitorSubCat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, dailyHelperVisitorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyHelper
        flag 1 (0x2L): null
    flag mapping end*/
}
