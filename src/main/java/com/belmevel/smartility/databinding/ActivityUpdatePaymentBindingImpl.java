/*
 * Fills ActivityUpdatePaymentBinding with the views of activity_update_payment and keeps one
 * dirty-flag field for rebind state. The id table gives each view a slot, and mapBindings fills a
 * 21-slot array. The private constructor casts the slots into the base constructor's order and
 * keeps the outer view in its own field. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock; executeBindings only clears it, and setVariable
 * stores nothing.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityUpdatePaymentBindingImpl extends ActivityUpdatePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so toolbar_include is handled as a plain View in slot 1 rather than as a nested
        // binding.
        sIncludes = null;
        // Fills slots 1 to 20; slot 0 is the outer view, which is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        // root_layout gets slot 2, so the base class's rootLayout is this inner view and not the
        // outer view in slot 0.
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.block_and_unit_name_text_view, 4);
        sViewsWithIds.put(R.id.invoice_details_recycler_view, 5);
        sViewsWithIds.put(R.id.paid_by_text_input, 6);
        sViewsWithIds.put(R.id.pay_Mode_text_input, 7);
        sViewsWithIds.put(R.id.payment_made_input, 8);
        sViewsWithIds.put(R.id.date_text_input, 9);
        sViewsWithIds.put(R.id.date_edit_text, 10);
        sViewsWithIds.put(R.id.trans_ref_no_text_input, 11);
        sViewsWithIds.put(R.id.note_text_input, 12);
        sViewsWithIds.put(R.id.attachment_image_view, 13);
        sViewsWithIds.put(R.id.file_chip, 14);
        sViewsWithIds.put(R.id.payment_card, 15);
        sViewsWithIds.put(R.id.total_paid_layout, 16);
        sViewsWithIds.put(R.id.total_paid_text_view, 17);
        sViewsWithIds.put(R.id.total_paid_amount_text_view, 18);
        sViewsWithIds.put(R.id.delete_btn, 19);
        sViewsWithIds.put(R.id.submit_btn, 20);
    }
    /**
     * The outer RelativeLayout from slot 0; the base class has no field for it, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpdatePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 mapped ids plus the root slot, and it must stay one above the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.delete_btn maps to 19, so bindings[19] is cast to Button and passed as
        // deleteBtn. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the outer view's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a concurrent invalidateAll or executeBindings is
        // seen either whole or not at all.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
