/*
 * Declares the view references and the EntryViewModel variable for the login layout, plus static
 * factories that inflate or bind activity_login and return a concrete subclass. Callers obtain an
 * instance through inflate or bind, then call setLoginViewModel, which only the subclass
 * implements.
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

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.entry.EntryViewModel;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

/**
 * Fields are final and set once in the constructor; the static inflate and bind methods are the
 * way to obtain an instance.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView joinTextView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resendOtpBtn;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timerTextView;

  @Bindable
  protected EntryViewModel mLoginViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views arrive already cast from the mapped bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, TextView joinTextView, Button loginBtn,
      EditText mobileNoEditText, EditText otpEditText, ProgressBar progressBar,
      MaterialButton resendOtpBtn, RelativeLayout rootLayout, TextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.joinTextView = joinTextView;
    this.loginBtn = loginBtn;
    this.mobileNoEditText = mobileNoEditText;
    this.otpEditText = otpEditText;
    this.progressBar = progressBar;
    this.resendOtpBtn = resendOtpBtn;
    this.rootLayout = rootLayout;
    this.timerTextView = timerTextView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setLoginViewModel(@Nullable EntryViewModel loginViewModel);

  @Nullable
  public EntryViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login, attaches it to root only when attachToRoot
    // is true, and casts the result.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view that already holds the activity_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_login, the layout id passed to
    // the base bind.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
