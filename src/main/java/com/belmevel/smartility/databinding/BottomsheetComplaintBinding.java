/*
 * Keeps typed handles on the views of the bottomsheet_complaint layout, three LinearLayouts and
 * three ImageViews, and offers inflate and bind factories that all reach the data binding library
 * with R.layout.bottomsheet_complaint. No model variable is declared, so the binding serves only
 * for direct view access.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class BottomsheetComplaintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closedComplaintLayout;

  @NonNull
  public final ImageView closedImageView;

  @NonNull
  public final ImageView mineImageView;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final ImageView openImageView;

  @NonNull
  public final LinearLayout openLayout;

  /**
   * Three LinearLayouts and three ImageViews arrive as parameters; keeping their order is what
   * ties each field to the right view, since same-typed swaps still compile.
   */
  protected BottomsheetComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closedComplaintLayout, ImageView closedImageView, ImageView mineImageView,
      LinearLayout mineLayout, ImageView openImageView, LinearLayout openLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedComplaintLayout = closedComplaintLayout;
    this.closedImageView = closedImageView;
    this.mineImageView = mineImageView;
    this.mineLayout = mineLayout;
    this.openImageView = openImageView;
    this.openLayout = openLayout;
  }

  @NonNull
  public static BottomsheetComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the library's default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetComplaintBinding>inflateInternal(inflater, R.layout.bottomsheet_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is not attached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<BottomsheetComplaintBinding>inflateInternal(inflater, R.layout.bottomsheet_complaint, null, false, component);
  }

  @NonNull
  public static BottomsheetComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating and narrows the result by cast.
    return (BottomsheetComplaintBinding)bind(component, view, R.layout.bottomsheet_complaint);
  }
}
