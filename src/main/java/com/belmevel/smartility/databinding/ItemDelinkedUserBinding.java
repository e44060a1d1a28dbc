/*
 * Gives typed access to the link icon, the name text and the profile image of the
 * item_delinked_user layout, and holds one bindable UserByUnitId. The concrete subclass implements
 * setDelinkedUser to store the user and refresh the name and image, and getDelinkedUser returns
 * the value stored last. The static inflate and bind overloads create or attach an instance; the
 * short forms pass DataBindingUtil's default component into the long ones.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.data.network.customer.UserByUnitId;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDelinkedUserBinding extends ViewDataBinding {
  /**
   * Not filled from mDelinkedUser by this layout's bindings; any image or click handling for it
   * comes from the code holding the binding.
   */
  @NonNull
  public final ImageView linkImageView;

  /**
   * Receives cust_name when the bindings run.
   */
  @NonNull
  public final TextView nameTextView;

  /**
   * Receives avatar_url through BindingUtilsKt.loadImage when the bindings run.
   */
  @NonNull
  public final ShapeableImageView profileImageView;

  /**
   * May be null; the bound views then receive null.
   */
  @Bindable
  protected UserByUnitId mDelinkedUser;

  protected ItemDelinkedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkImageView, TextView nameTextView, ShapeableImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkImageView = linkImageView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
  }

  /**
   * In ItemDelinkedUserBindingImpl this stores the user, sets a dirty bit and requests a rebind.
   */
  public abstract void setDelinkedUser(@Nullable UserByUnitId delinkedUser);

  @Nullable
  public UserByUnitId getDelinkedUser() {
    return mDelinkedUser;
  }

  @NonNull
  public static ItemDelinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemDelinkedUserBinding>inflateInternal(inflater, R.layout.item_delinked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelinkedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelinkedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemDelinkedUserBinding>inflateInternal(inflater, R.layout.item_delinked_user, null, false, component);
  }

  @NonNull
  public static ItemDelinkedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelinkedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an item_delinked_user layout for the cast to hold.
    return (ItemDelinkedUserBinding)bind(component, view, R.layout.item_delinked_user);
  }
}
