/*
 * Gives typed access to the unit_fragment views and holds a bindable UnitViewModel. These include
 * block, ownership and duplicate-unit MaterialSpinners, a SearchableSpinner for the unit,
 * community and unit labels, a message text, a progress bar, the form layout, back and submit
 * buttons, and the root RelativeLayout. Subclasses implement setUnitViewModel to store the model
 * in mUnitViewModel, which getUnitViewModel returns. The static overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads that call inflateInternal or
 * the base bind with R.layout.unit_fragment.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.fragment.join.unit.UnitViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class UnitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final MaterialSpinner blockSpinner;

  @NonNull
  public final TextView communityNameTextView;

  @NonNull
  public final TextView communityTextView;

  @NonNull
  public final MaterialSpinner ownershipSpinner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root element of the layout, the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final MaterialSpinner unitDuplicateSpinner;

  @NonNull
  public final LinearLayout unitFormLayout;

  @NonNull
  public final TextView unitMsg;

  /**
   * Unlike the other spinners here, the unit picker is a SearchableSpinner from a separate
   * library.
   */
  @NonNull
  public final SearchableSpinner unitSpinner;

  @NonNull
  public final TextView unitTextView;

  /**
   * Last model given to setUnitViewModel, or null until one is set.
   */
  @Bindable
  protected UnitViewModel mUnitViewModel;

  protected UnitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backBtn, MaterialSpinner blockSpinner, TextView communityNameTextView,
      TextView communityTextView, MaterialSpinner ownershipSpinner, ProgressBar progressBar,
      RelativeLayout rootLayout, Button submitBtn, MaterialSpinner unitDuplicateSpinner,
      LinearLayout unitFormLayout, TextView unitMsg, SearchableSpinner unitSpinner,
      TextView unitTextView) {
    // Thirteen views follow the root in alphabetical field order; implementations must keep that
    // order, because several arguments share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blockSpinner = blockSpinner;
    this.communityNameTextView = communityNameTextView;
    this.communityTextView = communityTextView;
    this.ownershipSpinner = ownershipSpinner;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.unitDuplicateSpinner = unitDuplicateSpinner;
    this.unitFormLayout = unitFormLayout;
    this.unitMsg = unitMsg;
    this.unitSpinner = unitSpinner;
    this.unitTextView = unitTextView;
  }

  /**
   * Implementations are expected to store the model in mUnitViewModel so getUnitViewModel can
   * return it.
   */
  public abstract void setUnitViewModel(@Nullable UnitViewModel unitViewModel);

  @Nullable
  public UnitViewModel getUnitViewModel() {
    // Returns null until a model has been set.
    return mUnitViewModel;
  }

  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<UnitFragmentBinding>inflateInternal(inflater, R.layout.unit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<UnitFragmentBinding>inflateInternal(inflater, R.layout.unit_fragment, null, false, component);
  }

  @NonNull
  public static UnitFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from unit_fragment.
    return (UnitFragmentBinding)bind(component, view, R.layout.unit_fragment);
  }
}
