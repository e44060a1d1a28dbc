/*
 * Gives typed access to the error text view, floating action button and recycler view of the
 * fragment_support_open layout, and creates instances either by inflating that layout or by
 * attaching to a view already inflated from it. Each factory that takes no component forwards to a
 * deprecated overload, passing DataBindingUtil's default component. That overload hands
 * R.layout.fragment_support_open to ViewDataBinding, which builds the concrete subclass. The three
 * view references are set once in the protected constructor and cannot change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belmevel.smartility.R;

public abstract class FragmentSupportOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView supportOpenRecyclerView;

  /**
   * Subclasses pass in the views they located in the layout, and _localFieldCount is the number of
   * observable fields the subclass will watch.
   */
  protected FragmentSupportOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView, FloatingActionButton fab, RecyclerView supportOpenRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.fab = fab;
    this.supportOpenRecyclerView = supportOpenRecyclerView;
  }

  @NonNull
  public static FragmentSupportOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentSupportOpenBinding>inflateInternal(inflater, R.layout.fragment_support_open, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSupportOpenBinding>inflateInternal(inflater, R.layout.fragment_support_open, null, false, component);
  }

  public static FragmentSupportOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSupportOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_support_open, because the cast assumes the
    // binding resolved for that layout id is this class.
    return (FragmentSupportOpenBinding)bind(component, view, R.layout.fragment_support_open);
  }
}
