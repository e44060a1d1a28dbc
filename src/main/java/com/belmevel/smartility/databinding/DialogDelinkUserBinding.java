/*
 * Abstract binding for the dialog that shows a member's profile image, name, email and phone
 * before delinking. It exposes those views, a layout, an icon and a label as final fields. Its
 * static methods inflate R.layout.dialog_delink_user or bind an existing view of it, always
 * resolving to the concrete subclass through ViewDataBinding. No bindable variable is declared, so
 * values are set on the views by the caller.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belmevel.smartility.R;

public abstract class DialogDelinkUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout delinkUserLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView userPhoneTextView;

  @NonNull
  public final ShapeableImageView userProfileImageView;

  /**
   * View references come from the subclass's scan of the inflated tree. The root view is not among
   * them, so the subclass keeps it separately.
   */
  protected DialogDelinkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout delinkUserLayout, ImageView imageView13, TextView memberNameTextView,
      TextView textView25, TextView userEmailTextView, TextView userPhoneTextView,
      ShapeableImageView userProfileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delinkUserLayout = delinkUserLayout;
    this.imageView13 = imageView13;
    this.memberNameTextView = memberNameTextView;
    this.textView25 = textView25;
    this.userEmailTextView = userEmailTextView;
    this.userPhoneTextView = userPhoneTextView;
    this.userProfileImageView = userProfileImageView;
  }

  /**
   * Uses the default component; a caller needing a custom component must use the deprecated
   * four-argument form.
   */
  @NonNull
  public static DialogDelinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDelinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDelinkUserBinding>inflateInternal(inflater, R.layout.dialog_delink_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDelinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, which suits content that a dialog builder will host.
   */
  @Deprecated
  @NonNull
  public static DialogDelinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDelinkUserBinding>inflateInternal(inflater, R.layout.dialog_delink_user, null, false, component);
  }

  public static DialogDelinkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a dialog_delink_user layout. Passing a child view or a view from another
   * layout will not produce this type.
   */
  @Deprecated
  public static DialogDelinkUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDelinkUserBinding)bind(component, view, R.layout.dialog_delink_user);
  }
}
