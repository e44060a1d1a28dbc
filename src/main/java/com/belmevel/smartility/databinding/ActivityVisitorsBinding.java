/*
 * Keeps typed handles on the views of the activity_visitors layout: two MaterialSpinner controls,
 * two EditText date fields, a period LinearLayout, an error TextView, a RecyclerView, an included
 * toolbar and the root LinearLayout. The static inflate and bind factories all end in the data
 * binding library with R.layout.activity_visitors, and the concrete subclass fills the fields
 * through the protected constructor.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevel.smartility.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class ActivityVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText fromDateEditText;

  @NonNull
  public final RecyclerView myVisitorsRecyclerView;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final MaterialSpinner periodSpinner;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText toDateEditText;

  /**
   * A plain View, so the included toolbar's inner views have no typed field here.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * Parameter order matters: two MaterialSpinners, two EditTexts and two LinearLayouts share
   * types, so swapped arguments would compile and still assign the wrong view.
   */
  protected ActivityVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner categorySpinner, TextView errorTextView, EditText fromDateEditText,
      RecyclerView myVisitorsRecyclerView, LinearLayout periodLayout, MaterialSpinner periodSpinner,
      LinearLayout rootLayout, EditText toDateEditText, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.errorTextView = errorTextView;
    this.fromDateEditText = fromDateEditText;
    this.myVisitorsRecyclerView = myVisitorsRecyclerView;
    this.periodLayout = periodLayout;
    this.periodSpinner = periodSpinner;
    this.rootLayout = rootLayout;
    this.toDateEditText = toDateEditText;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so the deprecated four-argument form is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorsBinding>inflateInternal(inflater, R.layout.activity_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityVisitorsBinding>inflateInternal(inflater, R.layout.activity_visitors, null, false, component);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated and narrows the library's result by cast.
    return (ActivityVisitorsBinding)bind(component, view, R.layout.activity_visitors);
  }
}
