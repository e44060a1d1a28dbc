/*
 * Gives typed access to nine views of the header_navigation layout, among them a blur container,
 * an icon image, two plain image views and the name, mobile number and email text views. It
 * creates instances by inflating that layout or by binding a view already inflated from it.
 * Factories that take no component forward to deprecated overloads with DataBindingUtil's default
 * component, and those overloads pass R.layout.header_navigation to ViewDataBinding to build the
 * concrete subclass. headerNavigation is the layout's root constraint layout, while content is a
 * nested one. All references are fixed in the constructor.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wellabex.blurrylayout.BlurryLayout;
import com.belmevel.smartility.R;

public abstract class HeaderNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BlurryLayout blurLayout;

  @NonNull
  public final ShapeableImageView categoryIconImageView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout headerNavigation;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final TextView navEmailTextView;

  @NonNull
  public final TextView navNameTextView;

  /**
   * Arguments are positional and several share a type, so their order must match what the subclass
   * passes. For example, HeaderNavigationBindingImpl passes bindings[8] as imageView8 and
   * bindings[3] as imageView9, and swapping two ImageView arguments would compile but would
   * silently exchange the views.
   */
  protected HeaderNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurryLayout blurLayout, ShapeableImageView categoryIconImageView, ConstraintLayout content,
      ConstraintLayout headerNavigation, ImageView imageView8, ImageView imageView9,
      TextView mobileNumberTextView, TextView navEmailTextView, TextView navNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.categoryIconImageView = categoryIconImageView;
    this.content = content;
    this.headerNavigation = headerNavigation;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mobileNumberTextView = mobileNumberTextView;
    this.navEmailTextView = navEmailTextView;
    this.navNameTextView = navNameTextView;
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<HeaderNavigationBinding>inflateInternal(inflater, R.layout.header_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into its
    // container, such as a navigation drawer.
    return ViewDataBinding.<HeaderNavigationBinding>inflateInternal(inflater, R.layout.header_navigation, null, false, component);
  }

  public static HeaderNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_navigation, so a view from another layout
    // resolves to a different binding class.
    return (HeaderNavigationBinding)bind(component, view, R.layout.header_navigation);
  }
}
