/*
 * Offers typed inflate and bind entry points for the item_pending_approve layout, with no view
 * fields or bindable variables. Calls without a component are routed through
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which pass
 * R.layout.item_pending_approve to ViewDataBinding's inflateInternal or bind.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ItemPendingApproveBinding extends ViewDataBinding {
  protected ItemPendingApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPendingApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated views to
    // root; with a non-null root and false, root only supplies layout params.
    return ViewDataBinding.<ItemPendingApproveBinding>inflateInternal(inflater, R.layout.item_pending_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApproveBinding>inflateInternal(inflater, R.layout.item_pending_approve, null, false, component);
  }

  @NonNull
  public static ItemPendingApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_pending_approve; the layout id
    // lets the library look up the concrete binding for it.
    return (ItemPendingApproveBinding)bind(component, view, R.layout.item_pending_approve);
  }
}
