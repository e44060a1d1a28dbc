/*
 * Holds typed references to four views of the activity_delinked_user layout: a RecyclerView, the
 * root ConstraintLayout, a TextView and an included toolbar view. The static inflate methods
 * create the view tree, and bind wraps an existing one. Both reach the ViewDataBinding machinery,
 * which constructs a concrete subclass that passes the views into the protected constructor. No
 * layout variable is declared, so the binding has no setter or getter for one.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

public abstract class ActivityDelinkedUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView delinkedUserRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final View toolbarInclude;

  /**
   * Views arrive in the order the fields are declared, not in layout order, so the subclass must
   * match each argument to its parameter by position.
   */
  protected ActivityDelinkedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView delinkedUserRecyclerView, ConstraintLayout rootLayout, TextView textView46,
      View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delinkedUserRecyclerView = delinkedUserRecyclerView;
    this.rootLayout = rootLayout;
    this.textView46 = textView46;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityDelinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree from the layout id and returns the concrete binding;
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDelinkedUserBinding>inflateInternal(inflater, R.layout.activity_delinked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelinkedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelinkedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDelinkedUserBinding>inflateInternal(inflater, R.layout.activity_delinked_user, null, false, component);
  }

  public static ActivityDelinkedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelinkedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that must be the root of a tree inflated from
    // activity_delinked_user, then casts it to this type.
    return (ActivityDelinkedUserBinding)bind(component, view, R.layout.activity_delinked_user);
  }
}
