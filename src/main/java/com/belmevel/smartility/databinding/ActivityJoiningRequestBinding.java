/*
 * Binding for R.layout.activity_joining_request. It holds typed references to a RecyclerView of
 * joining requests, the root ConstraintLayout and the toolbar include, plus one JoiningViewModel
 * variable. mJoiningViewModel is @Bindable, so layout expressions can read it. It is written only
 * through the abstract setJoiningViewModel and read back by the getter. The static overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those hand this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind to obtain the concrete binding.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.entry.request.JoiningViewModel;

public abstract class ActivityJoiningRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView joiningRequestRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View toolbarInclude;

  /**
   * The field is null until setJoiningViewModel is called, and null is allowed.
   */
  @Bindable
  protected JoiningViewModel mJoiningViewModel;

  /**
   * The views are assigned once here as final fields. _localFieldCount goes to ViewDataBinding for
   * tracking the observed variables.
   */
  protected ActivityJoiningRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView joiningRequestRecyclerView, ConstraintLayout rootLayout,
      View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joiningRequestRecyclerView = joiningRequestRecyclerView;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Declared abstract, so storing the model and updating the views is done by the concrete binding
   * returned from inflate or bind.
   */
  public abstract void setJoiningViewModel(@Nullable JoiningViewModel joiningViewModel);

  @Nullable
  public JoiningViewModel getJoiningViewModel() {
    // The getter returns the last value given to the setter, or null if the setter has not run.
    return mJoiningViewModel;
  }

  @NonNull
  public static ActivityJoiningRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoiningRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoiningRequestBinding>inflateInternal(inflater, R.layout.activity_joining_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoiningRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoiningRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoiningRequestBinding>inflateInternal(inflater, R.layout.activity_joining_request, null, false, component);
  }

  @NonNull
  public static ActivityJoiningRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoiningRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns to this class.
    return (ActivityJoiningRequestBinding)bind(component, view, R.layout.activity_joining_request);
  }
}
