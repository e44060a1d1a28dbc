/*
 * Abstract binding for the feedback dialog. It holds five rating bars, an overall-rating label, a
 * text input layout, titles, dividers, a guideline and cancel and submit buttons, all inside a
 * ScrollView root. Its static factories inflate R.layout.dialog_feedback or bind an existing view
 * of it, each path reaching the concrete subclass through ViewDataBinding. With no bindable
 * variable, the caller reads ratings and text from these views and wires the buttons itself.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;

import per.wsj.library.AndRatingBar;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View divider4;

  @NonNull
  public final AndRatingBar easyRatingBar;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AndRatingBar loyalityRatingBar;

  @NonNull
  public final AndRatingBar overallRatingBar;

  @NonNull
  public final TextView overallRatingTextView;

  @NonNull
  public final TextInputLayout ratingInputLayout;

  @NonNull
  public final AndRatingBar regularRatingBar;

  /**
   * Unlike the other fields, this is the layout's root view rather than a child found by id.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final AndRatingBar skillRatingBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view2;

  /**
   * Arguments follow the field order, not the layout order; the subclass performs the mapping from
   * scanned slots to these parameters.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, View divider4, AndRatingBar easyRatingBar, Guideline guideline7,
      AndRatingBar loyalityRatingBar, AndRatingBar overallRatingBar, TextView overallRatingTextView,
      TextInputLayout ratingInputLayout, AndRatingBar regularRatingBar, ScrollView rootLayout,
      AndRatingBar skillRatingBar, Button submitBtn, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, View view2) {
    // ViewDataBinding must be initialised before the final fields are assigned, as Java requires
    // super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.divider4 = divider4;
    this.easyRatingBar = easyRatingBar;
    this.guideline7 = guideline7;
    this.loyalityRatingBar = loyalityRatingBar;
    this.overallRatingBar = overallRatingBar;
    this.overallRatingTextView = overallRatingTextView;
    this.ratingInputLayout = ratingInputLayout;
    this.regularRatingBar = regularRatingBar;
    this.rootLayout = rootLayout;
    this.skillRatingBar = skillRatingBar;
    this.submitBtn = submitBtn;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.view2 = view2;
  }

  /**
   * Supplies the default component; a null component means no custom binding adapters are
   * injected.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog_feedback tree is added to root or only
    // sized against it.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the ScrollView root has no layout parameters until it is
    // placed in a dialog or container.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a dialog_feedback layout; the cast depends on the library
    // matching that layout id.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
