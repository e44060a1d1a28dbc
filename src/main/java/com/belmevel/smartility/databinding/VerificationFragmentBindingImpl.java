/*
 * Implements the verification binding, keeping the OTP EditText two-way bound to the view model's
 * otpNo. Flag 0x1 means the view model was replaced and 0x2 means a full invalidation.
 * executeBindings reads getOtpNo when either bit is set and writes that text into the field. It
 * installs the text watcher only on a full invalidation. Edits flow back through the inverse
 * listener, which calls setOtpNo, so text travels both ways through the same pair of view model
 * accessors.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.fragment.join.verification.VerificationViewModel;

public class VerificationFragmentBindingImpl extends VerificationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The OTP EditText at slot 1 is absent here; like the root at slot 0 it is tagged in the
        // layout, and the constructor clears both tags once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_text_view, 2);
        sViewsWithIds.put(R.id.country_code_picker, 3);
        sViewsWithIds.put(R.id.mobile_no_edit_text, 4);
        sViewsWithIds.put(R.id.resend_otp_btn, 5);
        sViewsWithIds.put(R.id.timer_text_view, 6);
        sViewsWithIds.put(R.id.privacy_policy_text_view, 7);
        sViewsWithIds.put(R.id.continue_btn, 8);
        sViewsWithIds.put(R.id.community_text, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    /**
     * Runs on each user edit, pushing the current text into the view model. If no model is set,
     * the edit is dropped.
     */
    private InverseBindingListener otpEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of verificationViewModel.otpNo
            //         is verificationViewModel.setOtpNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpEditText);
            // Copies the field to a local so that the null check and the call act on the same
            // model.
            VerificationViewModel verificationViewModel = mVerificationViewModel;
            if (verificationViewModel != null) {
                verificationViewModel.setOtpNo(callbackArg_0);
            }
        }
    };

    public VerificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (Button) bindings[8]
            , (CountryCodePicker) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[10]
            , (MaterialButton) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            );
        this.otpEditText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 only. Because 0x2 lies inside the 0x3 mask,
                // executeBindings both refreshes the text and installs the watcher.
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
        // 28 is the binding id of verificationViewModel
        if (28 == variableId) {
            setVerificationViewModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationViewModel(@Nullable VerificationViewModel VerificationViewModel) {
        this.mVerificationViewModel = VerificationViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made while
            // bindings run set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String verificationViewModelOtpNo = null;
        VerificationViewModel verificationViewModel = mVerificationViewModel;

        // Example: after only setVerificationViewModel, the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is refreshed. With a null model, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (verificationViewModel != null) {
                    // read verificationViewModel.otpNo
                    verificationViewModelOtpNo = verificationViewModel.getOtpNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.otpEditText, verificationViewModelOtpNo);
        }
        // Runs only on a full invalidation, so the watcher is installed once rather than on every
        // model swap, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
