/*
 * Wires the activity_qr_code views into ActivityQrCodeBinding and tracks whether a rebind is
 * pending through one dirty-flag field. A static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the base constructor as
 * typed views. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock: invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 * setVariable accepts one variable id, and the setter it calls only stores the view model.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings gets no included-layout table and toolbar_include is kept as a
        // plain View in slot 1.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root view, so the ids
        // fill slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.ack_text_text_view, 2);
        sViewsWithIds.put(R.id.qr_layout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.page_text_view, 5);
        sViewsWithIds.put(R.id.block_and_unit_name_text_vieww, 6);
        sViewsWithIds.put(R.id.otp_layout, 7);
        sViewsWithIds.put(R.id.invite_text_layout, 8);
        sViewsWithIds.put(R.id.invite_text_text_view, 9);
        sViewsWithIds.put(R.id.user_name_text_view, 10);
        sViewsWithIds.put(R.id.invited_otp_text_view, 11);
        sViewsWithIds.put(R.id.qr_progress_bar, 12);
        sViewsWithIds.put(R.id.image_qrcode, 13);
        sViewsWithIds.put(R.id.footer_layout, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.share_notice_btn, 16);
    }

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, which is the 16 mapped ids plus the root at index 0; this count must
        // stay one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot from sViewsWithIds. For example, R.id.image_qrcode maps to 13,
        // so bindings[13] becomes imageQrcode, and bindings[0], the root, becomes rootLayout. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root view's plain tag; setRootTag then ties this binding object to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x2; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so the check
            // sees either the set value or the cleared one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled, and any other id returns false and changes nothing. A non-null
        // value of another type makes the cast throw ClassCastException.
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
        // Stores the reference only; it does not touch mDirtyFlags or request a rebind.
        this.mProfileEditViewModel = ProfileEditViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so this reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
