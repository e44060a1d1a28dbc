/*
 * Builds the my-visitor-details binding by mapping the root to slot 0 and fourteen views with ids
 * to slots 1 to 14, then handing them to the parent constructor in parameter order.
 * setEasyPassDetails only stores the object: it sets no dirty bit and requests no rebind.
 * executeBindings clears the flags without writing to any view, so the displayed values must come
 * from code that uses the public view fields.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemMyVisitorDetailsBindingImpl extends ItemMyVisitorDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor later casts; changing one number moves a view
        // into the wrong field or fails the cast.
        sViewsWithIds.put(R.id.visitor_card, 1);
        sViewsWithIds.put(R.id.visitor_image_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.category_icon_image_view, 4);
        sViewsWithIds.put(R.id.category_text_view, 5);
        sViewsWithIds.put(R.id.org_text_view, 6);
        sViewsWithIds.put(R.id.in_text_view, 7);
        sViewsWithIds.put(R.id.forward_arrow_image_view, 8);
        sViewsWithIds.put(R.id.in_time_text_view, 9);
        sViewsWithIds.put(R.id.back_arrow_image_view, 10);
        sViewsWithIds.put(R.id.out_time_text_view, 11);
        sViewsWithIds.put(R.id.status_chip, 12);
        sViewsWithIds.put(R.id.call_button, 13);
        sViewsWithIds.put(R.id.approvals_text_view, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyVisitorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMyVisitorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are alphabetical, so slots are read out of order; for example,
        // approvalsTextView comes from slot 14 and visitorImageView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag bit 1 and schedules a pass that only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag no variable owns, which the mapping comment lists as null.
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
        // Id 8 routes to setEasyPassDetails; any other id returns false.
        if (8 == variableId) {
            setEasyPassDetails((com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEasyPassDetails(@Nullable com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails EasyPassDetails) {
        // Stores the reference only; no notification or rebind follows.
        this.mEasyPassDetails = EasyPassDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock lets hasPendingBindings report false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easyPassDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
