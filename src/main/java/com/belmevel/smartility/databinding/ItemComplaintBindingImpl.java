/*
 * Implements the complaint card binding by resolving its 25 child views and its root
 * ConstraintLayout once from the inflated tree, then handing them to the base constructor. The
 * complaint can be set by id through setVariable or directly. It is only stored, and
 * executeBindings writes to no view, so the binding holds just the view references and a
 * dirty-flag word.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.complaint.CompResponse;

public class ItemComplaintBindingImpl extends ItemComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps every child view id to a slot from 1 to 25 in the array that mapBindings returns. Slot
     * 0 is the root, so the array holds 26 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.complaint_id_text_view, 2);
        sViewsWithIds.put(R.id.due_chip, 3);
        sViewsWithIds.put(R.id.user_name_text_view, 4);
        sViewsWithIds.put(R.id.complaint_time, 5);
        sViewsWithIds.put(R.id.complaint_title_text_view, 6);
        sViewsWithIds.put(R.id.expand_image_view, 7);
        sViewsWithIds.put(R.id.complaint_desc_text_view, 8);
        sViewsWithIds.put(R.id.agree_image_btn, 9);
        sViewsWithIds.put(R.id.agreed_count_text_view, 10);
        sViewsWithIds.put(R.id.comment_image_btn, 11);
        sViewsWithIds.put(R.id.comment_count_text_view, 12);
        sViewsWithIds.put(R.id.pinned_image_btn, 13);
        sViewsWithIds.put(R.id.pinned_count_text_view, 14);
        sViewsWithIds.put(R.id.comments_recycler_view, 15);
        sViewsWithIds.put(R.id.divider7, 16);
        sViewsWithIds.put(R.id.linearLayout6, 17);
        sViewsWithIds.put(R.id.edit_image_btn, 18);
        sViewsWithIds.put(R.id.textView22, 19);
        sViewsWithIds.put(R.id.linearLayout7, 20);
        sViewsWithIds.put(R.id.delete_image_btn, 21);
        sViewsWithIds.put(R.id.textView23, 22);
        sViewsWithIds.put(R.id.linearLayout8, 23);
        sViewsWithIds.put(R.id.imageView10, 24);
        sViewsWithIds.put(R.id.options_group, 25);
    }

    public ItemComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest slot in sViewsWithIds; the highest is 25, so 26
        // is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // divider7 in slot 16 is the eleventh view argument, right after the delete button from
        // slot 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root layout. setRootTag then stores this binding on the root view
        // so that DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Returns false for any id but 2. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the generated id of the "complaint" variable
        if (2 == variableId) {
            setComplaint((CompResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the complaint without marking a dirty bit or requesting a rebind.
     */
    public void setComplaint(@Nullable CompResponse Complaint) {
        this.mComplaint = Complaint;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
