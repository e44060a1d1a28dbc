/*
 * Declares the binding type for the verification layout, which holds final references to its
 * eleven views and the bindable verification view model. Static factories either inflate
 * R.layout.verification_fragment or wrap a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. A concrete subclass supplies setVerificationViewModel and the rebinding logic.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.fragment.join.verification.VerificationViewModel;

public abstract class VerificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView communityText;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextView loginTextView;
    @NonNull
    public final EditText mobileNoEditText;
    @NonNull
    public final EditText otpEditText;
    @NonNull
    public final TextView privacyPolicyTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton resendOtpBtn;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView timerTextView;
    /**
     * Marked bindable so that the subclass can announce changes with notifyPropertyChanged(28)
     * after replacing it.
     */
    @Bindable
    protected VerificationViewModel mVerificationViewModel;

    /**
     * Stores each view once; the subclass must pass the views in exactly this parameter order,
     * each cast from its own slot in the mapped bindings array.
     */
    protected VerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView communityText, Button continueBtn, CountryCodePicker countryCodePicker
        , TextView loginTextView, EditText mobileNoEditText, EditText otpEditText
        , TextView privacyPolicyTextView, ProgressBar progressBar, MaterialButton resendOtpBtn
        , RelativeLayout rootLayout, TextView timerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityText = communityText;
        this.continueBtn = continueBtn;
        this.countryCodePicker = countryCodePicker;
        this.loginTextView = loginTextView;
        this.mobileNoEditText = mobileNoEditText;
        this.otpEditText = otpEditText;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.progressBar = progressBar;
        this.resendOtpBtn = resendOtpBtn;
        this.rootLayout = rootLayout;
        this.timerTextView = timerTextView;
    }

    /**
     * Left abstract so that the implementation decides which dirty flags to set and whether to
     * request a rebind.
     */
    public abstract void setVerificationViewModel(@Nullable VerificationViewModel verificationViewModel);

    @Nullable
    public VerificationViewModel getVerificationViewModel() {
        return mVerificationViewModel;
    }

    @NonNull
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters, if it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed here as this class.
        return ViewDataBinding.<VerificationFragmentBinding>inflateInternal(inflater, R.layout.verification_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so that the result is a detached view hierarchy.
        return ViewDataBinding.<VerificationFragmentBinding>inflateInternal(inflater, R.layout.verification_fragment, null, false, component);
    }

    /**
     * Expects a view that was inflated from the verification layout.
     */
    public static VerificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (VerificationFragmentBinding)bind(component, view, R.layout.verification_fragment);
    }
}
