/*
 * Declares the typed view binding for the activity_all_post layout. It exposes seven layout views
 * as final fields and no bindable variables, so it only gives typed access to views. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, which yields the
 * concrete subclass for this layout.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

public abstract class ActivityAllPostBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout expandOthersLayout;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RecyclerView postRecyclerView1;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView8;

  /**
   * Typed only as View, so callers must cast it to reach anything inside the included toolbar
   * layout.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final View view;

  /**
   * The base class stores the component and root and sizes its observer slots from
   * _localFieldCount; the views are assigned once and never change.
   */
  protected ActivityAllPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout expandOthersLayout, ImageView filterImageView, RecyclerView postRecyclerView1,
      LinearLayout rootLayout, TextView textView8, View toolbarInclude, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandOthersLayout = expandOthersLayout;
    this.filterImageView = filterImageView;
    this.postRecyclerView1 = postRecyclerView1;
    this.rootLayout = rootLayout;
    this.textView8 = textView8;
    this.toolbarInclude = toolbarInclude;
    this.view = view;
  }

  @NonNull
  public static ActivityAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityAllPostBinding>inflateInternal(inflater, R.layout.activity_all_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityAllPostBinding>inflateInternal(inflater, R.layout.activity_all_post, null, false, component);
  }

  public static ActivityAllPostBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was built for activity_all_post.
    return (ActivityAllPostBinding)bind(component, view, R.layout.activity_all_post);
  }
}
