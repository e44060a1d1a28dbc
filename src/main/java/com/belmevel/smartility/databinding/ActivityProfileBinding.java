/*
 * Keeps typed handles on the views of the activity_profile layout and carries the ProfileViewModel
 * that the layout is bound to. A caller first gets an instance through one of the inflate or bind
 * factories, each of which ends in the data binding library with R.layout.activity_profile, and
 * then hands the model over through setProfile. The mProfile field is the shared state: a concrete
 * subclass implements setProfile around it, while getProfile only reads it back.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addDailyHelperTextView;

  @NonNull
  public final ImageView backNavImageView;

  @NonNull
  public final TextView bhkSqftTextView;

  @NonNull
  public final TextView blockUnitTextView;

  @NonNull
  public final ShapeableImageView captureProfileImageView;

  @NonNull
  public final ImageView dailyHelperInfoImageView;

  @NonNull
  public final RecyclerView dailyHelperRecyclerView;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider88;

  @NonNull
  public final ShapeableImageView imageView29;

  /**
   * Declared as a Button, not a TextView, so click handling and button styling work on it
   * directly.
   */
  @NonNull
  public final Button isRentedOutTextView;

  @NonNull
  public final TextView ownershipTextView;

  @NonNull
  public final ShapeableImageView profileEditImageView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final ImageView rentedOutInfoImageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView699;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView unitMemberRecyclerView;

  @NonNull
  public final ImageView unitSwitchImageView;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView userNameTextView;

  @Bindable
  protected ProfileViewModel mProfile;

  /**
   * Assigns the views in parameter order; with eight TextViews and five ShapeableImageViews among
   * the 24 view parameters, two swapped arguments of the same type would still compile yet give
   * each field the wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addDailyHelperTextView, ImageView backNavImageView,
      TextView bhkSqftTextView, TextView blockUnitTextView,
      ShapeableImageView captureProfileImageView, ImageView dailyHelperInfoImageView,
      RecyclerView dailyHelperRecyclerView, View divider7, View divider8, View divider88,
      ShapeableImageView imageView29, Button isRentedOutTextView, TextView ownershipTextView,
      ShapeableImageView profileEditImageView, ShapeableImageView profileImageView,
      ImageView rentedOutInfoImageView, LinearLayout rootLayout, TextView textView69,
      TextView textView699, TextView profileTitle, RecyclerView unitMemberRecyclerView,
      ImageView unitSwitchImageView, TextView userEmailTextView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDailyHelperTextView = addDailyHelperTextView;
    this.backNavImageView = backNavImageView;
    this.bhkSqftTextView = bhkSqftTextView;
    this.blockUnitTextView = blockUnitTextView;
    this.captureProfileImageView = captureProfileImageView;
    this.dailyHelperInfoImageView = dailyHelperInfoImageView;
    this.dailyHelperRecyclerView = dailyHelperRecyclerView;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider88 = divider88;
    this.imageView29 = imageView29;
    this.isRentedOutTextView = isRentedOutTextView;
    this.ownershipTextView = ownershipTextView;
    this.profileEditImageView = profileEditImageView;
    this.profileImageView = profileImageView;
    this.rentedOutInfoImageView = rentedOutInfoImageView;
    this.rootLayout = rootLayout;
    this.textView69 = textView69;
    this.textView699 = textView699;
    this.profileTitle = profileTitle;
    this.unitMemberRecyclerView = unitMemberRecyclerView;
    this.unitSwitchImageView = unitSwitchImageView;
    this.userEmailTextView = userEmailTextView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Left abstract so the concrete subclass decides how the model is stored and what follows from
   * the change; the annotation permits null.
   */
  public abstract void setProfile(@Nullable ProfileViewModel profile);

  @Nullable
  public ProfileViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, which makes this the overload to use instead of
    // the deprecated one that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile under root; with attachToRoot true the new view is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast narrows the
    // library's general binding type to this class.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
