/*
 * Gives typed access to the views of the item_unit layout and holds the one UnitsByCustId shown in
 * it. The static inflate methods create the layout and its binding together, and bind wraps a view
 * already inflated from that layout. Each overload without a component argument forwards to one
 * that passes DataBindingUtil's default component. The concrete subclass supplies setUnits, which
 * stores the unit in mUnits and schedules a view refresh; getUnits only reads that field back.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.customer.UnitsByCustId;

public abstract class ItemUnitBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat billToRentSwitch;

  @NonNull
  public final TextView blockUnitTextView;

  @NonNull
  public final TextView communityTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final CardView joinCardView;

  @NonNull
  public final TextView ownershipTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat rentedOutSwitch;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Written only through setUnits in the subclass; null is allowed and leaves the bound texts
   * empty.
   */
  @Bindable
  protected UnitsByCustId mUnits;

  /**
   * The subclass finds these views in the inflated layout and passes them in; keeping them in
   * final fields fixes them for the life of the binding.
   */
  protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat billToRentSwitch, TextView blockUnitTextView, TextView communityTextView,
      TextView errorTextView, CardView joinCardView, TextView ownershipTextView,
      ProgressBar progressBar, SwitchCompat rentedOutSwitch, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billToRentSwitch = billToRentSwitch;
    this.blockUnitTextView = blockUnitTextView;
    this.communityTextView = communityTextView;
    this.errorTextView = errorTextView;
    this.joinCardView = joinCardView;
    this.ownershipTextView = ownershipTextView;
    this.progressBar = progressBar;
    this.rentedOutSwitch = rentedOutSwitch;
    this.userRecyclerView = userRecyclerView;
  }

  public abstract void setUnits(@Nullable UnitsByCustId Units);

  @Nullable
  public UnitsByCustId getUnits() {
    return mUnits;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_unit through DataBindingUtil and returns the binding
    // made for it, typed as this class.
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_unit, such as one held by a view holder.
   */
  public static ItemUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Naming item_unit as the layout id makes the library create this layout's binding, which is
    // why the cast holds.
    return (ItemUnitBinding)bind(component, view, R.layout.item_unit);
  }
}
