/*
 * Holds typed references to two views of the closed-support fragment layout, an error text and a
 * list, without a field for the root. The root stays reachable through getRoot() from
 * ViewDataBinding. Inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_support_closed, and bind overloads call ViewDataBinding.bind with that id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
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

@SuppressWarnings("unused")
public abstract class FragmentSupportClosedBinding extends ViewDataBinding {
  /**
   * Both view fields are final, non-null and set once in the constructor.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView supportClosedRecyclerView;

  /**
   * Hands the component, root and observed-field count to the superclass and stores the two views.
   */
  protected FragmentSupportClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView, RecyclerView supportClosedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.supportClosedRecyclerView = supportClosedRecyclerView;
  }

  @NonNull
  public static FragmentSupportClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only sized by its params.
    return ViewDataBinding.<FragmentSupportClosedBinding>inflateInternal(inflater, R.layout.fragment_support_closed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached.
    return ViewDataBinding.<FragmentSupportClosedBinding>inflateInternal(inflater, R.layout.fragment_support_closed, null, false, component);
  }

  public static FragmentSupportClosedBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for R.layout.fragment_support_closed to this class.
    return (FragmentSupportClosedBinding)bind(component, view, R.layout.fragment_support_closed);
  }
}
