/*
 * Binds the progressbar layout without any named view fields or variables, so getRoot() is the
 * only handle to its views. The static overloads without a component forward DataBindingUtil's
 * default component to deprecated overloads that call inflateInternal or the base bind with
 * R.layout.progressbar.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class ProgressbarBinding extends ViewDataBinding {
  protected ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and the local field count are passed on, since the layout exposes no id'd
    // views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is unattached; the caller must place getRoot() itself.
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, null, false, component);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the progressbar layout.
    return (ProgressbarBinding)bind(component, view, R.layout.progressbar);
  }
}
