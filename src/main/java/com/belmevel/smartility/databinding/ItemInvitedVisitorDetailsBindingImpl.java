/*
 * Fills ItemInvitedVisitorDetailsBinding from an inflated item_invited_visitor_details tree and
 * carries the visitorDetails variable. The public constructor has mapBindings collect the root
 * LinearLayout and twelve id'd views into a 13-slot array. The private constructor casts the slots
 * into the base constructor, keeps the root locally, registers the binding and marks it dirty.
 * setVariable routes id 29 to setVisitorDetails, which stores the value. executeBindings writes no
 * view; it only clears the dirty bits.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails;

public class ItemInvitedVisitorDetailsBindingImpl extends ItemInvitedVisitorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are given in layout order, from visitor_card through edit_image_btn. Slot
        // 0 is the root, so 13 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visitor_card, 1);
        sViewsWithIds.put(R.id.name_text_view, 2);
        sViewsWithIds.put(R.id.category_icon_image_view, 3);
        sViewsWithIds.put(R.id.category_text_view, 4);
        sViewsWithIds.put(R.id.org_text_view, 5);
        sViewsWithIds.put(R.id.expect_text_view, 6);
        sViewsWithIds.put(R.id.expect_chip, 7);
        sViewsWithIds.put(R.id.call_button, 8);
        sViewsWithIds.put(R.id.send_reminder_btn, 9);
        sViewsWithIds.put(R.id.share_img_btn, 10);
        sViewsWithIds.put(R.id.delete_image_btn, 11);
        sViewsWithIds.put(R.id.edit_image_btn, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemInvitedVisitorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInvitedVisitorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, not the slots. For example,
        // callButton is the first view argument but reads slot 8 (call_button), and visitorCard
        // comes last from slot 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (Chip) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (Button) bindings[9]
            , (ImageView) bindings[10]
            , (CardView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which the base class does not hold. It is kept here,
        // its tag is cleared, and setRootTag then stores this binding on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L, null in the table below), replacing the all-ones start
                // value. Any nonzero value makes hasPendingBindings true.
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
        // 29 is the variable id of "visitorDetails"
        if (29 == variableId) {
            setVisitorDetails((InvitedVisitorDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitorDetails(@Nullable InvitedVisitorDetails VisitorDetails) {
        // Only assigns mVisitorDetails; no flag changes and no rebind is requested.
        this.mVisitorDetails = VisitorDetails;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pass without touching the twelve views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
