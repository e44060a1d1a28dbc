/*
 * Gives typed access to the three text views of the item_invoice_detail layout. The binding is
 * created either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library then picks the subclass that fills the final fields
 * through the protected constructor.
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

public abstract class ItemInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView lineAmountText;

  protected ItemInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionTextView, TextView descTextView, TextView lineAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTextView = captionTextView;
    this.descTextView = descTextView;
    this.lineAmountText = lineAmountText;
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new view to root, while false
    // uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no layout parameters from a container and is left
    // unattached, so the caller must add it somewhere.
    return ViewDataBinding.<ItemInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_invoice_detail, null, false, component);
  }

  public static ItemInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceDetailBinding)bind(component, view, R.layout.item_invoice_detail);
  }
}
