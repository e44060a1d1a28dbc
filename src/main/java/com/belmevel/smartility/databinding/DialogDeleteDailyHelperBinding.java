/*
 * Abstract binding for the daily-helper deletion dialog. It exposes two buttons, a radio group
 * holding two radio buttons, and a text view as final fields. Its static methods either inflate
 * R.layout.dialog_delete_daily_helper or attach to an existing view of it. It declares no bindable
 * variable, so callers read and drive these views directly.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class DialogDeleteDailyHelperBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView27;

  /**
   * Receives views already located by a concrete subclass and forwards _localFieldCount unchanged
   * to ViewDataBinding.
   */
  protected DialogDeleteDailyHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, RadioButton radioButton5, RadioButton radioButton6,
      RadioGroup radioGroup2, Button submitBtn, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup2 = radioGroup2;
    this.submitBtn = submitBtn;
    this.textView27 = textView27;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was registered
   * with that utility.
   */
  @NonNull
  public static DialogDeleteDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only to compute layout
    // parameters.
    return ViewDataBinding.<DialogDeleteDailyHelperBinding>inflateInternal(inflater, R.layout.dialog_delete_daily_helper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteDailyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the result stands alone and the caller must
   * place it in a dialog or container.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteDailyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteDailyHelperBinding>inflateInternal(inflater, R.layout.dialog_delete_daily_helper, null, false, component);
  }

  public static DialogDeleteDailyHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from dialog_delete_daily_helper. A view from
   * another layout maps to a different binding type.
   */
  @Deprecated
  public static DialogDeleteDailyHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteDailyHelperBinding)bind(component, view, R.layout.dialog_delete_daily_helper);
  }
}
