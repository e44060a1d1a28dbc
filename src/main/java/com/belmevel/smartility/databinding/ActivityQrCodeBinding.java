/*
 * Holds typed references to the views of the activity_qr_code layout and a ProfileEditViewModel
 * slot, and builds instances by inflating that layout or binding a view that is already inflated.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand
 * R.layout.activity_qr_code to ViewDataBinding so it can create the concrete subclass. The
 * subclass calls the protected constructor with views it has already looked up, so each final
 * field is set once; the view model field is written through the abstract setter and read back by
 * the getter.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ackTextTextView;

  @NonNull
  public final TextView blockAndUnitNameTextVieww;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final LinearLayout inviteTextLayout;

  @NonNull
  public final TextView inviteTextTextView;

  @NonNull
  public final TextView invitedOtpTextView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout otpLayout;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final ProgressBar qrProgressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button shareNoticeBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Stays null until a subclass setter stores a value, so getProfileEditViewModel can return null
   * and callers must handle that.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * alphabetical field order, not layout order, so a caller must match this list exactly: swapping
   * two TextViews would compile and wire the wrong view.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ackTextTextView, TextView blockAndUnitNameTextVieww, RelativeLayout footerLayout,
      ImageView imageQrcode, LinearLayout inviteTextLayout, TextView inviteTextTextView,
      TextView invitedOtpTextView, ImageView logo, RelativeLayout otpLayout, TextView pageTextView,
      RelativeLayout qrLayout, ProgressBar qrProgressBar, LinearLayout rootLayout,
      Button shareNoticeBtn, RelativeLayout titleLayout, View toolbarInclude,
      TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackTextTextView = ackTextTextView;
    this.blockAndUnitNameTextVieww = blockAndUnitNameTextVieww;
    this.footerLayout = footerLayout;
    this.imageQrcode = imageQrcode;
    this.inviteTextLayout = inviteTextLayout;
    this.inviteTextTextView = inviteTextTextView;
    this.invitedOtpTextView = invitedOtpTextView;
    this.logo = logo;
    this.otpLayout = otpLayout;
    this.pageTextView = pageTextView;
    this.qrLayout = qrLayout;
    this.qrProgressBar = qrProgressBar;
    this.rootLayout = rootLayout;
    this.shareNoticeBtn = shareNoticeBtn;
    this.titleLayout = titleLayout;
    this.toolbarInclude = toolbarInclude;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored; the getter below reads the
   * same protected field.
   */
  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil, and null is
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View view) {
    // Binds a view tree inflated earlier from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
