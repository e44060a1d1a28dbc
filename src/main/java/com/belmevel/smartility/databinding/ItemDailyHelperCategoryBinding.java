/*
 * Gives typed access to the RecyclerView of the item_daily_helper_category layout and holds one
 * bindable DailyHelperStat for it. The concrete subclass implements setDailyHelperStats to store
 * the value and refresh the bound texts, and getDailyHelperStats returns whatever was stored last.
 * The static inflate and bind overloads build or attach an instance, with the shorter forms
 * supplying DataBindingUtil's default component to the longer ones.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.profile.DailyHelperStat;

public abstract class ItemDailyHelperCategoryBinding extends ViewDataBinding {
  /**
   * Not filled from mDailyHelperStats; any adapter or layout manager has to be set by the code
   * that holds this binding.
   */
  @NonNull
  public final RecyclerView dailyHelperRecyclerView;

  /**
   * Null until setDailyHelperStats is called, and null is also allowed after that.
   */
  @Bindable
  protected DailyHelperStat mDailyHelperStats;

  protected ItemDailyHelperCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dailyHelperRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyHelperRecyclerView = dailyHelperRecyclerView;
  }

  /**
   * In ItemDailyHelperCategoryBindingImpl this stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setDailyHelperStats(@Nullable DailyHelperStat dailyHelperStats);

  @Nullable
  public DailyHelperStat getDailyHelperStats() {
    return mDailyHelperStats;
  }

  @NonNull
  public static ItemDailyHelperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemDailyHelperCategoryBinding>inflateInternal(inflater, R.layout.item_daily_helper_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyHelperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemDailyHelperCategoryBinding>inflateInternal(inflater, R.layout.item_daily_helper_category, null, false, component);
  }

  @NonNull
  public static ItemDailyHelperCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_daily_helper_category layout for this cast to hold.
    return (ItemDailyHelperCategoryBinding)bind(component, view, R.layout.item_daily_helper_category);
  }
}
