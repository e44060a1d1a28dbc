/*
 * Fills the create-post binding from an inflated tree and keeps the profile edit model it is
 * given. The constructor maps id-tagged views into eleven slots, passes them to the superclass,
 * tags the root and schedules a first rebind. mDirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock. No view is
 * written during a rebind.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.htmleditor.HtmlTextEditor;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 hold id-tagged views and slot 0 holds the root layout, which gives 11
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.warning_heading_text_view, 2);
        sViewsWithIds.put(R.id.post_title_text, 3);
        sViewsWithIds.put(R.id.post_text, 4);
        sViewsWithIds.put(R.id.attach_layout, 5);
        sViewsWithIds.put(R.id.attachment, 6);
        sViewsWithIds.put(R.id.attachment_recycler_view, 7);
        sViewsWithIds.put(R.id.bottom_card, 8);
        sViewsWithIds.put(R.id.post_cancel_btn, 9);
        sViewsWithIds.put(R.id.post_create_btn, 10);
    }

    public ActivityCreatePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the top slot, 10 for post_create_btn; a new slot needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the superclass parameter at its position; for example,
        // slot 4 must be an HtmlTextEditor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (MaterialCardView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (HtmlTextEditor) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests a rebind.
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
        // Only id 19 sets the model; other ids return false. A null value clears the model.
        if (19 == variableId) {
            setProfileEditViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileEditViewModel(@Nullable ProfileEditViewModel ProfileEditViewModel) {
        // Only the field changes; the dirty flags are left as they are.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, so hasPendingBindings reports false until the flags are set again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
