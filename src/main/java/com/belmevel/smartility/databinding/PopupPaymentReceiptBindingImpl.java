/*
 * Maps the views of popup_payment_receipt into the parent's typed fields and keeps the root
 * LinearLayout privately. No variables or expressions are bound, so executeBindings only consumes
 * the dirty flags and writes nothing. The constructor fills a fifteen-slot array from
 * sViewsWithIds, passes the slots to the parent, then calls invalidateAll, which leaves one flag
 * pending until the first pass.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class PopupPaymentReceiptBindingImpl extends PopupPaymentReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids fill slots 1 to 14; slot 0 is the root LinearLayout, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_img_view, 1);
        sViewsWithIds.put(R.id.receipt_no_text_view, 2);
        sViewsWithIds.put(R.id.inv_amount_text_view, 3);
        sViewsWithIds.put(R.id.pay_date_text_view, 4);
        sViewsWithIds.put(R.id.pay_mode_text_view, 5);
        sViewsWithIds.put(R.id.trans_ref_no_text_view, 6);
        sViewsWithIds.put(R.id.pay_by_layout, 7);
        sViewsWithIds.put(R.id.paid_by_text_view, 8);
        sViewsWithIds.put(R.id.paid_to_text_view, 9);
        sViewsWithIds.put(R.id.inv_det_title_text_view, 10);
        sViewsWithIds.put(R.id.billing_period_layout, 11);
        sViewsWithIds.put(R.id.invoice_paid_recycler_view, 12);
        sViewsWithIds.put(R.id.note_text_view, 13);
        sViewsWithIds.put(R.id.download_receipt_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupPaymentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupPaymentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // first takes slot 11 (the billing period layout), the second slot 14 (the download
        // button) and the third slot 3 (the invoice amount text).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been captured into mboundView0.
        this.mboundView0.setTag(null);
        // Links this binding to the root so it can be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so invalidateAll sets 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the constructor's invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are still taken and cleared, so hasPendingBindings turns false after a
            // pass even though nothing is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
