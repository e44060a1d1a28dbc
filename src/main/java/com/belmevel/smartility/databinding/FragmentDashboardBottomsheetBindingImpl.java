/*
 * Fills FragmentDashboardBottomsheetBinding from an inflated view tree. Fourteen view ids map to
 * slots 1 to 14, mapBindings gathers the views into a 15-slot array, and the constructor casts the
 * slots into the superclass fields. Unlike the dialog bindings, which keep slot 0 in a private
 * field, here the root LinearLayout in slot 0 becomes the public bottomSheet field. Binding state
 * is one dirty-flag long under the instance lock, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmevel.smartility.R;

public class FragmentDashboardBottomsheetBindingImpl extends FragmentDashboardBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adding a view means a new entry here, a larger array size in the public constructor and a
     * matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.invite_card, 3);
        sViewsWithIds.put(R.id.new_invite_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.new_pass_layout, 6);
        sViewsWithIds.put(R.id.complaint_card, 7);
        sViewsWithIds.put(R.id.new_complaint_layout, 8);
        sViewsWithIds.put(R.id.notice_card, 9);
        sViewsWithIds.put(R.id.new_notice_layout, 10);
        sViewsWithIds.put(R.id.invoice_card, 11);
        sViewsWithIds.put(R.id.invoice_layout, 12);
        sViewsWithIds.put(R.id.profile_card, 13);
        sViewsWithIds.put(R.id.profile_layout, 14);
    }

    public FragmentDashboardBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen keyed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: complaintCard is third but comes from
        // slot 7, and textView is last but comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // The tag is cleared through bottomSheet because it is the root; setRootTag then ties root
        // to this binding, and invalidateAll runs only after both.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 1 under the lock, then asks ViewDataBinding to schedule a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read agree with writes from invalidateAll and executeBindings on
        // other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
