/*
 * Abstract holder for the popup_invoice_receipt layout that exposes twenty-five views as public
 * final fields: layouts, text views, two chips, two image views, two lists and a button. No
 * bindable variable is declared, so callers set view contents through these fields. The views come
 * in through the protected constructor. The static inflate and bind overloads create or attach an
 * instance for popup_invoice_receipt, and the shorter forms use DataBindingUtil's default
 * component.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.belmevel.smartility.R;

public abstract class PopupInvoiceReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billingPeriodLayout;

  @NonNull
  public final TextView billingPeriodTextView;

  @NonNull
  public final TextView coveringPeriod;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Button downloadInvBtn;

  /**
   * dueChip and invStatusChip are Material Chip views, so chip-specific calls work on them without
   * a cast.
   */
  @NonNull
  public final Chip dueChip;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final LinearLayout dueDtLayout;

  @NonNull
  public final RelativeLayout dueIndicLayout;

  @NonNull
  public final ImageView dueIndicatorImageView;

  @NonNull
  public final TextView dueTextView;

  @NonNull
  public final TextView invAmountTextView;

  @NonNull
  public final TextView invDateTextView;

  @NonNull
  public final TextView invDetTitleTextView;

  @NonNull
  public final LinearLayout invDtLayout;

  @NonNull
  public final RelativeLayout invIndicLayout;

  @NonNull
  public final TextView invNoTextView;

  @NonNull
  public final Chip invStatusChip;

  @NonNull
  public final TextView invTextView;

  @NonNull
  public final TextView invTypeTextView;

  /**
   * This field is typed as plain View rather than TextView, so any text call needs a cast first.
   */
  @NonNull
  public final View inverseEclipseTextView;

  /**
   * There are two separate RecyclerViews, and each needs its own adapter and layout manager before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView invoiceDetailsRecyclerView;

  @NonNull
  public final RecyclerView invoicePaidRecyclerView;

  @NonNull
  public final LinearLayout paidInfoLayout;

  @NonNull
  public final ImageView paidStampImageView;

  /**
   * Every view is passed by position, and PopupInvoiceReceiptBindingImpl supplies them in exactly
   * this order. Adding, removing or reordering a parameter must be matched there.
   */
  protected PopupInvoiceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingPeriodLayout, TextView billingPeriodTextView, TextView coveringPeriod,
      LinearLayout dateLayout, Button downloadInvBtn, Chip dueChip, TextView dueDateTextView,
      LinearLayout dueDtLayout, RelativeLayout dueIndicLayout, ImageView dueIndicatorImageView,
      TextView dueTextView, TextView invAmountTextView, TextView invDateTextView,
      TextView invDetTitleTextView, LinearLayout invDtLayout, RelativeLayout invIndicLayout,
      TextView invNoTextView, Chip invStatusChip, TextView invTextView, TextView invTypeTextView,
      View inverseEclipseTextView, RecyclerView invoiceDetailsRecyclerView,
      RecyclerView invoicePaidRecyclerView, LinearLayout paidInfoLayout,
      ImageView paidStampImageView) {
    // _localFieldCount is forwarded unchanged, and the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingPeriodLayout = billingPeriodLayout;
    this.billingPeriodTextView = billingPeriodTextView;
    this.coveringPeriod = coveringPeriod;
    this.dateLayout = dateLayout;
    this.downloadInvBtn = downloadInvBtn;
    this.dueChip = dueChip;
    this.dueDateTextView = dueDateTextView;
    this.dueDtLayout = dueDtLayout;
    this.dueIndicLayout = dueIndicLayout;
    this.dueIndicatorImageView = dueIndicatorImageView;
    this.dueTextView = dueTextView;
    this.invAmountTextView = invAmountTextView;
    this.invDateTextView = invDateTextView;
    this.invDetTitleTextView = invDetTitleTextView;
    this.invDtLayout = invDtLayout;
    this.invIndicLayout = invIndicLayout;
    this.invNoTextView = invNoTextView;
    this.invStatusChip = invStatusChip;
    this.invTextView = invTextView;
    this.invTypeTextView = invTypeTextView;
    this.inverseEclipseTextView = inverseEclipseTextView;
    this.invoiceDetailsRecyclerView = invoiceDetailsRecyclerView;
    this.invoicePaidRecyclerView = invoicePaidRecyclerView;
    this.paidInfoLayout = paidInfoLayout;
    this.paidStampImageView = paidStampImageView;
  }

  @NonNull
  public static PopupInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in DataBindingUtil's default component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupInvoiceReceiptBinding>inflateInternal(inflater, R.layout.popup_invoice_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the returned root is not
    // added to any view group.
    return ViewDataBinding.<PopupInvoiceReceiptBinding>inflateInternal(inflater, R.layout.popup_invoice_receipt, null, false, component);
  }

  public static PopupInvoiceReceiptBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvoiceReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_invoice_receipt, the layout id
    // passed here.
    return (PopupInvoiceReceiptBinding)bind(component, view, R.layout.popup_invoice_receipt);
  }
}
