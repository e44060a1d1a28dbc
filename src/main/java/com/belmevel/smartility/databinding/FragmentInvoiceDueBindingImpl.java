/*
 * Concrete binding for the invoice-due layout. It collects the layout's views into an array, hands
 * them to the parent constructor and keeps one dirty-flag word that records whether a rebind is
 * pending. No variables or observable fields are bound, so setVariable, onFieldChange and
 * executeBindings touch no views, and a rebind only clears the flag. The flag is read and written
 * only under the instance lock, which keeps invalidateAll, hasPendingBindings and executeBindings
 * consistent with one another.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class FragmentInvoiceDueBindingImpl extends FragmentInvoiceDueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root view, so these ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_text_input, 1);
        sViewsWithIds.put(R.id.no_dues_layout, 2);
        sViewsWithIds.put(R.id.invoice_due_recycler_view, 3);
        sViewsWithIds.put(R.id.payment_card, 4);
        sViewsWithIds.put(R.id.overpayment_layout, 5);
        sViewsWithIds.put(R.id.total_invoice_amount_text, 6);
        sViewsWithIds.put(R.id.total_invoice_amount, 7);
        sViewsWithIds.put(R.id.over_payment_text, 8);
        sViewsWithIds.put(R.id.over_payment_amount, 9);
        sViewsWithIds.put(R.id.total_due_layout, 10);
        sViewsWithIds.put(R.id.total_text_view, 11);
        sViewsWithIds.put(R.id.total_due_amount_text_view, 12);
        sViewsWithIds.put(R.id.no_need_pay_text_view, 13);
        sViewsWithIds.put(R.id.paid_offline_btn, 14);
        sViewsWithIds.put(R.id.pay_online_btn, 15);
    }

    public FragmentInvoiceDueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the 15 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its declared type. For example, R.id.pay_online_btn was put at 15, so
        // bindings[15] becomes payOnlineBtn, while bindings[0], the root, becomes rootLayout. The
        // leading 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the root's tag, then setRootTag associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here. Setting it makes hasPendingBindings report
                // true until executeBindings resets it.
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
        boolean variableSet = true;
            // Any id is answered with true, and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and a change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so resetting to 0 just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
