/*
 * Holds typed references to the five views of the item_amenities layout and the AmenityList they
 * display. Instances are made either by inflating that layout or by wrapping a view already
 * inflated from it. Every static factory passes R.layout.item_amenities to ViewDataBinding, which
 * builds the concrete subclass. Callers then hand data to setAmenity, which subclasses must
 * implement so that the value reaches the views. getAmenity only returns whatever mAmenity last
 * held, which may be null.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.AmenityList;

public abstract class ItemAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView amenityName;

  @NonNull
  public final Button bookBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final TextView timeTextView;

  @Bindable
  protected AmenityList mAmenity;

  protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amenityName, Button bookBtn, Button rateBtn, CardView ticketCard,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenityName = amenityName;
    this.bookBtn = bookBtn;
    this.rateBtn = rateBtn;
    this.ticketCard = ticketCard;
    this.timeTextView = timeTextView;
  }

  public abstract void setAmenity(@Nullable AmenityList Amenity);

  @Nullable
  public AmenityList getAmenity() {
    return mAmenity;
  }

  /**
   * Without a component argument the default DataBindingUtil component is used; attachToRoot true
   * adds the new row to root, while false only uses root for layout parameters.
   */
  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_amenities instead of inflating a new one; the returned
   * binding points at that view's children.
   */
  public static ItemAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmenitiesBinding)bind(component, view, R.layout.item_amenities);
  }
}
