/*
 * Concrete binding for activity_create_notice. mapBindings collects nine identified views plus the
 * root into a ten-slot array, and each slot is cast into its parent field. A dirty-flag word then
 * tracks whether a rebind is pending. sViewsWithIds assigns each view id its slot, with slot 0
 * left for the root. The constructor marks the binding dirty, and executeBindings only clears the
 * flags, since no view value is bound; the view model setter just stores its argument.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityCreateNoticeBindingImpl extends ActivityCreateNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are used without gaps, so with the root in slot 0 the array needs 10
        // entries.
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.notice_title_text, 2);
        sViewsWithIds.put(R.id.notice_text, 3);
        sViewsWithIds.put(R.id.expiry_edit_text, 4);
        sViewsWithIds.put(R.id.ad_check_box, 5);
        sViewsWithIds.put(R.id.attach_layout, 6);
        sViewsWithIds.put(R.id.attachment_recycler_view, 7);
        sViewsWithIds.put(R.id.ad_by_edit_text, 8);
        sViewsWithIds.put(R.id.save_notice_btn, 9);
    }

    public ActivityCreateNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.save_notice_btn maps to slot 9, so bindings[9] becomes saveNoticeBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched. If a layout widget's type differs
        // from its cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.htmleditor.HtmlTextEditor) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Clears the root view's leftover tag after mapping, attaches this binding to root, then
        // marks it dirty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the pending rebind; hasPendingBindings stays true until
                // executeBindings writes 0.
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
        // Only id 19 is accepted; any other id returns false and leaves state unchanged.
        if (19 == variableId) {
            setProfileEditViewModel((com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileEditViewModel(@Nullable com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel ProfileEditViewModel) {
        // No dirty bit or rebind follows, since executeBindings never reads the model.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind consists of clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
