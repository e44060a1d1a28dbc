/*
 * Concrete binding for activity_create_invite. mapBindings gathers the identified views into an
 * array, and each one is cast to its widget type and handed to the abstract parent. A dirty-flag
 * word then tracks whether a rebind is pending. sViewsWithIds gives each view id a slot in that
 * array, with slot 0 left for the root, and the private constructor reads the slots in the
 * parent's parameter order. The constructor ends by marking the binding dirty, so
 * hasPendingBindings reports true until executeBindings clears the flags. Binding writes no value
 * into any view, and the view model setter only stores its argument.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityCreateInviteBindingImpl extends ActivityCreateInviteBinding {

    /**
     * No layouts are registered as binding includes, so mapBindings receives null here; the
     * toolbar is still reached as a plain view through its id in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 28 without gaps. With the root in slot 0, that is why mapBindings is
        // asked for 29 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.category_chip_group, 2);
        sViewsWithIds.put(R.id.guest_chip, 3);
        sViewsWithIds.put(R.id.daily_helper_chip, 4);
        sViewsWithIds.put(R.id.delivery_chip, 5);
        sViewsWithIds.put(R.id.cab_chip, 6);
        sViewsWithIds.put(R.id.vendor_chip, 7);
        sViewsWithIds.put(R.id.purpose_radio_group, 8);
        sViewsWithIds.put(R.id.personal_radio_btn, 9);
        sViewsWithIds.put(R.id.official_radio_btn, 10);
        sViewsWithIds.put(R.id.block_and_unit_spinner, 11);
        sViewsWithIds.put(R.id.country_code_picker, 12);
        sViewsWithIds.put(R.id.mobile_edit_text, 13);
        sViewsWithIds.put(R.id.tag_group, 14);
        sViewsWithIds.put(R.id.name_edit_text, 15);
        sViewsWithIds.put(R.id.org_edit_text, 16);
        sViewsWithIds.put(R.id.org_spinner, 17);
        sViewsWithIds.put(R.id.expect_chip_group, 18);
        sViewsWithIds.put(R.id.shortly_chip, 19);
        sViewsWithIds.put(R.id.later_chip, 20);
        sViewsWithIds.put(R.id.date_edit_text, 21);
        sViewsWithIds.put(R.id.time_edit_text, 22);
        sViewsWithIds.put(R.id.invite_text_layout, 23);
        sViewsWithIds.put(R.id.expect_text_view, 24);
        sViewsWithIds.put(R.id.invite_text_view, 25);
        sViewsWithIds.put(R.id.invite_edit_image_view, 26);
        sViewsWithIds.put(R.id.invite_edit_text, 27);
        sViewsWithIds.put(R.id.send_invite_btn, 28);
    }

    public ActivityCreateInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 29-element array. For example, the view with id
        // R.id.send_invite_btn lands in bindings[28] and becomes sendInviteBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreateInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast must
        // match the widget type in the layout, otherwise a ClassCastException is thrown here. The
        // order mirrors the parent constructor, so bindings[11] comes first as blockAndUnitSpinner
        // and bindings[0] fills rootLayout.
        super(bindingComponent, root, 0
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[28]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.view.View) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[7]
            );
        // Clears the tag left on the root view once its slot has been read. setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty with a rebind requested, so it is never reported as fully
        // bound before its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Any nonzero value keeps hasPendingBindings true until
                // executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        if (19 == variableId) {
            setProfileEditViewModel((com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileEditViewModel(@Nullable com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel ProfileEditViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, which
        // matches executeBindings writing nothing to the views.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is registered whose
        // change could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, since no expression is
            // evaluated and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
