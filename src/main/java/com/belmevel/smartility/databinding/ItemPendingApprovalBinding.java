/*
 * Binding for the item_pending_approval layout that exposes no views and no variables, so it only
 * provides typed inflate and bind entry points over ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which hand R.layout.item_pending_approval to inflateInternal or bind.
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

public abstract class ItemPendingApprovalBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root view and count of
   * observed fields to ViewDataBinding.
   */
  protected ItemPendingApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalBinding>inflateInternal(inflater, R.layout.item_pending_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view, and
    // LayoutInflater then ignores the root element's layout_ attributes, since no parent supplies
    // layout params.
    return ViewDataBinding.<ItemPendingApprovalBinding>inflateInternal(inflater, R.layout.item_pending_approval, null, false, component);
  }

  @NonNull
  public static ItemPendingApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPendingApprovalBinding)bind(component, view, R.layout.item_pending_approval);
  }
}
