/*
 * Concrete binding for activity_payment. mapBindings walks the inflated tree once and fills a
 * 32-slot array: slot 0 for the root and slots 1 to 31 for the ids listed below. Each entry is
 * cast to its widget type and passed to the abstract parent. The layout has no variables or
 * observed fields, so the dirty-flag cycle only marks the binding pending and then clears it.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    /**
     * Null because the toolbar include is handled as a plain view by id, with no nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 31 in order; slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.block_and_unit_name_text_view, 4);
        sViewsWithIds.put(R.id.invoice_details_recycler_view, 5);
        sViewsWithIds.put(R.id.offline_form, 6);
        sViewsWithIds.put(R.id.paid_by_text_input, 7);
        sViewsWithIds.put(R.id.pay_Mode_text_input, 8);
        sViewsWithIds.put(R.id.payment_made_input, 9);
        sViewsWithIds.put(R.id.date_text_input, 10);
        sViewsWithIds.put(R.id.date_edit_text, 11);
        sViewsWithIds.put(R.id.trans_ref_no_text_input, 12);
        sViewsWithIds.put(R.id.note_text_input, 13);
        sViewsWithIds.put(R.id.attachment_image_view, 14);
        sViewsWithIds.put(R.id.file_chip, 15);
        sViewsWithIds.put(R.id.payment_card, 16);
        sViewsWithIds.put(R.id.overpayment_layout, 17);
        sViewsWithIds.put(R.id.total_invoice_amount_text, 18);
        sViewsWithIds.put(R.id.total_invoice_amount, 19);
        sViewsWithIds.put(R.id.over_payment_text, 20);
        sViewsWithIds.put(R.id.over_payment_amount, 21);
        sViewsWithIds.put(R.id.total_due_layout, 22);
        sViewsWithIds.put(R.id.total_text_view, 23);
        sViewsWithIds.put(R.id.total_due_amount_text_view, 24);
        sViewsWithIds.put(R.id.total_paid_layout, 25);
        sViewsWithIds.put(R.id.total_paid_text_view, 26);
        sViewsWithIds.put(R.id.conv_pay_text_view, 27);
        sViewsWithIds.put(R.id.total_paid_amount_text_view, 28);
        sViewsWithIds.put(R.id.back_btn, 29);
        sViewsWithIds.put(R.id.submit_btn, 30);
        sViewsWithIds.put(R.id.proceed_btn, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set at first, so the binding reports pending work until invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one root slot plus the 31 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget declared for that slot, or construction fails with a
        // ClassCastException. Slots 29, 30 and 31 are back_btn, submit_btn and proceed_btn, which
        // go to backBtn, submitBtn and proceedBtn. rootLayout comes from slot 2, the root_layout
        // id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // The real root, slot 0, is stored here because the parent's rootLayout field is already
        // taken by the inner root_layout view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because invalidation and the pending-bindings check can run on
                // different threads from the rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the bindings as executed; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
