/*
 * Exposes fifteen typed views of the item_pass_details layout, including Material components such
 * as a button, a chip and a shapeable image, together with one bindable EasyPassDetails value. The
 * factories inflate that layout, optionally into a parent, or bind a view already inflated from
 * it; those without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate.
 * A subclass fills the view fields through the protected constructor and implements
 * setEasyPassDetails, and getEasyPassDetails returns the value that setter stores.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.visitor.EasyPassDetails;

public abstract class ItemPassDetailsBinding extends ViewDataBinding {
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
  public final TextView expectTextView;

  /**
   * A Material Chip is a TextView, so both TextView setters and Chip's own icon and checked-state
   * setters apply to it.
   */
  @NonNull
  public final Chip idChip;

  @NonNull
  public final TextView issuedByTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orgTextView;

  /**
   * ShapeableImageView is an ImageView, so plain calls such as setImageDrawable work on it, while
   * its outline shape is set separately.
   */
  @NonNull
  public final ShapeableImageView passHolderImageView;

  @NonNull
  public final Button sendReminderBtn;

  @NonNull
  public final ImageView shareImgBtn;

  @NonNull
  public final TextView verifiedTextView;

  @NonNull
  public final CardView visitorCard;

  /**
   * Null until setEasyPassDetails is called; getEasyPassDetails returns this reference without
   * copying it.
   */
  @Bindable
  protected EasyPassDetails mEasyPassDetails;

  /**
   * The subclass must pass the views in exactly this order: several share a type, so swapping two
   * TextViews or two ImageViews would still compile but bind the wrong view to each field.
   */
  protected ItemPassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton callButton, ImageView categoryIconImageView, TextView categoryTextView,
      ImageView deleteImageBtn, ImageView editImageBtn, TextView expectTextView, Chip idChip,
      TextView issuedByTextView, TextView nameTextView, TextView orgTextView,
      ShapeableImageView passHolderImageView, Button sendReminderBtn, ImageView shareImgBtn,
      TextView verifiedTextView, CardView visitorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.deleteImageBtn = deleteImageBtn;
    this.editImageBtn = editImageBtn;
    this.expectTextView = expectTextView;
    this.idChip = idChip;
    this.issuedByTextView = issuedByTextView;
    this.nameTextView = nameTextView;
    this.orgTextView = orgTextView;
    this.passHolderImageView = passHolderImageView;
    this.sendReminderBtn = sendReminderBtn;
    this.shareImgBtn = shareImgBtn;
    this.verifiedTextView = verifiedTextView;
    this.visitorCard = visitorCard;
  }

  public abstract void setEasyPassDetails(@Nullable EasyPassDetails easyPassDetails);

  @Nullable
  public EasyPassDetails getEasyPassDetails() {
    return mEasyPassDetails;
  }

  @NonNull
  public static ItemPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged once the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassDetailsBinding>inflateInternal(inflater, R.layout.item_pass_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attach, so the caller must place the root itself.
    return ViewDataBinding.<ItemPassDetailsBinding>inflateInternal(inflater, R.layout.item_pass_details, null, false, component);
  }

  @NonNull
  public static ItemPassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_pass_details.
    return (ItemPassDetailsBinding)bind(component, view, R.layout.item_pass_details);
  }
}
