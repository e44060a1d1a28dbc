/*
 * Abstract holder for the popup_payment_receipt layout that exposes fourteen views as public final
 * fields: nine TextViews, two LinearLayouts, a RecyclerView, an ImageView and a Button. It
 * declares no bindable variable, so callers set view contents through these fields. The views come
 * in through the protected constructor. The static inflate and bind overloads create or attach an
 * instance for popup_payment_receipt, and the shorter forms use DataBindingUtil's default
 * component.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

public abstract class PopupPaymentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billingPeriodLayout;

  /**
   * This is the only Button in the layout; any click handling has to be attached through this
   * field.
   */
  @NonNull
  public final Button downloadReceiptBtn;

  @NonNull
  public final TextView invAmountTextView;

  @NonNull
  public final TextView invDetTitleTextView;

  /**
   * The list shows no rows until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView invoicePaidRecyclerView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView paidByTextView;

  @NonNull
  public final TextView paidToTextView;

  @NonNull
  public final LinearLayout payByLayout;

  @NonNull
  public final TextView payDateTextView;

  @NonNull
  public final TextView payModeTextView;

  /**
   * This is an ImageView, so its content is set as a drawable, bitmap or resource rather than as
   * text.
   */
  @NonNull
  public final ImageView receiptImgView;

  @NonNull
  public final TextView receiptNoTextView;

  @NonNull
  public final TextView transRefNoTextView;

  /**
   * Views are taken by position and stored unchanged, so a subclass must pass all fourteen in this
   * order.
   */
  protected PopupPaymentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingPeriodLayout, Button downloadReceiptBtn, TextView invAmountTextView,
      TextView invDetTitleTextView, RecyclerView invoicePaidRecyclerView, TextView noteTextView,
      TextView paidByTextView, TextView paidToTextView, LinearLayout payByLayout,
      TextView payDateTextView, TextView payModeTextView, ImageView receiptImgView,
      TextView receiptNoTextView, TextView transRefNoTextView) {
    // _localFieldCount goes straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingPeriodLayout = billingPeriodLayout;
    this.downloadReceiptBtn = downloadReceiptBtn;
    this.invAmountTextView = invAmountTextView;
    this.invDetTitleTextView = invDetTitleTextView;
    this.invoicePaidRecyclerView = invoicePaidRecyclerView;
    this.noteTextView = noteTextView;
    this.paidByTextView = paidByTextView;
    this.paidToTextView = paidToTextView;
    this.payByLayout = payByLayout;
    this.payDateTextView = payDateTextView;
    this.payModeTextView = payModeTextView;
    this.receiptImgView = receiptImgView;
    this.receiptNoTextView = receiptNoTextView;
    this.transRefNoTextView = transRefNoTextView;
  }

  @NonNull
  public static PopupPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached, and
    // root only supplies layout parameters.
    return ViewDataBinding.<PopupPaymentReceiptBinding>inflateInternal(inflater, R.layout.popup_payment_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the returned root is
    // detached.
    return ViewDataBinding.<PopupPaymentReceiptBinding>inflateInternal(inflater, R.layout.popup_payment_receipt, null, false, component);
  }

  public static PopupPaymentReceiptBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPaymentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to popup_payment_receipt, the layout id passed here.
    return (PopupPaymentReceiptBinding)bind(component, view, R.layout.popup_payment_receipt);
  }
}
