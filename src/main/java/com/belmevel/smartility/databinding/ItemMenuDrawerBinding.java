/*
 * Holds the icon and label views of the item_menu_drawer layout and provides static inflate and
 * bind factories for it. There is no bindable variable, so callers set the image and text directly
 * through the two public fields. The overloads without a component forward the default component
 * to the deprecated ones, which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_menu_drawer.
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

public abstract class ItemMenuDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView menuTextView;

  /**
   * Stores the two views passed in by the concrete binding; the local field count goes to the base
   * class.
   */
  protected ItemMenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView menuTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.menuTextView = menuTextView;
  }

  @NonNull
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, which both name
    // item_menu_drawer.
    return ViewDataBinding.<ItemMenuDrawerBinding>inflateInternal(inflater, R.layout.item_menu_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false make the returned view detached with no parent layout parameters.
    return ViewDataBinding.<ItemMenuDrawerBinding>inflateInternal(inflater, R.layout.item_menu_drawer, null, false, component);
  }

  @NonNull
  public static ItemMenuDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating; the view must come from
    // item_menu_drawer for the cast to hold.
    return (ItemMenuDrawerBinding)bind(component, view, R.layout.item_menu_drawer);
  }
}
