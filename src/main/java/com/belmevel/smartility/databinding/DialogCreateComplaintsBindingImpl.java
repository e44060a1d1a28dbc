/*
 * Concrete binding for the complaint dialog. It finds the six views by scanning the inflated tree,
 * hands them to the parent constructor and tracks pending work in a dirty-flag word. invalidateAll
 * marks work and schedules a rebind, and executeBindings only clears the marks, so no view
 * attribute is written from the view model.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class DialogCreateComplaintsBindingImpl extends DialogCreateComplaintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved
        // for the root. For example, category_spinner goes to bindings[2], which the constructor
        // casts to MaterialSpinner for categorySpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_edit_text, 1);
        sViewsWithIds.put(R.id.category_spinner, 2);
        sViewsWithIds.put(R.id.complaint_title_edit_text, 3);
        sViewsWithIds.put(R.id.complaint_desc_edit_text, 4);
        sViewsWithIds.put(R.id.log_btn, 5);
    }

    public DialogCreateComplaintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 covers the root in slot 0 plus the five id-mapped slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateComplaintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag used to recognise the root during the scan. setRootTag then records this
        // binding on the root so the library can later look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit by this point; this call replaces them
        // with the single bit below and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the object's lock, which hasPendingBindings also takes,
                // so a reader never sees a half-updated value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised. Any other id returns false and leaves the binding
        // untouched.
        if (4 == variableId) {
            setCreateComplaintViewModel((com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and calls no requestRebind, so this call
     * alone refreshes no view.
     */
    public void setCreateComplaintViewModel(@Nullable com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel CreateComplaintViewModel) {
        this.mCreateComplaintViewModel = CreateComplaintViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings report false after a bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
