/*
 * Keeps typed handles on the views of the activity_posts layout (an error TextView, a
 * FloatingActionButton, a RecyclerView and an included toolbar view) and offers static factories
 * that produce them. Every inflate overload ends in the data binding library's inflateInternal
 * with R.layout.activity_posts, and both bind overloads end in the library's bind with the same
 * layout id. The class is abstract, so the object those calls return is a concrete subclass that
 * fills the final fields through the protected constructor.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPostsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView postRecyclerView;

  /**
   * Held only as a plain View, so no view inside the included toolbar is reachable through a typed
   * field here.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * Stores the four views as passed, without checks; _localFieldCount goes to the base class,
   * which sizes its tracking of observable fields from it.
   */
  protected ActivityPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView, FloatingActionButton fab, RecyclerView postRecyclerView,
      View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.fab = fab;
    this.postRecyclerView = postRecyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, null, false, component);
  }

  @NonNull
  public static ActivityPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostsBinding)bind(component, view, R.layout.activity_posts);
  }
}
