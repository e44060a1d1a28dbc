/*
 * Holds the two text views of the item_notice_dashboard layout and a bindable Notices value, with
 * static factories that inflate that layout or bind an existing view of it. Factories without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the component
 * overloads, which call inflateInternal or bind with R.layout.item_notice_dashboard. The subclass
 * implements setNotice; getNotice returns whatever that setter last stored, and null before then.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.notice.Notices;

public abstract class ItemNoticeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeBodyTextView;

  @NonNull
  public final TextView noticeTitleTextView;

  @Bindable
  protected Notices mNotice;

  /**
   * The body view comes before the title view; both are TextViews, so a swapped order would
   * compile but bind the wrong view.
   */
  protected ItemNoticeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeBodyTextView, TextView noticeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeBodyTextView = noticeBodyTextView;
    this.noticeTitleTextView = noticeTitleTextView;
  }

  public abstract void setNotice(@Nullable Notices notice);

  @Nullable
  public Notices getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeDashboardBinding>inflateInternal(inflater, R.layout.item_notice_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ItemNoticeDashboardBinding>inflateInternal(inflater, R.layout.item_notice_dashboard, null, false, component);
  }

  @NonNull
  public static ItemNoticeDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_notice_dashboard.
    return (ItemNoticeDashboardBinding)bind(component, view, R.layout.item_notice_dashboard);
  }
}
