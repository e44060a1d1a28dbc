/*
 * Binds the create-pass screen's views to typed fields and accepts a profile edit model as its
 * only variable. The constructor walks the inflated tree once through mapBindings, using
 * sViewsWithIds to put each id-tagged view into a numbered slot. It then passes those slots to the
 * superclass in the order that constructor expects. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, each touching it under the instance lock. No expression
 * writes to any view, so a rebind only clears the flags.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

public class ActivityCreatePassBindingImpl extends ActivityCreatePassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 24, with slot 0 left for
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.purpose_radio_group, 2);
        sViewsWithIds.put(R.id.personal_radio_btn, 3);
        sViewsWithIds.put(R.id.official_radio_btn, 4);
        sViewsWithIds.put(R.id.block_and_unit_spinner, 5);
        sViewsWithIds.put(R.id.category_spinner, 6);
        sViewsWithIds.put(R.id.photo_shapeableImageView, 7);
        sViewsWithIds.put(R.id.capture_visitor_image_view, 8);
        sViewsWithIds.put(R.id.country_code_picker, 9);
        sViewsWithIds.put(R.id.editText4, 10);
        sViewsWithIds.put(R.id.visitor_name_edit_text, 11);
        sViewsWithIds.put(R.id.age_spinner, 12);
        sViewsWithIds.put(R.id.vehicle_type_spinner, 13);
        sViewsWithIds.put(R.id.number_edit_text, 14);
        sViewsWithIds.put(R.id.expiry_chip_group, 15);
        sViewsWithIds.put(R.id.no_expire_chip, 16);
        sViewsWithIds.put(R.id.expire_chip, 17);
        sViewsWithIds.put(R.id.date_edit_text, 18);
        sViewsWithIds.put(R.id.id_proof_spinner, 19);
        sViewsWithIds.put(R.id.photo_of_id_layout, 20);
        sViewsWithIds.put(R.id.not_available_text_view, 21);
        sViewsWithIds.put(R.id.id_type_image_view, 22);
        sViewsWithIds.put(R.id.capture_id_image_view, 23);
        sViewsWithIds.put(R.id.send_pass_btn, 24);
    }

    public ActivityCreatePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 25 must stay one more than the highest slot in sViewsWithIds, which is 24 for
        // send_pass_btn. A view given slot 25 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot's view must be of the listed type, or
        // construction fails with ClassCastException. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (MaterialSpinner) bindings[5]
            , (ImageView) bindings[23]
            , (ImageView) bindings[8]
            , (MaterialSpinner) bindings[6]
            , (CountryCodePicker) bindings[9]
            , (EditText) bindings[18]
            , (Chip) bindings[17]
            , (ChipGroup) bindings[15]
            , (MaterialSpinner) bindings[12]
            , (MaterialSpinner) bindings[19]
            , (ImageView) bindings[22]
            , (EditText) bindings[10]
            , (Chip) bindings[16]
            , (TextView) bindings[21]
            , (EditText) bindings[14]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RelativeLayout) bindings[20]
            , (RadioGroup) bindings[2]
            , (LinearLayout) bindings[0]
            , (Button) bindings[24]
            , (View) bindings[1]
            , (ShapeableImageView) bindings[7]
            , (MaterialSpinner) bindings[13]
            , (EditText) bindings[11]
            );
        this.rootLayout.setTag(null);
        // Records this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false and changes nothing. A null value
        // passes the cast and clears the model, while an object of another type throws
        // ClassCastException.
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
        // Stores the reference for getProfileEditViewModel to return; no dirty flag is set here.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this reports no change for
        // any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
