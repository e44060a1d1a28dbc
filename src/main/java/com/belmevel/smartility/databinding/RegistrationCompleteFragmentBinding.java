/*
 * Gives typed access to the registration_complete_fragment layout's community name text, info text
 * and done button, with no bindable variables. The static factories either inflate the layout or
 * attach to an existing view. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or the base bind with
 * R.layout.registration_complete_fragment.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class RegistrationCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityNameTextView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView infoTextView;

  protected RegistrationCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityNameTextView, Button doneBtn, TextView infoTextView) {
    // The base class gets the root and the local field count first; the three views must belong to
    // that same root.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNameTextView = communityNameTextView;
    this.doneBtn = doneBtn;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static RegistrationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RegistrationCompleteFragmentBinding>inflateInternal(inflater, R.layout.registration_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a container.
    return ViewDataBinding.<RegistrationCompleteFragmentBinding>inflateInternal(inflater, R.layout.registration_complete_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationCompleteFragmentBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a registration_complete_fragment inflation.
    return (RegistrationCompleteFragmentBinding)bind(component, view, R.layout.registration_complete_fragment);
  }
}
