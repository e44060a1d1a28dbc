/*
 * Finds the views of the joining-request layout once and stores them through the parent
 * constructor, then copies three values from a JoiningRequestDetail into the name, phone and email
 * text views. setJoiningReqDetail and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes a snapshot of the flags, clears them, and
 * writes the texts only when bit 0 or bit 1 was set. When the detail is null, all three text views
 * receive null.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ItemJoiningRequestDetailsBindingImpl extends ItemJoiningRequestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 12 of the bindings array. Slots 0 to 3 hold the root and the
     * three views with bound text, which mapBindings finds by tag instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visitor_card, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.ownership_text_view, 7);
        sViewsWithIds.put(R.id.role_name_text_view, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.block_and_unit_text_view, 10);
        sViewsWithIds.put(R.id.reject_btn, 11);
        sViewsWithIds.put(R.id.accept_btn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJoiningRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 covers slots 0 through 12, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemJoiningRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that belongs to the matching parent parameter; for example,
        // acceptBtn comes from slot 12, which sViewsWithIds assigns to R.id.accept_btn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so their getTag returns null
        // afterwards.
        this.contactEmailTextView.setTag(null);
        this.contactNumberTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that view returns
        // the same instance.
        setRootTag(root);
        // Marks every binding dirty, so the first pass writes the texts even if no detail has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable owns; executeBindings tests mask 0x3, so this
                // value alone forces a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the id setJoiningReqDetail also notifies; any other id returns false and
        // nothing is stored.
        if (12 == variableId) {
            setJoiningReqDetail((com.belmevel.smartility.data.network.responses.JoiningRequestDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoiningReqDetail(@Nullable com.belmevel.smartility.data.network.responses.JoiningRequestDetail JoiningReqDetail) {
        // The field is written before the flag is raised, so the rebind reads the new value.
        this.mJoiningReqDetail = JoiningReqDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings to apply the
        // 0x1 bit.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during the pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingIfJoiningReqDetailNullString = null;
        com.belmevel.smartility.data.network.responses.JoiningRequestDetail joiningReqDetail = mJoiningReqDetail;
        java.lang.String joiningReqDetailCustName = null;
        java.lang.String joiningReqDetailContactEmail = null;
        java.lang.String joiningReqDetailContactPhone = null;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs and reads the detail even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (joiningReqDetail != null) {
                    // read joiningReqDetail.contact_phone
                    joiningReqDetailContactPhone = joiningReqDetail.getContact_phone();
                    // read joiningReqDetail.cust_name
                    joiningReqDetailCustName = joiningReqDetail.getCust_name();
                    // read joiningReqDetail.contact_email
                    joiningReqDetailContactEmail = joiningReqDetail.getContact_email();
                }


                // read (joiningReqDetail) != null ? joiningReqDetail.contact_phone : null
                androidxDatabindingViewDataBindingIfJoiningReqDetailNullString = ((joiningReqDetail) != null) ? joiningReqDetailContactPhone : null;
        }
        // Uses the same mask as the read step, so the texts are written only in the passes that
        // read new values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailTextView, joiningReqDetailContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumberTextView, androidxDatabindingViewDataBindingIfJoiningReqDetailNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, joiningReqDetailCustName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joiningReqDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
