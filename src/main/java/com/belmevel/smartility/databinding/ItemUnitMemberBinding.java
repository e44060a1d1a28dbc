/*
 * Holds typed references to the views of the item_unit_member layout together with one
 * UserByUnitId member. inflate creates the layout and its binding in one step, and bind attaches
 * to a view already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default one. The concrete subclass implements setUnitMember, which stores the member in
 * mUnitMember and schedules a refresh; getUnitMember reads that field back.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.customer.UserByUnitId;

public abstract class ItemUnitMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView delinkedImageView;

  @NonNull
  public final ImageView linkImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ownershipTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  /**
   * Written only by setUnitMember and may be null, in which case the name text, the ownership text
   * and the image url are all bound as null.
   */
  @Bindable
  protected UserByUnitId mUnitMember;

  /**
   * Keeps the five views passed in by the subclass as final fields, fixed for the binding's
   * lifetime.
   */
  protected ItemUnitMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView delinkedImageView, ImageView linkImageView, TextView nameTextView,
      TextView ownershipTextView, ShapeableImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delinkedImageView = delinkedImageView;
    this.linkImageView = linkImageView;
    this.nameTextView = nameTextView;
    this.ownershipTextView = ownershipTextView;
    this.profileImageView = profileImageView;
  }

  public abstract void setUnitMember(@Nullable UserByUnitId UnitMember);

  @Nullable
  public UserByUnitId getUnitMember() {
    return mUnitMember;
  }

  /**
   * Uses root only for layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to root.
   */
  @NonNull
  public static ItemUnitMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitMemberBinding>inflateInternal(inflater, R.layout.item_unit_member, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the new root has no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemUnitMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnitMemberBinding>inflateInternal(inflater, R.layout.item_unit_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_unit_member.
   */
  public static ItemUnitMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, so the cast matches it.
    return (ItemUnitMemberBinding)bind(component, view, R.layout.item_unit_member);
  }
}
