/*
 * Gives typed access to three views of the item_paid_line_item layout, two text views and an
 * image, with no bindable variable, so the caller sets values on the views directly. Static
 * factories either inflate the layout, optionally into a parent, or wrap an existing view of it;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take
 * one.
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

public abstract class ItemPaidLineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lineDescTextView;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final ImageView paidImageView;

  /**
   * Stores the views handed in by a subclass in this order; nothing here writes to them.
   */
  protected ItemPaidLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lineDescTextView, TextView paidAmountTextView, ImageView paidImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDescTextView = lineDescTextView;
    this.paidAmountTextView = paidAmountTextView;
    this.paidImageView = paidImageView;
  }

  @NonNull
  public static ItemPaidLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidLineItemBinding>inflateInternal(inflater, R.layout.item_paid_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaidLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemPaidLineItemBinding>inflateInternal(inflater, R.layout.item_paid_line_item, null, false, component);
  }

  @NonNull
  public static ItemPaidLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_paid_line_item, since the result is cast to this
    // type.
    return (ItemPaidLineItemBinding)bind(component, view, R.layout.item_paid_line_item);
  }
}
