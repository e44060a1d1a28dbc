/*
 * Binds the login layout to an EntryViewModel with a two-way link on the OTP field:
 * executeBindings copies the view model's otpNo into otpEditText, and a text watcher pushes each
 * edit back through setOtpNo. The view model is read only when it is set or everything is
 * invalidated, since no observable field is registered. The watcher is attached only on a full
 * refresh, which the constructor triggers and any later invalidateAll repeats.
 */
package com.belmevel.smartility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold views found by id; slot 0, the root, and slot 1, otpEditText, are not
        // listed here.
        sViewsWithIds.put(R.id.country_code_picker, 2);
        sViewsWithIds.put(R.id.mobile_no_edit_text, 3);
        sViewsWithIds.put(R.id.resend_otp_btn, 4);
        sViewsWithIds.put(R.id.timer_text_view, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
        sViewsWithIds.put(R.id.join_text_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when otpEditText's text changes; it copies the view model into a local so a
        // concurrent setLoginViewModel cannot swap it between the null test and the call.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.otpNo
            //         is loginViewModel.setOtpNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpEditText);
            // localize variables for thread safety
            // loginViewModel
            com.belmevel.smartility.ui.activity.entry.EntryViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            // Without a view model the typed text is not stored anywhere.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModel.setOtpNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover view indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so otpNo changes made inside the view model are not shown until the view
        // model is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the two views that are not in the id table.
        this.otpEditText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full refresh; it drives both the text update, through mask
                // 0x3, and the watcher, through mask 0x2.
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
        // 14 is the id for the loginViewModel variable, matching notifyPropertyChanged below;
        // other ids return false.
        if (14 == variableId) {
            setLoginViewModel((com.belmevel.smartility.ui.activity.entry.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.belmevel.smartility.ui.activity.entry.EntryViewModel LoginViewModel) {
        // Only flag 0 is set here, so a new view model refreshes the text but does not re-add the
        // watcher.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable local field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock so bits set during this pass start a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelOtpNo = null;
        com.belmevel.smartility.ui.activity.entry.EntryViewModel loginViewModel = mLoginViewModel;

        // Either flag means otpNo must be read again; a null view model leaves the value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.otpNo
                    loginViewModelOtpNo = loginViewModel.getOtpNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpEditText, loginViewModelOtpNo);
        }
        // Tying the watcher to flag 1 reuses the one listener field on every full refresh; on the
        // first pass setText above runs before the watcher is in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
