/*
 * Declares the notice-board layout's view references, a floating action button, a tab strip, a
 * toolbar view and a ViewPager, with static factories that inflate or bind activity_notice_board.
 * No variables are declared, so once created the binding only exposes these views.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belmevel.smartility.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
  /**
   * All four fields are non-null and set once in the constructor.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as a plain View, so code needing the toolbar's children must look them up from it.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already cast from the mapped bindings array.
   */
  protected ActivityNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TabLayout tabs, View toolbarInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.tabs = tabs;
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller places the root view itself.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, null, false, component);
  }

  @NonNull
  public static ActivityNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_notice_board.
    return (ActivityNoticeBoardBinding)bind(component, view, R.layout.activity_notice_board);
  }
}
