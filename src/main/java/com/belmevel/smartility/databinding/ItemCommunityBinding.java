/*
 * Gives typed access to five views of the item_community layout: a RelativeLayout, a TextView and
 * three ImageViews. No variable is bound, so callers set content and listeners through these
 * public fields. Each static factory resolves to ViewDataBinding with R.layout.item_community,
 * either inflating a new row or wrapping an existing view.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RelativeLayout communityLayout;

  @NonNull
  public final ImageView communityLogoImageView;

  @NonNull
  public final TextView communityTitleText;

  @NonNull
  public final ImageView selectionImageView;

  /**
   * Three of the view parameters share the ImageView type, so the compiler cannot catch a subclass
   * passing them in the wrong order; each must arrive in its declared position.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, RelativeLayout communityLayout, ImageView communityLogoImageView,
      TextView communityTitleText, ImageView selectionImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.communityLayout = communityLayout;
    this.communityLogoImageView = communityLogoImageView;
    this.communityTitleText = communityTitleText;
    this.selectionImageView = selectionImageView;
  }

  /**
   * attachToRoot true adds the inflated row to root immediately; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the one-argument inflate above delegates
   * here with the default component and a null parent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  public static ItemCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_community rather than creating a new one.
   */
  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}
