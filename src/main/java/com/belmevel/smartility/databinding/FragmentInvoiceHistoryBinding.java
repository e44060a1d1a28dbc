/*
 * Holds typed references to the views of the invoice-history fragment layout, including the unit
 * input, the from and to date inputs, the history list and the statement download button. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_invoice_history,
 * and every bind overload ends in ViewDataBinding.bind with that id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Instances come only from these factories through a
 * subclass, because the constructor is protected.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;

@SuppressWarnings("unused")
public abstract class FragmentInvoiceHistoryBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, non-null and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button downloadStatementBtn;

  @NonNull
  public final TextInputLayout fromDateInputLayout;

  @NonNull
  public final RecyclerView invoiceHistoryRecyclerView;

  @NonNull
  public final LinearLayout noDuesLayout;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputLayout toDateInputLayout;

  @NonNull
  public final TextView totalDueAmountTextView;

  @NonNull
  public final RelativeLayout totalDueLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextInputLayout unitTextInput;

  /**
   * The superclass gets the component, root and observed-field count, and each remaining argument
   * is stored in the field of the same name. Order matters: there are three TextInputLayouts,
   * three RelativeLayouts, two LinearLayouts and two TextViews, so a swap within one type still
   * compiles but mislabels views.
   */
  protected FragmentInvoiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, Button downloadStatementBtn,
      TextInputLayout fromDateInputLayout, RecyclerView invoiceHistoryRecyclerView,
      LinearLayout noDuesLayout, MaterialCardView paymentCard, LinearLayout periodLayout,
      RelativeLayout rootLayout, TextInputLayout toDateInputLayout,
      TextView totalDueAmountTextView, RelativeLayout totalDueLayout, TextView totalTextView,
      TextInputLayout unitTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.downloadStatementBtn = downloadStatementBtn;
    this.fromDateInputLayout = fromDateInputLayout;
    this.invoiceHistoryRecyclerView = invoiceHistoryRecyclerView;
    this.noDuesLayout = noDuesLayout;
    this.paymentCard = paymentCard;
    this.periodLayout = periodLayout;
    this.rootLayout = rootLayout;
    this.toDateInputLayout = toDateInputLayout;
    this.totalDueAmountTextView = totalDueAmountTextView;
    this.totalDueLayout = totalDueLayout;
    this.totalTextView = totalTextView;
    this.unitTextInput = unitTextInput;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by root's
    // layout params.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_invoice_history, null, false, component);
  }

  public static FragmentInvoiceHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the invoice-history layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for R.layout.fragment_invoice_history to this class.
    return (FragmentInvoiceHistoryBinding)bind(component, view, R.layout.fragment_invoice_history);
  }
}
