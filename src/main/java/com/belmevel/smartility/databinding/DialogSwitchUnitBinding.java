/*
 * Holds three views of the dialog_switch_unit layout as final fields and offers static factories
 * that build a binding either by inflating that layout or by binding to a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that passes R.layout.dialog_switch_unit to ViewDataBinding.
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

public abstract class DialogSwitchUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView receiptNoTextView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RecyclerView unitRecyclerView;

  /**
   * Only subclasses call this; it hands the component, root and local field count to
   * ViewDataBinding before storing the views.
   */
  protected DialogSwitchUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView receiptNoTextView, RelativeLayout relativeLayout4, RecyclerView unitRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptNoTextView = receiptNoTextView;
    this.relativeLayout4 = relativeLayout4;
    this.unitRecyclerView = unitRecyclerView;
  }

  @NonNull
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogSwitchUnitBinding>inflateInternal(inflater, R.layout.dialog_switch_unit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogSwitchUnitBinding>inflateInternal(inflater, R.layout.dialog_switch_unit, null, false, component);
  }

  @NonNull
  public static DialogSwitchUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the cast relies on the view coming from
    // dialog_switch_unit.
    return (DialogSwitchUnitBinding)bind(component, view, R.layout.dialog_switch_unit);
  }
}
