/*
 * Gives typed access to the three views of the R.layout.activity_complaint_success layout (a
 * LottieAnimationView, a TextView and a Button), held as final fields of an abstract
 * ViewDataBinding. Callers get an instance either by inflating the layout with one of the inflate
 * overloads or by wrapping an already inflated tree with bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the
 * layout id to ViewDataBinding, and the data binding runtime picks the concrete subclass that
 * fills the fields.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmevel.smartility.R;

public abstract class ActivityComplaintSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button goDashboardBtn;

  /**
   * Only stores the views the subclass located; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  protected ActivityComplaintSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView errorTextView,
      Button goDashboardBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.errorTextView = errorTextView;
    this.goDashboardBtn = goDashboardBtn;
  }

  @NonNull
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; a null root means no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityComplaintSuccessBinding>inflateInternal(inflater, R.layout.activity_complaint_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityComplaintSuccessBinding>inflateInternal(inflater, R.layout.activity_complaint_success, null, false, component);
  }

  public static ActivityComplaintSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintSuccessBinding)bind(component, view, R.layout.activity_complaint_success);
  }
}
