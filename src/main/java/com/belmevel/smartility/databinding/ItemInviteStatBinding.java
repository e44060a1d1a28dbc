/*
 * Keeps references to three views of the item_invite_stat layout plus the FlexboxLayout root, and
 * one bindable VisitorState. The subclass supplies the views through the protected constructor and
 * implements setStats. getStats returns whatever was last stored. The static inflate and bind
 * overloads forward to the component-taking forms. Those forms inflate or wrap
 * R.layout.item_invite_stat through ViewDataBinding.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.VisitorState;

public abstract class ItemInviteStatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView countTextView;

  /**
   * flexboxLayout is the layout's root view, so it is the view returned by getRoot as well.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @Bindable
  protected VisitorState mStats;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0. Each view
   * is stored as given.
   */
  protected ItemInviteStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIconImageView, TextView categoryTextView, TextView countTextView,
      FlexboxLayout flexboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.countTextView = countTextView;
    this.flexboxLayout = flexboxLayout;
  }

  /**
   * Abstract so the subclass can pair the store with its own setVariable handling of the stats id.
   */
  public abstract void setStats(@Nullable VisitorState stats);

  @Nullable
  public VisitorState getStats() {
    // Returns the last value set, or null if none has been set.
    return mStats;
  }

  @NonNull
  public static ItemInviteStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_invite_stat picks the binding class, and the type argument casts the result.
    return ViewDataBinding.<ItemInviteStatBinding>inflateInternal(inflater, R.layout.item_invite_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached.
    return ViewDataBinding.<ItemInviteStatBinding>inflateInternal(inflater, R.layout.item_invite_stat, null, false, component);
  }

  public static ItemInviteStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteStatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only for a tree inflated from item_invite_stat.
    return (ItemInviteStatBinding)bind(component, view, R.layout.item_invite_stat);
  }
}
