/*
 * Holds eighteen views of the dialog_unit_occupancy layout as final fields, set once in the
 * protected constructor and never reassigned. Static factories create the binding either by
 * inflating that layout or by binding an already inflated view. The short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.dialog_unit_occupancy. No field here holds the root view;
 * ViewDataBinding keeps it and returns it from getRoot.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class DialogUnitOccupancyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox billToTenantCheckBox;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView infoHeading;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * rentedOutBtn, residingBtn and vacantBtn are plain Button fields; this class attaches no
   * listener or grouping to any of them.
   */
  @NonNull
  public final Button rentedOutBtn;

  @NonNull
  public final Button residingBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button vacantBtn;

  @NonNull
  public final View warningDivider;

  /**
   * warningHeadingText and warningHeadingTextView are two distinct TextViews, so keep them apart
   * when editing either.
   */
  @NonNull
  public final TextView warningHeadingText;

  @NonNull
  public final TextView warningHeadingTextView;

  @NonNull
  public final ImageView warningImageView;

  @NonNull
  public final ConstraintLayout warningLayout;

  /**
   * Parameters run in alphabetical field order, not layout order; several share a type, so a
   * subclass that swaps two Buttons or TextViews still compiles yet binds the wrong view.
   */
  protected DialogUnitOccupancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox billToTenantCheckBox, Button cancelBtn, Button confirmBtn, View divider9,
      TextView infoHeading, ImageView infoImageView, ConstraintLayout infoLayout,
      TextView infoTitle, LinearLayout linearLayout2, Button rentedOutBtn, Button residingBtn,
      TextView titleTextView, Button vacantBtn, View warningDivider, TextView warningHeadingText,
      TextView warningHeadingTextView, ImageView warningImageView,
      ConstraintLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billToTenantCheckBox = billToTenantCheckBox;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.divider9 = divider9;
    this.infoHeading = infoHeading;
    this.infoImageView = infoImageView;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.linearLayout2 = linearLayout2;
    this.rentedOutBtn = rentedOutBtn;
    this.residingBtn = residingBtn;
    this.titleTextView = titleTextView;
    this.vacantBtn = vacantBtn;
    this.warningDivider = warningDivider;
    this.warningHeadingText = warningHeadingText;
    this.warningHeadingTextView = warningHeadingTextView;
    this.warningImageView = warningImageView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static DialogUnitOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogUnitOccupancyBinding>inflateInternal(inflater, R.layout.dialog_unit_occupancy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogUnitOccupancyBinding>inflateInternal(inflater, R.layout.dialog_unit_occupancy, null, false, component);
  }

  @NonNull
  public static DialogUnitOccupancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitOccupancyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_unit_occupancy; the cast relies on that layout.
    return (DialogUnitOccupancyBinding)bind(component, view, R.layout.dialog_unit_occupancy);
  }
}
