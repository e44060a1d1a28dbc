/*
 * Holds typed references to three views of the activity_image_preview layout: a ZoomageView, the
 * root LinearLayout and a toolbar view. It also holds a ProfileEditViewModel variable. The static
 * inflate methods create the tree, and bind wraps an existing one. Both go through
 * ViewDataBinding, which builds a concrete subclass that passes the views to the protected
 * constructor. That subclass implements setProfileEditViewModel, and getProfileEditViewModel reads
 * the stored value back from mProfileEditViewModel.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The toolbar is typed as a plain View, so only the View API is available on it here.
   */
  @NonNull
  public final View toolbar;

  /**
   * Starts null, so getProfileEditViewModel returns null until a value is stored, normally through
   * setProfileEditViewModel.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * Views arrive in field-declaration order: image view, root layout, then toolbar.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView imageView, LinearLayout rootLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; attachToRoot decides whether the
    // new view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_image_preview; the base-class
    // result is cast to this type.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
