/*
 * Gives typed access to receiptNoTextView, relativeLayout4 and unitRecyclerView of the
 * dialog_switch_unit_profile layout. The fields mirror DialogSwitchUnitBinding, but every factory
 * here inflates or binds dialog_switch_unit_profile, so the two bindings are not interchangeable.
 * Short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads that reach ViewDataBinding.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

public abstract class DialogSwitchUnitProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView receiptNoTextView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RecyclerView unitRecyclerView;

  /**
   * The fields are final and set once here, after the base constructor has taken the component,
   * root and field count.
   */
  protected DialogSwitchUnitProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView receiptNoTextView, RelativeLayout relativeLayout4,
      RecyclerView unitRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptNoTextView = receiptNoTextView;
    this.relativeLayout4 = relativeLayout4;
    this.unitRecyclerView = unitRecyclerView;
  }

  @NonNull
  public static DialogSwitchUnitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root; otherwise
    // root only lends layout parameters.
    return ViewDataBinding.<DialogSwitchUnitProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_unit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchUnitProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller places it.
    return ViewDataBinding.<DialogSwitchUnitProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_unit_profile, null, false, component);
  }

  @NonNull
  public static DialogSwitchUnitProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_switch_unit_profile.
    return (DialogSwitchUnitProfileBinding)bind(component, view, R.layout.dialog_switch_unit_profile);
  }
}
