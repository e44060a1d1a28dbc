/*
 * Gives typed access to the image view and two text views of the item_invoice_paid layout. The
 * binding is created by inflating that layout or by attaching to a root view already inflated from
 * it. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which give R.layout.item_invoice_paid to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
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

public abstract class ItemInvoicePaidBinding extends ViewDataBinding {
  @NonNull
  public final TextView paidDetailsTextView;

  @NonNull
  public final ImageView paidImageView;

  @NonNull
  public final TextView paymentEditImageView;

  /**
   * The two TextView parameters sit on either side of the ImageView, so swapping the text
   * arguments compiles but leaves each text field pointing at the other view.
   */
  protected ItemInvoicePaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paidDetailsTextView, ImageView paidImageView, TextView paymentEditImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidDetailsTextView = paidDetailsTextView;
    this.paidImageView = paidImageView;
    this.paymentEditImageView = paymentEditImageView;
  }

  @NonNull
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePaidBinding>inflateInternal(inflater, R.layout.item_invoice_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePaidBinding>inflateInternal(inflater, R.layout.item_invoice_paid, null, false, component);
  }

  public static ItemInvoicePaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoicePaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_invoice_paid layout, since the layout id decides which
    // binding the library builds for this cast.
    return (ItemInvoicePaidBinding)bind(component, view, R.layout.item_invoice_paid);
  }
}
