/*
 * Gives typed access to the text view and image view of the item_invoice_paid_receipt layout. The
 * binding is built by inflating the layout or by attaching to an existing root inflated from it.
 * Overloads lacking a component fall back to DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which pass R.layout.item_invoice_paid_receipt to the library.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ItemInvoicePaidReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView paidDetailsTextView;

  @NonNull
  public final ImageView paidImageView;

  /**
   * The parent records the root and the component, and the two views stay fixed for the binding's
   * lifetime because the fields are final.
   */
  protected ItemInvoicePaidReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paidDetailsTextView, ImageView paidImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidDetailsTextView = paidDetailsTextView;
    this.paidImageView = paidImageView;
  }

  @NonNull
  public static ItemInvoicePaidReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePaidReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePaidReceiptBinding>inflateInternal(inflater, R.layout.item_invoice_paid_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoicePaidReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePaidReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without layout parameters taken from
    // a container.
    return ViewDataBinding.<ItemInvoicePaidReceiptBinding>inflateInternal(inflater, R.layout.item_invoice_paid_receipt, null, false, component);
  }

  public static ItemInvoicePaidReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoicePaidReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding the library builds, so the view must come
    // from item_invoice_paid_receipt for the cast to succeed.
    return (ItemInvoicePaidReceiptBinding)bind(component, view, R.layout.item_invoice_paid_receipt);
  }
}
