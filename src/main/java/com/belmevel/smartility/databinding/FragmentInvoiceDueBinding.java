/*
 * Holds typed references to the views of the invoice-due fragment layout and offers static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_invoice_due. Each bind overload ends in ViewDataBinding.bind with the same
 * layout id. Together they either build a new view tree or wrap one already built, and they return
 * a binding of this type. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from
 * these factories through a subclass that supplies the view references.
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
public abstract class FragmentInvoiceDueBinding extends ViewDataBinding {
  /**
   * Every view field is final, marked non-null and assigned once in the constructor, so callers
   * can use it right after inflate or bind without a null check.
   */
  @NonNull
  public final RecyclerView invoiceDueRecyclerView;

  @NonNull
  public final LinearLayout noDuesLayout;

  @NonNull
  public final TextView noNeedPayTextView;

  @NonNull
  public final TextView overPaymentAmount;

  @NonNull
  public final TextView overPaymentText;

  @NonNull
  public final RelativeLayout overpaymentLayout;

  @NonNull
  public final Button paidOfflineBtn;

  @NonNull
  public final Button payOnlineBtn;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView totalDueAmountTextView;

  @NonNull
  public final RelativeLayout totalDueLayout;

  @NonNull
  public final TextView totalInvoiceAmount;

  @NonNull
  public final TextView totalInvoiceAmountText;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextInputLayout unitTextInput;

  /**
   * Passes the binding component, the root view and the count of observed local fields to the
   * superclass, then takes one view per field in a fixed order. A subclass must keep this order
   * exactly: seven parameters are TextViews and three are RelativeLayouts, so two swapped
   * arguments would still compile but would point fields at the wrong views.
   */
  protected FragmentInvoiceDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView invoiceDueRecyclerView, LinearLayout noDuesLayout, TextView noNeedPayTextView,
      TextView overPaymentAmount, TextView overPaymentText, RelativeLayout overpaymentLayout,
      Button paidOfflineBtn, Button payOnlineBtn, MaterialCardView paymentCard,
      RelativeLayout rootLayout, TextView totalDueAmountTextView, RelativeLayout totalDueLayout,
      TextView totalInvoiceAmount, TextView totalInvoiceAmountText, TextView totalTextView,
      TextInputLayout unitTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceDueRecyclerView = invoiceDueRecyclerView;
    this.noDuesLayout = noDuesLayout;
    this.noNeedPayTextView = noNeedPayTextView;
    this.overPaymentAmount = overPaymentAmount;
    this.overPaymentText = overPaymentText;
    this.overpaymentLayout = overpaymentLayout;
    this.paidOfflineBtn = paidOfflineBtn;
    this.payOnlineBtn = payOnlineBtn;
    this.paymentCard = paymentCard;
    this.rootLayout = rootLayout;
    this.totalDueAmountTextView = totalDueAmountTextView;
    this.totalDueLayout = totalDueLayout;
    this.totalInvoiceAmount = totalInvoiceAmount;
    this.totalInvoiceAmountText = totalInvoiceAmountText;
    this.totalTextView = totalTextView;
    this.unitTextInput = unitTextInput;
  }

  @NonNull
  public static FragmentInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // unattached. With true, the tree is added to root.
    return ViewDataBinding.<FragmentInvoiceDueBinding>inflateInternal(inflater, R.layout.fragment_invoice_due, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDueBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInvoiceDueBinding>inflateInternal(inflater, R.layout.fragment_invoice_due, null, false, component);
  }

  public static FragmentInvoiceDueBinding bind(@NonNull View view) {
    // Meant for a view already inflated from the invoice-due layout; it fills in the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDueBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for R.layout.fragment_invoice_due to this class.
    return (FragmentInvoiceDueBinding)bind(component, view, R.layout.fragment_invoice_due);
  }
}
