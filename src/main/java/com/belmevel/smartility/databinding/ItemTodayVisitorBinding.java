/*
 * Holds typed references to the category icon, category label and count views of the
 * item_today_visitor layout, with no bindable variables. The static factories either inflate that
 * layout or attach to an existing view. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or the
 * base bind with R.layout.item_today_visitor.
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

public abstract class ItemTodayVisitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView countTextView;

  protected ItemTodayVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIconImageView, TextView categoryTextView, TextView countTextView) {
    // The base class receives the root and the local field count before the three views are
    // stored; the views must come from the same inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.countTextView = countTextView;
  }

  @NonNull
  public static ItemTodayVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTodayVisitorBinding>inflateInternal(inflater, R.layout.item_today_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemTodayVisitorBinding>inflateInternal(inflater, R.layout.item_today_visitor, null, false, component);
  }

  @NonNull
  public static ItemTodayVisitorBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_today_visitor.
    return (ItemTodayVisitorBinding)bind(component, view, R.layout.item_today_visitor);
  }
}
