/*
 * Gives typed access to the four views of the item_ivr_phone layout and holds one bindable
 * variable, a VisitorState named stats, in mStats. setStats is left abstract, so the concrete
 * binding decides how a new value is stored and whether views refresh. getStats simply returns the
 * stored field. Creation goes through the inflate or bind overloads, which fill in
 * DataBindingUtil's default component when none is given and pass R.layout.item_ivr_phone to the
 * library.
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

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.VisitorState;

public abstract class ItemIvrPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView excludeTextView;

  @NonNull
  public final ImageView moveIconImageView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView snoTextView;

  @Bindable
  protected VisitorState mStats;

  protected ItemIvrPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView excludeTextView, ImageView moveIconImageView, TextView phoneTextView,
      TextView snoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excludeTextView = excludeTextView;
    this.moveIconImageView = moveIconImageView;
    this.phoneTextView = phoneTextView;
    this.snoTextView = snoTextView;
  }

  /**
   * The parameter is nullable, so the variable may be cleared by passing null.
   */
  public abstract void setStats(@Nullable VisitorState stats);

  @Nullable
  public VisitorState getStats() {
    return mStats;
  }

  @NonNull
  public static ItemIvrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIvrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIvrPhoneBinding>inflateInternal(inflater, R.layout.item_ivr_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIvrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIvrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIvrPhoneBinding>inflateInternal(inflater, R.layout.item_ivr_phone, null, false, component);
  }

  public static ItemIvrPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIvrPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIvrPhoneBinding)bind(component, view, R.layout.item_ivr_phone);
  }
}
