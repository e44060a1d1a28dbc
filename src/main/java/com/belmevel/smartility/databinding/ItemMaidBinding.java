/*
 * Holds the six identified views of the item_maid layout as final fields, along with one bindable
 * Maid, and provides static inflate and bind factories. The overloads without a component pass the
 * default component on to the deprecated ones, which go through ViewDataBinding.inflateInternal or
 * bind with R.layout.item_maid. The concrete subclass fills the fields through the protected
 * constructor and implements setMaid.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.Maid;

public abstract class ItemMaidBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockUnitTextView;

  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final ShapeableImageView genderImageView;

  @NonNull
  public final CardView maidCard;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The Maid last passed to setMaid, returned by getMaid; null until set.
   */
  @Bindable
  protected Maid mMaid;

  /**
   * Views arrive already located and cast in parameter order; nothing here reads or changes them.
   */
  protected ItemMaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockUnitTextView, ImageView callImageView, ShapeableImageView genderImageView,
      CardView maidCard, TextView mobileTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUnitTextView = blockUnitTextView;
    this.callImageView = callImageView;
    this.genderImageView = genderImageView;
    this.maidCard = maidCard;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setMaid(@Nullable Maid maid);

  @Nullable
  public Maid getMaid() {
    return mMaid;
  }

  @NonNull
  public static ItemMaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_maid and returns its binding; attachToRoot adds the view to root, which
    // otherwise only supplies layout parameters.
    return ViewDataBinding.<ItemMaidBinding>inflateInternal(inflater, R.layout.item_maid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ItemMaidBinding>inflateInternal(inflater, R.layout.item_maid, null, false, component);
  }

  @NonNull
  public static ItemMaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_maid for the cast to this type to hold.
    return (ItemMaidBinding)bind(component, view, R.layout.item_maid);
  }
}
