/*
 * Fills a row for a UserByUnitId: cust_name goes into the name TextView, and avatar_url is passed
 * to BindingUtilsKt.loadImage for the profile image. setDelinkedUser stores the user, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under a lock and rewrites both views when either bit is set. The link icon is
 * found by id but left untouched.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemDelinkedUserBindingImpl extends ItemDelinkedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the link icon is found by id; slots 1 and 2 are the bound image and name, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.link_image_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDelinkedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, cover the root, the profile image, the name and the link icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDelinkedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields take their views from these slots: link icon 3, name 2, profile
        // image 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags on the bound views are cleared once the views are held.
        this.nameTextView.setTag(null);
        this.profileImageView.setTag(null);
        // Records this binding on the root, so bind on the same view reuses it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the next executeBindings to write both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is shared with notifyPropertyChanged in setDelinkedUser; other ids return false
        // and change nothing.
        if (7 == variableId) {
            setDelinkedUser((com.belmevel.smartility.data.network.customer.UserByUnitId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelinkedUser(@Nullable com.belmevel.smartility.data.network.customer.UserByUnitId DelinkedUser) {
        this.mDelinkedUser = DelinkedUser;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // This only schedules the update; the name and image change in executeBindings.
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
            // Copying and zeroing the flags together means a setter that runs meanwhile is not
            // dropped: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delinkedUserAvatarUrl = null;
        java.lang.String delinkedUserCustName = null;
        com.belmevel.smartility.data.network.customer.UserByUnitId delinkedUser = mDelinkedUser;

        // Example: the flags are 0x1 after setDelinkedUser, and 0x1 & 0x3 is 0x1, which is
        // nonzero, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, and null is passed to setText and
                // loadImage.
                if (delinkedUser != null) {
                    // read delinkedUser.avatar_url
                    delinkedUserAvatarUrl = delinkedUser.getAvatar_url();
                    // read delinkedUser.cust_name
                    delinkedUserCustName = delinkedUser.getCust_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, delinkedUserCustName);
            com.belmevel.smartility.util.BindingUtilsKt.loadImage(this.profileImageView, delinkedUserAvatarUrl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delinkedUser
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
