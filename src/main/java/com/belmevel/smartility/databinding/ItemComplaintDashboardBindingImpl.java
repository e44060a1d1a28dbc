/*
 * Binds a ComplaintByUser to the dashboard entry. setComplaint stores it, sets bit 0x1, notifies
 * observers and schedules a rebind; executeBindings then writes comp_status to the chip and
 * comp_title to the title. invalidateAll sets bit 0x2 to force the same writes without a new
 * value. The body view is looked up but never written.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser;

public class ItemComplaintDashboardBindingImpl extends ItemComplaintDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the body view is found by id. mapBindings finds slots 1 and 2 through the tags on
        // those views, and the constructor then sets those tags to null, as it does for the root.
        sViewsWithIds.put(R.id.notice_body_text_view, 3);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemComplaintDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComplaintDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newNoticeChip.setTag(null);
        this.noticeTitleTextView.setTag(null);
        setRootTag(root);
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
        // 2 is the generated id of the "complaint" variable
        if (2 == variableId) {
            setComplaint((ComplaintByUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplaint(@Nullable ComplaintByUser Complaint) {
        this.mComplaint = Complaint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts, so observers see the change under
        // that id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setComplaint that arrives during
        // binding therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String child0 = null;
        com.belmevel.smartility.data.network.responses.complaint.ComplaintByUser complaint = mComplaint;
        java.lang.String child1 = null;

        // 0x3 covers both the complaint bit 0x1 and the refresh bit 0x2. After construction the
        // flags are 0x2, so 0x2 & 0x3 is nonzero and the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no complaint, both strings stay null and the chip and title receive null
                // text, which a TextView shows as empty.
                if (complaint != null) {
                    // read complaint.comp_status
                    child0 = complaint.getComp_status();
                    // read complaint.comp_title
                    child1 = complaint.getComp_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNoticeChip, child0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleTextView, child1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
