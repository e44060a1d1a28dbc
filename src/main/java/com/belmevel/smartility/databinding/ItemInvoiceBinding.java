/*
 * Keeps final references to five views of the item_invoice layout: four text fields and the
 * paymentCard. Callers reach them directly after inflate or bind. The shorter static overloads use
 * DataBindingUtil's default component. They forward to the deprecated forms, which inflate or wrap
 * R.layout.item_invoice through ViewDataBinding. No bindable variable is declared.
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

import com.google.android.material.card.MaterialCardView;
import com.belmevel.smartility.R;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView transNoTextView;

  @NonNull
  public final TextView transTypeTextView;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. Each of the five views
   * is stored as passed.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, MaterialCardView paymentCard, TextView transDate,
      TextView transNoTextView, TextView transTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.paymentCard = paymentCard;
    this.transDate = transDate;
    this.transNoTextView = transNoTextView;
    this.transTypeTextView = transTypeTextView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_invoice selects the binding class, and the type argument casts the result to
    // ItemInvoiceBinding.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only for a tree inflated from item_invoice.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
