/*
 * Shows a resident's cust_name value in the item_resident layout and ties the exposed views to
 * slots found during mapping. Setting the resident marks bit 0x1, invalidateAll marks bit 0x2, and
 * either one schedules a rebind. executeBindings then snapshots and clears the bits under the lock
 * and writes the name text. Only the name view is tracked privately; the others are handed to the
 * superclass.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemResidentBindingImpl extends ItemResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views carrying these ids go into the listed array slots; slot 0 is the root and slot 1
        // the tagged name view, giving 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_image_view, 2);
        sViewsWithIds.put(R.id.block_unit_text_view, 3);
        sViewsWithIds.put(R.id.smartility_logo, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass expects, so each index here must agree with
        // the id map above; a mismatch would fail with ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the views found by binding tag, the root card and the name view, have their tags
        // cleared here.
        this.residentCard.setTag(null);
        setRootTag(root);
        // listeners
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
        // 21 matches the id passed to notifyPropertyChanged in setResident; other ids are rejected
        // with false.
        if (21 == variableId) {
            setResident((com.belmevel.smartility.data.network.responses.Resident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResident(@Nullable com.belmevel.smartility.data.network.responses.Resident Resident) {
        this.mResident = Resident;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String residentCustName = null;
        com.belmevel.smartility.data.network.responses.Resident resident = mResident;

        // Mask 0x3 rebinds on either a new resident or a full invalidation; with a null resident
        // the name view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resident != null) {
                    // read resident.cust_name
                    residentCustName = resident.getCust_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, residentCustName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resident
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
