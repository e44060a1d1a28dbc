/*
 * Supplies the concrete binding for the notification-settings layout. It finds twenty-one views
 * once through mapBindings and hands twenty of them to the superclass, keeping the slot-0
 * LinearLayout for itself. With no variables and no expressions, its dirty-flag cycle only sets
 * and clears a single bit, so invalidateAll and executeBindings change no view.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout has its own binding, so this stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 20 are found by id; slot 0 is not in this table.
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.disable_notify, 2);
        sViewsWithIds.put(R.id.dont_distrub_switch, 3);
        sViewsWithIds.put(R.id.from_time_edit_text, 4);
        sViewsWithIds.put(R.id.to_time_edit_text, 5);
        sViewsWithIds.put(R.id.notif_sound_spinner, 6);
        sViewsWithIds.put(R.id.block_one_layout, 7);
        sViewsWithIds.put(R.id.push_content_layout, 8);
        sViewsWithIds.put(R.id.test_push_btn, 9);
        sViewsWithIds.put(R.id.push_not_work_btn, 10);
        sViewsWithIds.put(R.id.ivr_layout, 11);
        sViewsWithIds.put(R.id.block_two_layout, 12);
        sViewsWithIds.put(R.id.ivr_content_layout, 13);
        sViewsWithIds.put(R.id.call_radio_group, 14);
        sViewsWithIds.put(R.id.all_radio_btn, 15);
        sViewsWithIds.put(R.id.order_radio_btn, 16);
        sViewsWithIds.put(R.id.ivr_phone_recycler_view, 17);
        sViewsWithIds.put(R.id.wait_time_info, 18);
        sViewsWithIds.put(R.id.call_not_receive, 19);
        sViewsWithIds.put(R.id.drag_text_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one per view index 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; each slot is cast to the matching superclass parameter type, so
        // slot 15 is passed first and slot 1 becomes toolbarInclude.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[6]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[1]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[18]
            );
        // The slot-0 LinearLayout has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, yet every id is reported as set by returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, but no bit is acted on because no
            // view has a binding.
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
