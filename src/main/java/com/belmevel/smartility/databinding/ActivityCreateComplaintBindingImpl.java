/*
 * Concrete binding for activity_create_complaint. The static table gives 23 view ids slots 1 to
 * 23, and the public constructor has mapBindings walk the tree into a 24-element array with the
 * root at slot 0. The private constructor casts each slot into the superclass field in that
 * class's parameter order. setVariable accepts only the complaintViewModel id and forwards it to
 * setComplaintViewModel, which just stores the reference. The layout has no binding expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel;

public class ActivityCreateComplaintBindingImpl extends ActivityCreateComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot here must match both the bindings index cast in the private constructor and the
        // array size 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.addressed_to_text_input, 2);
        sViewsWithIds.put(R.id.complaint_type_radio_group, 3);
        sViewsWithIds.put(R.id.personal_radio_btn, 4);
        sViewsWithIds.put(R.id.official_radio_btn, 5);
        sViewsWithIds.put(R.id.is_critical_layout, 6);
        sViewsWithIds.put(R.id.is_critical_check_box, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.category_spinner, 9);
        sViewsWithIds.put(R.id.complaint_title_text_input, 10);
        sViewsWithIds.put(R.id.complaint_desc_text_input, 11);
        sViewsWithIds.put(R.id.complaint_desc_edit_text, 12);
        sViewsWithIds.put(R.id.preferred_date_and_time_layout, 13);
        sViewsWithIds.put(R.id.date_and_time_check_box, 14);
        sViewsWithIds.put(R.id.info_image_view, 15);
        sViewsWithIds.put(R.id.date_time, 16);
        sViewsWithIds.put(R.id.attach_layout, 17);
        sViewsWithIds.put(R.id.attachment_image_view, 18);
        sViewsWithIds.put(R.id.format_text_view, 19);
        sViewsWithIds.put(R.id.attachment_recycler_view, 20);
        sViewsWithIds.put(R.id.bottom_card, 21);
        sViewsWithIds.put(R.id.back_btn, 22);
        sViewsWithIds.put(R.id.log_btn, 23);
    }

    public ActivityCreateComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreateComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order:
        // addressedToTextInput is slot 2, but attachLayout, next in line, is slot 17.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[23]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Drops the marker tag mapBindings used, then setRootTag stores this binding on the root
        // so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings clears all bits at once.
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
        // 3 is the generated id of the complaintViewModel variable
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException here; null clears the
            // model.
            setComplaintViewModel((ComplaintViewModel) variable);
        }
        else {
            // Other ids are reported as unhandled, so the caller knows this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintViewModel(@Nullable ComplaintViewModel ComplaintViewModel) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so the
        // views are not refreshed.
        this.mComplaintViewModel = ComplaintViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are computed from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
