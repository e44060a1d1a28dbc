/*
 * Gives typed access to the four text views of the item_invoice_history layout. The binding is
 * built by inflating that layout or by attaching to a root view already inflated from it.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those pass R.layout.item_invoice_history to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the resulting subclass fills the
 * final fields through the protected constructor.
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

public abstract class ItemInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView invNoTextView;

  @NonNull
  public final TextView invTypeTextView;

  @NonNull
  public final TextView paymentDate;

  /**
   * Every parameter after _localFieldCount is a TextView, so callers must keep the amount, number,
   * type and date order, or the fields swap silently.
   */
  protected ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, TextView invNoTextView, TextView invTypeTextView,
      TextView paymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.invNoTextView = invNoTextView;
    this.invTypeTextView = invTypeTextView;
    this.paymentDate = paymentDate;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is left unattached and its root element's layout parameters are not
    // applied from a container.
    return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, null, false, component);
  }

  public static ItemInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceHistoryBinding)bind(component, view, R.layout.item_invoice_history);
  }
}
