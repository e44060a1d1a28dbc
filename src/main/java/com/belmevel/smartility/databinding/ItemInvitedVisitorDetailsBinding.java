/*
 * Keeps references to the twelve views of the item_invited_visitor_details layout, and one
 * bindable InvitedVisitorDetails. A subclass supplies the views through the protected constructor
 * and implements setVisitorDetails. getVisitorDetails returns the stored value. The shorter static
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms inflate or wrap R.layout.item_invited_visitor_details via
 * ViewDataBinding. The layout's root view is not among these fields; callers reach it through
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.InvitedVisitorDetails;

public abstract class ItemInvitedVisitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView deleteImageBtn;

  @NonNull
  public final ImageView editImageBtn;

  @NonNull
  public final Chip expectChip;

  @NonNull
  public final TextView expectTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orgTextView;

  @NonNull
  public final Button sendReminderBtn;

  @NonNull
  public final ImageView shareImgBtn;

  /**
   * visitorCard is an id'd view inside the root, not the root itself.
   */
  @NonNull
  public final CardView visitorCard;

  @Bindable
  protected InvitedVisitorDetails mVisitorDetails;

  /**
   * _localFieldCount is how many observable fields are watched, and the subclass passes 0. The
   * twelve views follow in alphabetical field order and are stored unchanged.
   */
  protected ItemInvitedVisitorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton callButton, ImageView categoryIconImageView,
      TextView categoryTextView, ImageView deleteImageBtn, ImageView editImageBtn, Chip expectChip,
      TextView expectTextView, TextView nameTextView, TextView orgTextView, Button sendReminderBtn,
      ImageView shareImgBtn, CardView visitorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.deleteImageBtn = deleteImageBtn;
    this.editImageBtn = editImageBtn;
    this.expectChip = expectChip;
    this.expectTextView = expectTextView;
    this.nameTextView = nameTextView;
    this.orgTextView = orgTextView;
    this.sendReminderBtn = sendReminderBtn;
    this.shareImgBtn = shareImgBtn;
    this.visitorCard = visitorCard;
  }

  /**
   * Abstract so the subclass can tie storing the value to its setVariable handling of the
   * visitorDetails id.
   */
  public abstract void setVisitorDetails(@Nullable InvitedVisitorDetails visitorDetails);

  @Nullable
  public InvitedVisitorDetails getVisitorDetails() {
    // Null until a value is set, and it stays null if null is passed.
    return mVisitorDetails;
  }

  @NonNull
  public static ItemInvitedVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitedVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding builds, and the type argument casts
    // the result.
    return ViewDataBinding.<ItemInvitedVisitorDetailsBinding>inflateInternal(inflater, R.layout.item_invited_visitor_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitedVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitedVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no layout params from a container.
    return ViewDataBinding.<ItemInvitedVisitorDetailsBinding>inflateInternal(inflater, R.layout.item_invited_visitor_details, null, false, component);
  }

  public static ItemInvitedVisitorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitedVisitorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The cast is valid only when that tree came from
    // item_invited_visitor_details.
    return (ItemInvitedVisitorDetailsBinding)bind(component, view, R.layout.item_invited_visitor_details);
  }
}
