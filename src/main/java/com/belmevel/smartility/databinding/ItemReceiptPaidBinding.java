/*
 * Exposes the two text views of the item_receipt_paid layout and the factories that produce a
 * binding for it. No bindable variables exist, so callers write text into these views themselves
 * after inflation. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind, both with R.layout.item_receipt_paid. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ItemReceiptPaidBinding extends ViewDataBinding {
  @NonNull
  public final TextView lineDescTextView;

  @NonNull
  public final TextView paidAmountTextView;

  /**
   * The two views must arrive in this order, description first; both are TextViews, so a swapped
   * argument would still compile.
   */
  protected ItemReceiptPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lineDescTextView, TextView paidAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDescTextView = lineDescTextView;
    this.paidAmountTextView = paidAmountTextView;
  }

  @NonNull
  public static ItemReceiptPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptPaidBinding>inflateInternal(inflater, R.layout.item_receipt_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptPaidBinding>inflateInternal(inflater, R.layout.item_receipt_paid, null, false, component);
  }

  @NonNull
  public static ItemReceiptPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is tied to the given existing view rather than to a freshly inflated
    // one.
    return (ItemReceiptPaidBinding)bind(component, view, R.layout.item_receipt_paid);
  }
}
