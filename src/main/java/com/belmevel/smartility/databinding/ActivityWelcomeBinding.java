/*
 * Keeps typed handles on the views of the activity_welcome layout (a SearchableSpinner, two flag
 * image views, two Buttons, the contactUs TextView and the root RelativeLayout) and carries the
 * WelcomeViewModel bound to it. Callers inflate or bind through the static factories, which all
 * reach the data binding library with R.layout.activity_welcome, and then set the model through
 * setWelcomeViewModel, which a concrete subclass implements around mWelcomeViewModel.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.welcome.WelcomeViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final SearchableSpinner communitySpinner;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView indiaFlagImageBtn;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView malaysiaFlagImageBtn;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  /**
   * joinBtn and loginBtn are both Buttons and the two flags both ImageViews, so those argument
   * pairs must keep their order or the fields swap silently.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner communitySpinner, TextView contactUs, ImageView indiaFlagImageBtn,
      Button joinBtn, Button loginBtn, ImageView malaysiaFlagImageBtn, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySpinner = communitySpinner;
    this.contactUs = contactUs;
    this.indiaFlagImageBtn = indiaFlagImageBtn;
    this.joinBtn = joinBtn;
    this.loginBtn = loginBtn;
    this.malaysiaFlagImageBtn = malaysiaFlagImageBtn;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract: the subclass decides how the model is stored; null is allowed.
   */
  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with no parent and attachToRoot false, so the caller attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating, then narrows the library's result by cast.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
