/*
 * Concrete binding for activity_image_preview. The public constructor maps the view tree into
 * three slots, and the private constructor casts each slot to its view type for the base class.
 * setVariable routes id 19 to setProfileEditViewModel and rejects every other id. executeBindings
 * writes nothing to the views and only clears the dirty flag that invalidateAll sets.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, cast to LinearLayout; the toolbar takes slot 1 and the ZoomageView
        // takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jsibbold.zoomage.ZoomageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests a rebind.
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
        // Any nonzero value counts as pending, whichever bits are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(19, vm) stores vm and returns true, while setVariable(5, x)
        // stores nothing and returns false, so a caller setting variables by id can tell whether
        // the id was accepted.
        boolean variableSet = true;
        // 19 is the generated variable id of profileEditViewModel
        if (19 == variableId) {
            setProfileEditViewModel((com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileEditViewModel(@Nullable com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel ProfileEditViewModel) {
        // Only stores the reference that getProfileEditViewModel returns; mDirtyFlags is left
        // unchanged.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
