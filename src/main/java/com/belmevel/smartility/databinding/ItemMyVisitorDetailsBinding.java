/*
 * Holds the fourteen identified views of the item_my_visitor_details layout as final fields, along
 * with one bindable EasyPassDetails, and provides static inflate and bind factories. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout resource. A concrete subclass fills the
 * fields through the protected constructor and implements setEasyPassDetails.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails;

public abstract class ItemMyVisitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalsTextView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView forwardArrowImageView;

  @NonNull
  public final TextView inTextView;

  @NonNull
  public final TextView inTimeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orgTextView;

  @NonNull
  public final TextView outTimeTextView;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final CardView visitorCard;

  @NonNull
  public final ShapeableImageView visitorImageView;

  /**
   * The EasyPassDetails last passed to the setter, returned by getEasyPassDetails; null until set.
   */
  @Bindable
  protected EasyPassDetails mEasyPassDetails;

  /**
   * Receives every view already located and cast; the concrete binding decides which array slot
   * feeds each parameter, so the order here must match that call.
   */
  protected ItemMyVisitorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalsTextView, ImageView backArrowImageView, MaterialButton callButton,
      ImageView categoryIconImageView, TextView categoryTextView, ImageView forwardArrowImageView,
      TextView inTextView, TextView inTimeTextView, TextView nameTextView, TextView orgTextView,
      TextView outTimeTextView, Chip statusChip, CardView visitorCard,
      ShapeableImageView visitorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalsTextView = approvalsTextView;
    this.backArrowImageView = backArrowImageView;
    this.callButton = callButton;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.forwardArrowImageView = forwardArrowImageView;
    this.inTextView = inTextView;
    this.inTimeTextView = inTimeTextView;
    this.nameTextView = nameTextView;
    this.orgTextView = orgTextView;
    this.outTimeTextView = outTimeTextView;
    this.statusChip = statusChip;
    this.visitorCard = visitorCard;
    this.visitorImageView = visitorImageView;
  }

  /**
   * Implementations decide whether a new EasyPassDetails changes any view or only replaces the
   * stored reference.
   */
  public abstract void setEasyPassDetails(@Nullable EasyPassDetails easyPassDetails);

  @Nullable
  public EasyPassDetails getEasyPassDetails() {
    return mEasyPassDetails;
  }

  @NonNull
  public static ItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end in inflateInternal with item_my_visitor_details.
    return ViewDataBinding.<ItemMyVisitorDetailsBinding>inflateInternal(inflater, R.layout.item_my_visitor_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached view.
    return ViewDataBinding.<ItemMyVisitorDetailsBinding>inflateInternal(inflater, R.layout.item_my_visitor_details, null, false, component);
  }

  @NonNull
  public static ItemMyVisitorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVisitorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; it must come from item_my_visitor_details for the cast to
    // succeed.
    return (ItemMyVisitorDetailsBinding)bind(component, view, R.layout.item_my_visitor_details);
  }
}
