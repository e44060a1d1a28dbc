/*
 * Locates the fifteen child views of the pass-details item, hands them to ItemPassDetailsBinding,
 * and accepts an EasyPassDetails through setVariable or setEasyPassDetails. No view is filled from
 * that object. executeBindings only clears the dirty flags under a lock, and setEasyPassDetails
 * stores the value without touching the flags or requesting a rebind. Any text, image or button
 * state in this layout is therefore set by the code that holds the binding.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemPassDetailsBindingImpl extends ItemPassDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id; slots 1 to 15 follow the order of these entries, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visitor_card, 1);
        sViewsWithIds.put(R.id.pass_holder_image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.category_icon_image_view, 4);
        sViewsWithIds.put(R.id.category_text_view, 5);
        sViewsWithIds.put(R.id.org_text_view, 6);
        sViewsWithIds.put(R.id.id_chip, 7);
        sViewsWithIds.put(R.id.verified_text_view, 8);
        sViewsWithIds.put(R.id.issued_by_text_view, 9);
        sViewsWithIds.put(R.id.expect_text_view, 10);
        sViewsWithIds.put(R.id.call_button, 11);
        sViewsWithIds.put(R.id.share_img_btn, 12);
        sViewsWithIds.put(R.id.edit_image_btn, 13);
        sViewsWithIds.put(R.id.delete_image_btn, 14);
        sViewsWithIds.put(R.id.send_reminder_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus the fifteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's constructor order, not slot order; for example,
        // the first is slot 11, the call button, and the last is slot 1, the visitor card.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later bind calls.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, so hasPendingBindings reports true until the
                // next pass.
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
        // Id 8 routes to setEasyPassDetails; other ids return false and change nothing.
        if (8 == variableId) {
            // A value of another type fails this cast; null passes.
            setEasyPassDetails((com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEasyPassDetails(@Nullable com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails EasyPassDetails) {
        // Stores the value only: no dirty bit, no notifyPropertyChanged call and no rebind request
        // follow.
        this.mEasyPassDetails = EasyPassDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here reacts to changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is written from easyPassDetails.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easyPassDetails
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
