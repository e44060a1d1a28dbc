/*
 * Concrete binding for popup_invoice_receipt. The static table gives twenty-five view ids slots 1
 * to 25 in the array mapBindings fills. The constructor casts each slot to its view type, passes
 * them to the parent in its parameter order and keeps the root LinearLayout from slot 0. No
 * variables are declared, so the dirty flags only record whether a rebind is pending:
 * invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class PopupInvoiceReceiptBindingImpl extends PopupInvoiceReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it belongs to the root, which is kept below as mboundView0.
        sViewsWithIds.put(R.id.inv_type_text_view, 1);
        sViewsWithIds.put(R.id.due_chip, 2);
        sViewsWithIds.put(R.id.inv_status_chip, 3);
        sViewsWithIds.put(R.id.inv_amount_text_view, 4);
        sViewsWithIds.put(R.id.inv_no_text_view, 5);
        sViewsWithIds.put(R.id.inv_indic_layout, 6);
        sViewsWithIds.put(R.id.due_indic_layout, 7);
        sViewsWithIds.put(R.id.due_indicator_image_view, 8);
        sViewsWithIds.put(R.id.date_layout, 9);
        sViewsWithIds.put(R.id.inv_dt_layout, 10);
        sViewsWithIds.put(R.id.inv_date_text_view, 11);
        sViewsWithIds.put(R.id.inv_text_view, 12);
        sViewsWithIds.put(R.id.due_dt_layout, 13);
        sViewsWithIds.put(R.id.due_date_text_view, 14);
        sViewsWithIds.put(R.id.due_text_view, 15);
        sViewsWithIds.put(R.id.inverse_eclipse_text_view, 16);
        sViewsWithIds.put(R.id.inv_det_title_text_view, 17);
        sViewsWithIds.put(R.id.billing_period_layout, 18);
        sViewsWithIds.put(R.id.billing_period_text_view, 19);
        sViewsWithIds.put(R.id.covering_period, 20);
        sViewsWithIds.put(R.id.invoice_details_recycler_view, 21);
        sViewsWithIds.put(R.id.paid_info_layout, 22);
        sViewsWithIds.put(R.id.invoice_paid_recycler_view, 23);
        sViewsWithIds.put(R.id.paid_stamp_image_view, 24);
        sViewsWithIds.put(R.id.download_inv_btn, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupInvoiceReceiptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots are mapped: index 0 is the root and 1 to 25 are the ids in the static
        // table, so this count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopupInvoiceReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 18
        // goes first as billingPeriodLayout, and slot 1 comes twentieth as invTypeTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then ties the root to this binding,
        // and invalidateAll queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set, and this lowers them to 0x1. Only a nonzero
                // value matters, because hasPendingBindings tests for any set bit and
                // executeBindings zeroes them all.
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
        // No variable is declared, so nothing is stored and the id is not checked; the result is
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
