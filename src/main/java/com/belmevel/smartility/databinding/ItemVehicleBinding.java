/*
 * Holds typed references to the views of the item_vehicle layout, a card with vehicle, unit and
 * sticker texts and a type image, plus one bound Vehicle. inflate creates the layout together with
 * its binding, and bind attaches to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default. A subclass implements setVehicle, and getVehicle returns
 * mVehicle as it was last stored.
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

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.Vehicle;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasStickerTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final CardView vehicleCard;

  @NonNull
  public final TextView vehicleTextView;

  /**
   * Starts as null; getVehicle returns whatever value this field holds, null included.
   */
  @Bindable
  protected Vehicle mVehicle;

  /**
   * Keeps the views handed in by the subclass as final fields, fixed for the binding's lifetime.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasStickerTextView, ImageView typeImageView, TextView unitTextView,
      CardView vehicleCard, TextView vehicleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasStickerTextView = hasStickerTextView;
    this.typeImageView = typeImageView;
    this.unitTextView = unitTextView;
    this.vehicleCard = vehicleCard;
    this.vehicleTextView = vehicleTextView;
  }

  public abstract void setVehicle(@Nullable Vehicle Vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the card to it.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_vehicle through DataBindingUtil and returns its binding as
    // this type.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the card is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_vehicle.
   */
  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the cast matches it.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
