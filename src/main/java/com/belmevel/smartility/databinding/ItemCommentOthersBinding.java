/*
 * Holds typed references to three views of the item_comment_others layout: a MaterialCardView and
 * two text views. It has no bindable variable, so callers fill the views directly through the
 * public fields. Instances come only from the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding to build the concrete subclass.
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

import com.google.android.material.card.MaterialCardView;
import com.belmevel.smartility.R;

public abstract class ItemCommentOthersBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView commentByTextView;

  @NonNull
  public final MaterialCardView paymentCard;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected ItemCommentOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, TextView commentByTextView, MaterialCardView paymentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.commentByTextView = commentByTextView;
    this.paymentCard = paymentCard;
  }

  /**
   * Uses the default DataBindingUtil component; root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ItemCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentOthersBinding>inflateInternal(inflater, R.layout.item_comment_others, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned view has no parent yet.
    return ViewDataBinding.<ItemCommentOthersBinding>inflateInternal(inflater, R.layout.item_comment_others, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comment_others instead of inflating a new one.
   */
  public static ItemCommentOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentOthersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentOthersBinding)bind(component, view, R.layout.item_comment_others);
  }
}
