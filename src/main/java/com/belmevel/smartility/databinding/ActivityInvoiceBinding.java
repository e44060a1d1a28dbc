/*
 * Holds typed references to the views of R.layout.activity_invoice, a container frame, two tab
 * text views and the toolbar include, and offers the static inflate and bind entry points. The
 * overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which produce the concrete binding. Callers reach the
 * views through the final fields once inflate or bind has returned.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView invoiceTabTextView;

  @NonNull
  public final TextView paymentHistoryTabTextView;

  @NonNull
  public final View toolbarInclude;

  /**
   * The view references are assigned once here and never change afterwards. _localFieldCount is
   * passed to ViewDataBinding to size its tracking of observed fields.
   */
  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView invoiceTabTextView, TextView paymentHistoryTabTextView,
      View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.invoiceTabTextView = invoiceTabTextView;
    this.paymentHistoryTabTextView = paymentHistoryTabTextView;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
