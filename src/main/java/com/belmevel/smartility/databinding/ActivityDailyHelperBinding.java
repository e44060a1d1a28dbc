/*
 * Declares the daily-helper screen's binding: typed public final fields for every view with an id,
 * plus a bindable ProfileViewModel held as mDailyHelper. The constructor takes those views in
 * alphabetical order of field name, hands the binding component, root and local field count to
 * ViewDataBinding, and then stores each view. The static factories either inflate
 * activity_daily_helper or bind an already inflated view of that layout. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. The
 * concrete subclass provides setDailyHelper, and getDailyHelper returns whatever that setter
 * stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel;

import per.wsj.library.AndRatingBar;

public abstract class ActivityDailyHelperBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final Button editReviewBtn;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView linkedUnitTextView;

  @NonNull
  public final TextView overallRatingTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final LinearLayout rateBtnLayout;

  /**
   * The five AndRatingBar fields are numbered 7 to 11. Their constructor parameters are ordered by
   * name, so 10 and 11 come before 7.
   */
  @NonNull
  public final AndRatingBar ratingBar10;

  @NonNull
  public final AndRatingBar ratingBar11;

  @NonNull
  public final AndRatingBar ratingBar7;

  @NonNull
  public final AndRatingBar ratingBar8;

  @NonNull
  public final AndRatingBar ratingBar9;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * hiding it hides each one.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final RecyclerView ratingRecyclerView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView reviewTextView;

  /**
   * Declared as a Button, so button APIs apply to it.
   */
  @NonNull
  public final Button shareExperienceTextView;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final TextView visitorNameTextView;

  @NonNull
  public final TextView visitorPhoneTextView;

  @NonNull
  public final TextView visitorSubCatTextView;

  /**
   * Typed as ProfileViewModel, although the accessors use the name dailyHelper.
   */
  @Bindable
  protected ProfileViewModel mDailyHelper;

  protected ActivityDailyHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialCardView bottomCard, @NonNull Button deleteBtn, @NonNull View divider5,
      @NonNull View divider6, @NonNull Button editReviewBtn, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull TextView linkedUnitTextView,
      @NonNull TextView overallRatingTextView, @NonNull ShapeableImageView profileImageView,
      @NonNull LinearLayout rateBtnLayout, @NonNull AndRatingBar ratingBar10,
      @NonNull AndRatingBar ratingBar11, @NonNull AndRatingBar ratingBar7,
      @NonNull AndRatingBar ratingBar8, @NonNull AndRatingBar ratingBar9, @NonNull Group ratingGroup,
      @NonNull RecyclerView ratingRecyclerView, @NonNull TextView ratingTextView,
      @NonNull TextView reviewTextView, @NonNull Button shareExperienceTextView,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView textView55, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull View toolbarInclude,
      @NonNull TextView visitorNameTextView, @NonNull TextView visitorPhoneTextView,
      @NonNull TextView visitorSubCatTextView) {
    // _localFieldCount is handed straight to ViewDataBinding, which uses it to size the observable
    // fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.deleteBtn = deleteBtn;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.editReviewBtn = editReviewBtn;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.linkedUnitTextView = linkedUnitTextView;
    this.overallRatingTextView = overallRatingTextView;
    this.profileImageView = profileImageView;
    this.rateBtnLayout = rateBtnLayout;
    this.ratingBar10 = ratingBar10;
    this.ratingBar11 = ratingBar11;
    this.ratingBar7 = ratingBar7;
    this.ratingBar8 = ratingBar8;
    this.ratingBar9 = ratingBar9;
    this.ratingGroup = ratingGroup;
    this.ratingRecyclerView = ratingRecyclerView;
    this.ratingTextView = ratingTextView;
    this.reviewTextView = reviewTextView;
    this.shareExperienceTextView = shareExperienceTextView;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.toolbarInclude = toolbarInclude;
    this.visitorNameTextView = visitorNameTextView;
    this.visitorPhoneTextView = visitorPhoneTextView;
    this.visitorSubCatTextView = visitorSubCatTextView;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value leads to a rebind.
   */
  public abstract void setDailyHelper(@Nullable ProfileViewModel dailyHelper);

  @Nullable
  public ProfileViewModel getDailyHelper() {
    // Returns null until setDailyHelper has stored a model.
    return mDailyHelper;
  }

  @NonNull
  public static ActivityDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot have the same meaning as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_daily_helper and returns the binding that the library
    // creates for that layout.
    return ViewDataBinding.<ActivityDailyHelperBinding>inflateInternal(inflater, R.layout.activity_daily_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree stays detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityDailyHelperBinding>inflateInternal(inflater, R.layout.activity_daily_helper, null, false, component);
  }

  public static ActivityDailyHelperBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_daily_helper; the cast narrows the library's result to this
    // type.
    return (ActivityDailyHelperBinding)bind(component, view, R.layout.activity_daily_helper);
  }
}
