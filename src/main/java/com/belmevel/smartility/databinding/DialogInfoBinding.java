/*
 * Abstract binding for an information dialog with a title bar, icon, message text, receipt-number
 * text and a done button, laid out with a constraint layout, guidelines and a divider. Its static
 * methods inflate R.layout.dialog_info or bind an existing view of it, returning the concrete
 * subclass created by ViewDataBinding. It declares no bindable variable, so the caller fills the
 * texts and image and handles the done button.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider10;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final TextView receiptNoTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The ten view arguments come from the subclass's scan of the layout and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, View divider10, Button doneBtn, Guideline guideline4,
      Guideline guideline5, ImageView infoImageView, TextView informationTextView,
      TextView receiptNoTextView, RelativeLayout titleLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider10 = divider10;
    this.doneBtn = doneBtn;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.infoImageView = infoImageView;
    this.informationTextView = informationTextView;
    this.receiptNoTextView = receiptNoTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Falls back to the default component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree becomes a child of root; when false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits content that will be handed to a dialog.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root view of a dialog_info layout; another layout yields a binding of a
    // different type.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
