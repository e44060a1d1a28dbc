/*
 * Binding for R.layout.activity_join. It holds typed references to a container frame, a layout for
 * the flow bubbles and three text views, plus one JoinViewModel variable. mHomeViewModel is
 * @Bindable, so layout expressions can read it. The abstract setHomeViewModel is the only write
 * path for it in this class, and getHomeViewModel reads the field directly. The overloads without
 * a component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id to get
 * the concrete binding.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.join.JoinViewModel;

public abstract class ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout flowBubbleLayout;

  @NonNull
  public final TextView mobileValidation;

  @NonNull
  public final TextView personalDetailsTextView;

  @NonNull
  public final TextView unitDetailsTextView;

  /**
   * The field stays null until setHomeViewModel is called, and null is an accepted value.
   */
  @Bindable
  protected JoinViewModel mHomeViewModel;

  /**
   * All view references are final and assigned only here. The super call passes _localFieldCount
   * so ViewDataBinding can track the observed variables.
   */
  protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout flowBubbleLayout, TextView mobileValidation,
      TextView personalDetailsTextView, TextView unitDetailsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowBubbleLayout = flowBubbleLayout;
    this.mobileValidation = mobileValidation;
    this.personalDetailsTextView = personalDetailsTextView;
    this.unitDetailsTextView = unitDetailsTextView;
  }

  /**
   * Declared abstract, so storing the model and refreshing the bound views is left to the concrete
   * binding that inflate or bind returns.
   */
  public abstract void setHomeViewModel(@Nullable JoinViewModel homeViewModel);

  @Nullable
  public JoinViewModel getHomeViewModel() {
    // The getter returns whatever the setter last stored, or null before the first call.
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, component);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns to this type.
    return (ActivityJoinBinding)bind(component, view, R.layout.activity_join);
  }
}
