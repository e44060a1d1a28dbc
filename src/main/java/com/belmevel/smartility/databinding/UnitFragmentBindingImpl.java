/*
 * Binds the views of the unit-selection layout to the fields of UnitFragmentBinding and tracks, in
 * a single flag word, whether a rebind is pending. The constructor maps 13 views through
 * mapBindings, hands them to the superclass and then marks the binding dirty. invalidateAll and
 * setVariable both lead into this class, but executeBindings only clears the flags, because no
 * view here reads the view model. setVariable routes variable id 25 to setUnitViewModel.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.fragment.join.unit.UnitViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

public class UnitFragmentBindingImpl extends UnitFragmentBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, back_btn goes to slot
        // 10. Slot 0 is not listed here because it is filled with the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_text_view, 1);
        sViewsWithIds.put(R.id.unit_text_view, 2);
        sViewsWithIds.put(R.id.community_name_text_view, 3);
        sViewsWithIds.put(R.id.unit_msg, 4);
        sViewsWithIds.put(R.id.unit_form_layout, 5);
        sViewsWithIds.put(R.id.block_spinner, 6);
        sViewsWithIds.put(R.id.no_spinner, 7);
        sViewsWithIds.put(R.id.unit_duplicate_spinner, 8);
        sViewsWithIds.put(R.id.postal_code_spinner, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.activateBtn, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public UnitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 13 covers slot 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above, so bindings[6] is block_spinner as a
        // MaterialSpinner. The local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (MaterialSpinner) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (MaterialSpinner) bindings[9]
            , (ProgressBar) bindings[12]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[11]
            , (MaterialSpinner) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (SearchableSpinner) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapping relied on, then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word rather than OR-ing into it, so hasPendingBindings
                // is true until executeBindings resets it.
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
        // 25 is the binding id of unitViewModel
        if (25 == variableId) {
            setUnitViewModel((UnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitViewModel(@Nullable UnitViewModel UnitViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mUnitViewModel = UnitViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
