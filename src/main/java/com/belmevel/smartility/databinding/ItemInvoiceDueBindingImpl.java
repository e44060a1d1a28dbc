/*
 * Concrete binding for item_invoice_due. A static table assigns 24 view ids to slots 1 to 24, and
 * mapBindings fills a 25-slot array by walking the inflated tree, with slot 0 holding the root
 * card. The private constructor then passes the slots to the parent in its field order. The layout
 * carries no variables or observable fields, so no view is ever written here. The only state is
 * mDirtyFlags, read and written under a lock on the instance, which invalidateAll sets and
 * executeBindings clears.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemInvoiceDueBindingImpl extends ItemInvoiceDueBinding {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the array size passed to mapBindings and must match the
        // index cast in the private constructor; for example, due_chip goes to slot 3 and becomes
        // dueChip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 1);
        sViewsWithIds.put(R.id.inv_type_text_view, 2);
        sViewsWithIds.put(R.id.due_chip, 3);
        sViewsWithIds.put(R.id.inv_status_chip, 4);
        sViewsWithIds.put(R.id.inv_amount_text_view, 5);
        sViewsWithIds.put(R.id.inv_no_text_view, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.due_date_text_view, 8);
        sViewsWithIds.put(R.id.due_text_view, 9);
        sViewsWithIds.put(R.id.inv_date_text_view, 10);
        sViewsWithIds.put(R.id.inv_text_view, 11);
        sViewsWithIds.put(R.id.inv_indic_layout, 12);
        sViewsWithIds.put(R.id.due_indic_layout, 13);
        sViewsWithIds.put(R.id.due_indicator_image_view, 14);
        sViewsWithIds.put(R.id.inv_det_title_text_view, 15);
        sViewsWithIds.put(R.id.billing_period_layout, 16);
        sViewsWithIds.put(R.id.billing_period_text_view, 17);
        sViewsWithIds.put(R.id.covering_period, 18);
        sViewsWithIds.put(R.id.invoice_details_recycler_view, 19);
        sViewsWithIds.put(R.id.invoice_paid_recycler_view, 20);
        sViewsWithIds.put(R.id.balance_text_view, 21);
        sViewsWithIds.put(R.id.download_btn, 22);
        sViewsWithIds.put(R.id.late_fee_text_view, 23);
        sViewsWithIds.put(R.id.late_fee_desc_text_view, 24);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemInvoiceDueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceDueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class ever sets, since there are no variables to
                // track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
