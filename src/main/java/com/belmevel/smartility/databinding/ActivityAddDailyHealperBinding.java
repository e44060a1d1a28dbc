/*
 * Declares the typed view binding for the activity_add_daily_healper layout. It exposes a helper
 * list, a text view and an included toolbar view, and one bindable ProfileViewModel variable. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, which
 * yields the concrete subclass that sets the variable and refreshes the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.ProfileViewModel;

public abstract class ActivityAddDailyHealperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyHelperRecyclerView;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final View toolbarInclude;

  /**
   * Bindable model that drives view visibility; only the subclass setter assigns it, so it stays
   * null until setDailyHelper is called.
   */
  @Bindable
  protected ProfileViewModel mDailyHelper;

  protected ActivityAddDailyHealperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyHelperRecyclerView, TextView textView47, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyHelperRecyclerView = dailyHelperRecyclerView;
    this.textView47 = textView47;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setDailyHelper(@Nullable ProfileViewModel dailyHelper);

  @Nullable
  public ProfileViewModel getDailyHelper() {
    return mDailyHelper;
  }

  @NonNull
  public static ActivityAddDailyHealperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDailyHealperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the returned binding is
    // the one built for this layout id.
    return ViewDataBinding.<ActivityAddDailyHealperBinding>inflateInternal(inflater, R.layout.activity_add_daily_healper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDailyHealperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDailyHealperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityAddDailyHealperBinding>inflateInternal(inflater, R.layout.activity_add_daily_healper, null, false, component);
  }

  public static ActivityAddDailyHealperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDailyHealperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout; the cast assumes that the binding found for it is
    // of this type.
    return (ActivityAddDailyHealperBinding)bind(component, view, R.layout.activity_add_daily_healper);
  }
}
