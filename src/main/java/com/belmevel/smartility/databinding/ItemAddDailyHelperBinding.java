/*
 * Gives typed access to the fifteen views of the item_add_daily_helper card layout and holds one
 * bindable variable, a DailyHelperDetail. The concrete subclass uses that variable to fill the
 * card's image and two of its text views. Factories either inflate the layout or bind an existing
 * view, and they forward the default component to ViewDataBinding with
 * R.layout.item_add_daily_helper. getDailyHelper reads mDailyHelper, the same field the subclass's
 * setDailyHelper writes. Because of that, a value set through setVariable or through
 * setDailyHelper is read back the same way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.profile.DailyHelperDetail;

import per.wsj.library.AndRatingBar;

public abstract class ItemAddDailyHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgOverallRating;

  @NonNull
  public final AndRatingBar avgRatingBar;

  @NonNull
  public final TextView beFirstReviewTextView;

  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final MaterialCardView dailyHelperCard;

  @NonNull
  public final ShapeableImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final Button linkBtn;

  @NonNull
  public final TextView linkedUnitTextView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once. Its
   * members are listed in the layout rather than here.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView subCatTextView;

  @NonNull
  public final TextView textView35;

  @Bindable
  protected DailyHelperDetail mDailyHelper;

  /**
   * Arguments are positional, and eight of them are TextViews, so a reordering would compile but
   * would wire the wrong views. For example, the subclass passes bindings[3] as subCatTextView and
   * bindings[2] as textView35.
   */
  protected ItemAddDailyHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgOverallRating, AndRatingBar avgRatingBar, TextView beFirstReviewTextView,
      ImageView callImageView, MaterialCardView dailyHelperCard,
      ShapeableImageView imageView15, ImageView imageView16, Button linkBtn,
      TextView linkedUnitTextView, Group ratingGroup, ConstraintLayout ratingLayout,
      TextView ratingTextView, TextView reviewText, TextView subCatTextView, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgOverallRating = avgOverallRating;
    this.avgRatingBar = avgRatingBar;
    this.beFirstReviewTextView = beFirstReviewTextView;
    this.callImageView = callImageView;
    this.dailyHelperCard = dailyHelperCard;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.linkBtn = linkBtn;
    this.linkedUnitTextView = linkedUnitTextView;
    this.ratingGroup = ratingGroup;
    this.ratingLayout = ratingLayout;
    this.ratingTextView = ratingTextView;
    this.reviewText = reviewText;
    this.subCatTextView = subCatTextView;
    this.textView35 = textView35;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views immediately. Null is accepted, and the bound views are then given null values.
   */
  public abstract void setDailyHelper(@Nullable DailyHelperDetail dailyHelper);

  @Nullable
  public DailyHelperDetail getDailyHelper() {
    // Returns the last value set, or null if none has been set yet.
    return mDailyHelper;
  }

  @NonNull
  public static ItemAddDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. A RecyclerView adapter
    // normally needs it that way, because the list attaches item views itself.
    return ViewDataBinding.<ItemAddDailyHelperBinding>inflateInternal(inflater, R.layout.item_add_daily_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddDailyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the card gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAddDailyHelperBinding>inflateInternal(inflater, R.layout.item_add_daily_helper, null, false, component);
  }

  public static ItemAddDailyHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAddDailyHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_daily_helper, for example an item view
    // being rebound.
    return (ItemAddDailyHelperBinding)bind(component, view, R.layout.item_add_daily_helper);
  }
}
