/*
 * Exposes final, typed references to the views of activity_visitor_alert, among them two buttons,
 * several ConstraintLayouts and a ShapeableImageView, plus a ProfileEditViewModel variable slot.
 * Static inflate and bind factories without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_visitor_alert to ViewDataBinding so it builds the concrete subclass. That
 * subclass calls the protected constructor with views it found and implements the abstract setter;
 * the getter only reads the protected field the setter writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

public abstract class ActivityVisitorAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button approveBtn;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout coronaCheckLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView maskImageView;

  @NonNull
  public final TextView maskTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView smartilityLogo;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final ImageView thermoImageView;

  /**
   * Null until a subclass setter runs, so callers of the getter must handle null.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * Views are passed in alphabetical field order. approveBtn and rejectBtn share a type, as do the
   * ConstraintLayouts and the ImageViews, so a swap would compile yet wire the wrong view.
   */
  protected ActivityVisitorAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button approveBtn, TextView categoryTextView,
      ConstraintLayout constraintLayout6, ConstraintLayout coronaCheckLayout,
      ImageView imageView11, ImageView maskImageView, TextView maskTextView, TextView nameTextView,
      ShapeableImageView profileImageView, Button rejectBtn, ConstraintLayout rootLayout,
      ImageView smartilityLogo, TextView tempTextView, ImageView thermoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveBtn = approveBtn;
    this.categoryTextView = categoryTextView;
    this.constraintLayout6 = constraintLayout6;
    this.coronaCheckLayout = coronaCheckLayout;
    this.imageView11 = imageView11;
    this.maskImageView = maskImageView;
    this.maskTextView = maskTextView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.rejectBtn = rejectBtn;
    this.rootLayout = rootLayout;
    this.smartilityLogo = smartilityLogo;
    this.tempTextView = tempTextView;
    this.thermoImageView = thermoImageView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and whether a rebind
   * follows.
   */
  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityVisitorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVisitorAlertBinding>inflateInternal(inflater, R.layout.activity_visitor_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityVisitorAlertBinding>inflateInternal(inflater, R.layout.activity_visitor_alert, null, false, component);
  }

  @NonNull
  public static ActivityVisitorAlertBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityVisitorAlertBinding)bind(component, view, R.layout.activity_visitor_alert);
  }
}
