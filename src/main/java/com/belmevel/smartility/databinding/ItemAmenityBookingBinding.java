/*
 * Holds typed references to the four views of the item_amenity_booking layout plus the Amenity
 * being shown. Static factories either inflate that layout or attach to an existing view of it.
 * All of them funnel through ViewDataBinding with R.layout.item_amenity_booking, which yields the
 * concrete subclass. setAmenity is left abstract, so that subclass decides how the amenity reaches
 * amStatus, amenityName and timeTextView.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.Amenity;

public abstract class ItemAmenityBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView amStatus;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final TextView timeTextView;

  /**
   * Typed as Amenity, not the AmenityList used by ItemAmenitiesBinding, so the two row bindings
   * take different objects; null until setAmenity runs.
   */
  @Bindable
  protected Amenity mAmenity;

  protected ItemAmenityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amStatus, TextView amenityName, CardView ticketCard, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amStatus = amStatus;
    this.amenityName = amenityName;
    this.ticketCard = ticketCard;
    this.timeTextView = timeTextView;
  }

  public abstract void setAmenity(@Nullable Amenity Amenity);

  @Nullable
  public Amenity getAmenity() {
    return mAmenity;
  }

  /**
   * Supplies the default DataBindingUtil component; attachToRoot decides whether the inflated view
   * is added to root or only given its layout parameters.
   */
  @NonNull
  public static ItemAmenityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmenityBookingBinding>inflateInternal(inflater, R.layout.item_amenity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the returned row has no parent until a caller adds it.
    return ViewDataBinding.<ItemAmenityBookingBinding>inflateInternal(inflater, R.layout.item_amenity_booking, null, false, component);
  }

  public static ItemAmenityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_amenity_booking, since that layout id is what the lookup
   * uses to choose the binding class being cast to.
   */
  @Deprecated
  public static ItemAmenityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmenityBookingBinding)bind(component, view, R.layout.item_amenity_booking);
  }
}
