/*
 * Binding contract for the item_resident layout, combining four exposed views with one bindable
 * Resident variable that a subclass renders. The inflate and bind overloads route through
 * ViewDataBinding with R.layout.item_resident, supplying DataBindingUtil.getDefaultComponent()
 * when no component is given. After creation, callers set the resident through setResident and may
 * also work with the exposed views directly. The resident's displayed text goes to a view that is
 * not exposed here.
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
import com.belmevel.smartility.data.network.responses.Resident;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemResidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockUnitTextView;

  @NonNull
  public final CardView residentCard;

  @NonNull
  public final ImageView smartilityLogo;

  @NonNull
  public final ShapeableImageView userProfileImageView;

  /**
   * Holds the last value passed to setResident; getResident returns it unchanged, including null.
   */
  @Bindable
  protected Resident mResident;

  /**
   * Parameter order is fixed by the subclass, which passes mapped slots 3, 0, 4 and 2 for these
   * four views.
   */
  protected ItemResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockUnitTextView, CardView residentCard, ImageView smartilityLogo,
      ShapeableImageView userProfileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUnitTextView = blockUnitTextView;
    this.residentCard = residentCard;
    this.smartilityLogo = smartilityLogo;
    this.userProfileImageView = userProfileImageView;
  }

  /**
   * Implementations store the value, set dirty bit 0x1 and request a rebind rather than updating
   * views immediately.
   */
  public abstract void setResident(@Nullable Resident resident);

  @Nullable
  public Resident getResident() {
    return mResident;
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResidentBinding>inflateInternal(inflater, R.layout.item_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a binding whose root view has no parent yet.
    return ViewDataBinding.<ItemResidentBinding>inflateInternal(inflater, R.layout.item_resident, null, false, component);
  }

  @NonNull
  public static ItemResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResidentBinding)bind(component, view, R.layout.item_resident);
  }
}
