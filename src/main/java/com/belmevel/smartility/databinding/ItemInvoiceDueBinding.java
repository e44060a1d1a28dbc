/*
 * Exposes the views of the item_invoice_due layout as public final fields and builds the binding
 * by inflating that layout or by binding an existing root view from it. Construction goes through
 * the single protected constructor, whose positional parameters follow the fields sorted by name.
 * Whatever calls it must pass each view in exactly that order, or the fields point at the wrong
 * widgets. Inflate and bind overloads without a component substitute DataBindingUtil's default
 * component and delegate to the deprecated overloads carrying R.layout.item_invoice_due.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemInvoiceDueBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final LinearLayout billingPeriodLayout;

  @NonNull
  public final TextView billingPeriodTextView;

  @NonNull
  public final TextView coveringPeriod;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final Chip dueChip;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final RelativeLayout dueIndicLayout;

  @NonNull
  public final ImageView dueIndicatorImageView;

  @NonNull
  public final TextView dueTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView invAmountTextView;

  @NonNull
  public final TextView invDateTextView;

  @NonNull
  public final TextView invDetTitleTextView;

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
   * Each item holds two independent lists, and this class assigns no adapter to either, so whoever
   * uses the binding fills them through these references.
   */
  @NonNull
  public final RecyclerView invoiceDetailsRecyclerView;

  @NonNull
  public final RecyclerView invoicePaidRecyclerView;

  @NonNull
  public final TextView lateFeeDescTextView;

  @NonNull
  public final TextView lateFeeTextView;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Neighbouring parameters of the same type, such as the many TextViews, can be swapped without a
   * compile error, so any change to this list must be mirrored in every caller's argument order.
   */
  protected ItemInvoiceDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTextView, LinearLayout billingPeriodLayout, TextView billingPeriodTextView,
      TextView coveringPeriod, ImageView downloadBtn, Chip dueChip, TextView dueDateTextView,
      RelativeLayout dueIndicLayout, ImageView dueIndicatorImageView, TextView dueTextView,
      ImageView imageView2, TextView invAmountTextView, TextView invDateTextView,
      TextView invDetTitleTextView, RelativeLayout invIndicLayout, TextView invNoTextView,
      Chip invStatusChip, TextView invTextView, TextView invTypeTextView,
      RecyclerView invoiceDetailsRecyclerView, RecyclerView invoicePaidRecyclerView,
      TextView lateFeeDescTextView, TextView lateFeeTextView, RelativeLayout relativeLayout3) {
    // The parent records the root and the component and sizes its field-observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTextView = balanceTextView;
    this.billingPeriodLayout = billingPeriodLayout;
    this.billingPeriodTextView = billingPeriodTextView;
    this.coveringPeriod = coveringPeriod;
    this.downloadBtn = downloadBtn;
    this.dueChip = dueChip;
    this.dueDateTextView = dueDateTextView;
    this.dueIndicLayout = dueIndicLayout;
    this.dueIndicatorImageView = dueIndicatorImageView;
    this.dueTextView = dueTextView;
    this.imageView2 = imageView2;
    this.invAmountTextView = invAmountTextView;
    this.invDateTextView = invDateTextView;
    this.invDetTitleTextView = invDetTitleTextView;
    this.invIndicLayout = invIndicLayout;
    this.invNoTextView = invNoTextView;
    this.invStatusChip = invStatusChip;
    this.invTextView = invTextView;
    this.invTypeTextView = invTypeTextView;
    this.invoiceDetailsRecyclerView = invoiceDetailsRecyclerView;
    this.invoicePaidRecyclerView = invoicePaidRecyclerView;
    this.lateFeeDescTextView = lateFeeDescTextView;
    this.lateFeeTextView = lateFeeTextView;
    this.relativeLayout3 = relativeLayout3;
  }

  @NonNull
  public static ItemInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the item take layout parameters from a list
    // container without being added to it, which is the usual choice for a RecyclerView row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceDueBinding>inflateInternal(inflater, R.layout.item_invoice_due, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the layout parameters in the item's root element are not
    // applied from a container.
    return ViewDataBinding.<ItemInvoiceDueBinding>inflateInternal(inflater, R.layout.item_invoice_due, null, false, component);
  }

  public static ItemInvoiceDueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceDueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_invoice_due layout, because the layout id decides which
    // binding class the library constructs for this cast.
    return (ItemInvoiceDueBinding)bind(component, view, R.layout.item_invoice_due);
  }
}
