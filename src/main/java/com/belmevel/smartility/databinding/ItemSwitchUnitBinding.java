/*
 * Gives typed access to the three views of the item_switch_unit layout, plus factories that either
 * inflate it or bind an existing view from it. With no bindable variables, callers set the
 * contents of these views directly. Each inflate overload ends at ViewDataBinding.inflateInternal
 * and each bind overload at ViewDataBinding.bind, both given R.layout.item_switch_unit. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ItemSwitchUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView commNameTextView;

  @NonNull
  public final LinearLayout itemSwitchUnitLayout;

  @NonNull
  public final ImageView unitSelectedImageView;

  /**
   * Assigns each final view field once; a subclass supplies the views in this parameter order
   * after locating them in the inflated layout.
   */
  protected ItemSwitchUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commNameTextView, LinearLayout itemSwitchUnitLayout,
      ImageView unitSelectedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNameTextView = commNameTextView;
    this.itemSwitchUnitLayout = itemSwitchUnitLayout;
    this.unitSelectedImageView = unitSelectedImageView;
  }

  @NonNull
  public static ItemSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; the returned
    // binding's root is then not yet in the hierarchy.
    return ViewDataBinding.<ItemSwitchUnitBinding>inflateInternal(inflater, R.layout.item_switch_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchUnitBinding>inflateInternal(inflater, R.layout.item_switch_unit, null, false, component);
  }

  @NonNull
  public static ItemSwitchUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the given view.
    return (ItemSwitchUnitBinding)bind(component, view, R.layout.item_switch_unit);
  }
}
