/*
 * Holds the views of the item_joining_request_details layout as final fields, along with one
 * bindable JoiningRequestDetail, and provides static factories that create or attach the binding.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the layout resource. The
 * object returned is a concrete subclass, which fills every view field through the protected
 * constructor and implements setJoiningReqDetail to refresh the texts.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.JoiningRequestDetail;

public abstract class ItemJoiningRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView blockAndUnitTextView;

  @NonNull
  public final TextView contactEmailTextView;

  @NonNull
  public final TextView contactNumberTextView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ownershipTextView;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final TextView roleNameTextView;

  @NonNull
  public final MaterialCardView visitorCard;

  /**
   * Current request detail, read by the subclass when it writes the name, phone and email texts.
   * It stays null until setJoiningReqDetail runs, and getJoiningReqDetail returns it unchanged.
   */
  @Bindable
  protected JoiningRequestDetail mJoiningReqDetail;

  /**
   * Receives views that are already located and cast. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ItemJoiningRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn, TextView blockAndUnitTextView, TextView contactEmailTextView,
      TextView contactNumberTextView, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView nameTextView, TextView ownershipTextView, Button rejectBtn, TextView roleNameTextView,
      MaterialCardView visitorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.blockAndUnitTextView = blockAndUnitTextView;
    this.contactEmailTextView = contactEmailTextView;
    this.contactNumberTextView = contactNumberTextView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.nameTextView = nameTextView;
    this.ownershipTextView = ownershipTextView;
    this.rejectBtn = rejectBtn;
    this.roleNameTextView = roleNameTextView;
    this.visitorCard = visitorCard;
  }

  /**
   * Implementations store the detail and schedule a rebind so the text views pick up its values.
   */
  public abstract void setJoiningReqDetail(@Nullable JoiningRequestDetail joiningReqDetail);

  @Nullable
  public JoiningRequestDetail getJoiningReqDetail() {
    return mJoiningReqDetail;
  }

  @NonNull
  public static ItemJoiningRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoiningRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoiningRequestDetailsBinding>inflateInternal(inflater, R.layout.item_joining_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoiningRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoiningRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemJoiningRequestDetailsBinding>inflateInternal(inflater, R.layout.item_joining_request_details, null, false, component);
  }

  @NonNull
  public static ItemJoiningRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoiningRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_joining_request_details; the cast narrows the base result
    // to this type.
    return (ItemJoiningRequestDetailsBinding)bind(component, view, R.layout.item_joining_request_details);
  }
}
