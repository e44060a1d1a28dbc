/*
 * Builds the item_maid binding by mapping the root to slot 0 and six views with ids to slots 1 to
 * 6, then passing them to the parent constructor. setMaid only stores the Maid: it sets no dirty
 * bit and requests no rebind. executeBindings just clears the flags and writes nothing to the
 * views, so the item's texts and images are not filled from the Maid here.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemMaidBindingImpl extends ItemMaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the constructor casts from, such as maid_card to
        // slot 1, which becomes maidCard.
        sViewsWithIds.put(R.id.maid_card, 1);
        sViewsWithIds.put(R.id.gender_image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.block_unit_text_view, 4);
        sViewsWithIds.put(R.id.mobile_text_view, 5);
        sViewsWithIds.put(R.id.call_image_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is blockUnit, call, gender, card, mobile, name, which reads slots
        // 4, 6, 2, 1, 5 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag bit 1 and requests a rebind; that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 routes to setMaid; any other id returns false and leaves the binding unchanged.
        if (15 == variableId) {
            setMaid((com.belmevel.smartility.data.network.responses.Maid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaid(@Nullable com.belmevel.smartility.data.network.responses.Maid Maid) {
        // Stores the reference only, with no flag change, notification or rebind request.
        this.mMaid = Maid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Maid
        flag 1 (0x2L): null
    flag mapping end*/
}
