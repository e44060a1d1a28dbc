/*
 * Holds typed references to the views of the item_payment layout and creates instances either by
 * inflating that layout or by wrapping a view already inflated from it. Every factory ends in one
 * of two ViewDataBinding calls: inflateInternal for the inflate overloads and bind for the bind
 * overloads. Each is given R.layout.item_payment so the library can pick the matching concrete
 * binding. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take a component. No bindable variables are declared, so callers set the
 * contents of the exposed views themselves.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned exactly once, in the constructor, from views a subclass
   * has already located in the inflated layout.
   */
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final ImageView paymentEditImageView;

  @NonNull
  public final TextView pendingTextView;

  @NonNull
  public final TextView transNoTextView;

  @NonNull
  public final TextView transTypeTextView;

  /**
   * A subclass passes the views in this fixed parameter order; swapping two views of the same
   * type, such as two TextViews, would still compile but leave fields pointing at the wrong views.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, MaterialCardView paymentCard, TextView paymentDate,
      ImageView paymentEditImageView, TextView pendingTextView, TextView transNoTextView,
      TextView transTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.paymentCard = paymentCard;
    this.paymentDate = paymentDate;
    this.paymentEditImageView = paymentEditImageView;
    this.pendingTextView = pendingTextView;
    this.transNoTextView = transNoTextView;
    this.transTypeTextView = transTypeTextView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
