/*
 * Holds typed references to the three views of the expired-notice fragment layout: an error text,
 * a notice list and the root RelativeLayout. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_notice_expired, and bind overloads go
 * through ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

@SuppressWarnings("unused")
public abstract class FragmentNoticeExpiredBinding extends ViewDataBinding {
  /**
   * Final, non-null and assigned once in the constructor, as are the other two view fields.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView noticeRecyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Forwards the component, root and observed-field count to the superclass and stores each view
   * in the field of the same name.
   */
  protected FragmentNoticeExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextView, RecyclerView noticeRecyclerView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.noticeRecyclerView = noticeRecyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNoticeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentNoticeExpiredBinding>inflateInternal(inflater, R.layout.fragment_notice_expired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree unattached.
    return ViewDataBinding.<FragmentNoticeExpiredBinding>inflateInternal(inflater, R.layout.fragment_notice_expired, null, false, component);
  }

  public static FragmentNoticeExpiredBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for R.layout.fragment_notice_expired to this class.
    return (FragmentNoticeExpiredBinding)bind(component, view, R.layout.fragment_notice_expired);
  }
}
