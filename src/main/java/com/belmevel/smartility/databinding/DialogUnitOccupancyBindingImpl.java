/*
 * Fills DialogUnitOccupancyBinding from an inflated view tree. A static table assigns eighteen
 * view ids to slots 1 to 18, mapBindings collects the matching views into a 19-slot array whose
 * slot 0 is the root NestedScrollView, and the private constructor casts each slot to the type the
 * superclass expects. A dirty-flag long under the instance lock tracks pending work: invalidateAll
 * sets it to 1 and schedules a rebind, executeBindings zeros it, and no variable or observed field
 * ever sets it.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmevel.smartility.R;

public class DialogUnitOccupancyBindingImpl extends DialogUnitOccupancyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adding a view to this binding means adding an entry here, raising the array size passed to
     * mapBindings and casting the new slot in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363074, 1);
        sViewsWithIds.put(R.id.residing_btn, 2);
        sViewsWithIds.put(R.id.vacant_btn, 3);
        sViewsWithIds.put(R.id.rented_out_btn, 4);
        sViewsWithIds.put(R.id.bill_to_tenant_check_box, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.warning_layout, 7);
        sViewsWithIds.put(R.id.warning_image_view, 8);
        sViewsWithIds.put(R.id.warning_heading_text_view, 9);
        sViewsWithIds.put(R.id.warning_divider, 10);
        sViewsWithIds.put(R.id.warning_heading_text, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.info_image_view, 13);
        sViewsWithIds.put(R.id.info_heading, 14);
        sViewsWithIds.put(R.id.divider9, 15);
        sViewsWithIds.put(R.id.info_title, 16);
        sViewsWithIds.put(2131362034, 17);
        sViewsWithIds.put(R.id.confirm_btn, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogUnitOccupancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen keyed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogUnitOccupancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order: the second argument, cancelBtn, comes from
        // slot 17, confirmBtn from 18, and titleTextView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag links the root view to this binding;
        // invalidateAll then runs with every field in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings zeros the flag; the field's all-ones starting value also
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing either, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, as no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
