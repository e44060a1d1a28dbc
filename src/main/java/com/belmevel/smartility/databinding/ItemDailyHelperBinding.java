/*
 * Exposes the views of the item_daily_helper layout that calling code may need directly: the
 * rating text, the AndRatingBar, the first-review prompt and the card. It also holds one bindable
 * DailyHelperByUnitIds. A concrete subclass implements setDailyHelper, which stores the value in
 * mDailyHelper and pushes it to the layout, and getDailyHelper reads it back. The static inflate
 * and bind overloads create or attach an instance, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.responses.profile.DailyHelperByUnitIds;
import com.google.android.material.card.MaterialCardView;

import per.wsj.library.AndRatingBar;

public abstract class ItemDailyHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgOverallRating;

  @NonNull
  public final AndRatingBar avgRatingBar;

  @NonNull
  public final TextView beFirstReviewTextView;

  @NonNull
  public final MaterialCardView dailyHelperCard;

  /**
   * Set through setDailyHelper in the concrete subclass and returned unchanged by getDailyHelper;
   * it may be null.
   */
  @Bindable
  protected DailyHelperByUnitIds mDailyHelper;

  protected ItemDailyHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgOverallRating, AndRatingBar avgRatingBar, TextView beFirstReviewTextView,
      MaterialCardView dailyHelperCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgOverallRating = avgOverallRating;
    this.avgRatingBar = avgRatingBar;
    this.beFirstReviewTextView = beFirstReviewTextView;
    this.dailyHelperCard = dailyHelperCard;
  }

  /**
   * In ItemDailyHelperBindingImpl this stores the value, marks it dirty and requests a rebind;
   * null is accepted and is then passed on to the bound views.
   */
  public abstract void setDailyHelper(@Nullable DailyHelperByUnitIds dailyHelper);

  @Nullable
  public DailyHelperByUnitIds getDailyHelper() {
    return mDailyHelper;
  }

  @NonNull
  public static ItemDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_helper under root; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ItemDailyHelperBinding>inflateInternal(inflater, R.layout.item_daily_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the XML root are not resolved against
    // any container.
    return ViewDataBinding.<ItemDailyHelperBinding>inflateInternal(inflater, R.layout.item_daily_helper, null, false, component);
  }

  @NonNull
  public static ItemDailyHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, so view must be the root of an item_daily_helper layout.
    return (ItemDailyHelperBinding)bind(component, view, R.layout.item_daily_helper);
  }
}
