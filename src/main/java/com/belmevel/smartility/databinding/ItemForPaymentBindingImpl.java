/*
 * Fills ItemForPaymentBinding from an inflated item_for_payment tree and keeps a dirty-flag word.
 * The public constructor has mapBindings collect the root MaterialCardView and seven id'd views
 * into an 8-slot array. The private constructor casts each slot into the base constructor,
 * registers the binding on root and calls invalidateAll. No variable is declared, so setVariable
 * stores nothing. executeBindings only clears the flags.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;

public class ItemForPaymentBindingImpl extends ItemForPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 go to the ids below. Slot 0 is kept for the root card, so mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_edit_check_box, 1);
        sViewsWithIds.put(R.id.invoice_type_text_view, 2);
        sViewsWithIds.put(R.id.inv_no_text_view, 3);
        sViewsWithIds.put(R.id.invoice_exclude_text_view, 4);
        sViewsWithIds.put(R.id.amount_text_input_layout, 5);
        sViewsWithIds.put(R.id.amount_input_edit_text, 6);
        sViewsWithIds.put(R.id.done_btn, 7);
    }

    public ItemForPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemForPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example,
        // invoice_type_text_view sits in slot 2 but is the seventh view argument, so each cast
        // reads the slot assigned above.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        // joiningRequestCard is slot 0, the root itself. Its tag is cleared before setRootTag
        // stores this binding on root.
        this.joiningRequestCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1L) is the only flag this layout has, so this single bit marks a rebind
                // as pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and stores nothing, since the class has no variable
        // field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. No view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
