/*
 * Abstract holder for the item_visitor_stat layout that exposes five views as public final fields.
 * It keeps the bound VisitorState in mStats, which getStats reads, and leaves setStats to a
 * subclass. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the item_visitor_stat layout id, and the shorter forms fill in DataBindingUtil's default
 * component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.VisitorState;

public abstract class ItemVisitorStatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView categoryIconImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView highlightTextView;

  /**
   * The subclass's setStats writes this field and getStats returns it, so the value is null until
   * a VisitorState is set.
   */
  @Bindable
  protected VisitorState mStats;

  /**
   * Views arrive positionally, so a subclass must pass them in this parameter order.
   * _localFieldCount goes straight to the base class.
   */
  protected ItemVisitorStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView categoryIconImageView, TextView categoryTextView, TextView countTextView,
      FlexboxLayout flexboxLayout, TextView highlightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.countTextView = countTextView;
    this.flexboxLayout = flexboxLayout;
    this.highlightTextView = highlightTextView;
  }

  public abstract void setStats(@Nullable VisitorState stats);

  @Nullable
  public VisitorState getStats() {
    return mStats;
  }

  @NonNull
  public static ItemVisitorStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in DataBindingUtil's default component and otherwise behaves like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemVisitorStatBinding>inflateInternal(inflater, R.layout.item_visitor_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorStatBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorStatBinding>inflateInternal(inflater, R.layout.item_visitor_stat, null, false, component);
  }

  public static ItemVisitorStatBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to item_visitor_stat, the layout id passed here.
    return (ItemVisitorStatBinding)bind(component, view, R.layout.item_visitor_stat);
  }
}
