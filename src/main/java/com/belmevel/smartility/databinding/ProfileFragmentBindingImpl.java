/*
 * Fills ProfileFragmentBinding's eighteen view fields from an eighteen-slot array that the base
 * mapBindings builds from sViewsWithIds. No variables or expressions are bound: setVariable
 * assigns nothing, and executeBindings only consumes the dirty flags. The constructor ends with
 * invalidateAll, so one flag stays pending until the first binding pass clears it.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids fill slots 1 to 17; slot 0 is the root RelativeLayout, which has no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_title, 1);
        sViewsWithIds.put(R.id.community_list_layout, 2);
        sViewsWithIds.put(R.id.community_list_text_view, 3);
        sViewsWithIds.put(R.id.user_name_edit_text, 4);
        sViewsWithIds.put(R.id.email_edit_text, 5);
        sViewsWithIds.put(R.id.gender_spinner, 6);
        sViewsWithIds.put(R.id.hide_contact_check_box, 7);
        sViewsWithIds.put(R.id.role_radio_group, 8);
        sViewsWithIds.put(R.id.resident_radio_btn, 9);
        sViewsWithIds.put(R.id.association_radio_btn, 10);
        sViewsWithIds.put(R.id.staff_radio_btn, 11);
        sViewsWithIds.put(R.id.others_radio_btn, 12);
        sViewsWithIds.put(R.id.mc_roles_spinner, 13);
        sViewsWithIds.put(R.id.staff_roles_spinner, 14);
        sViewsWithIds.put(R.id.others_roles_spinner, 15);
        sViewsWithIds.put(R.id.back_btn, 16);
        sViewsWithIds.put(R.id.continue_btn, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the seventeen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order. For
        // example, the first takes slot 10 (association radio button), the second slot 16 (back
        // button) and the fifteenth slot 0 (root layout).
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[14]
            , (android.widget.EditText) bindings[4]
            );
        // rootLayout is slot 0, the root itself; its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is defined, so 0x1 is the only invalidation value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared even though no view is written, so the binding stops reporting
            // pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
