/*
 * Holds typed references to the views of the complaint-creation dialog and one bindable
 * ComplaintViewModel variable. Its static factories either inflate
 * R.layout.dialog_create_complaints or attach to a view already inflated from it. Both paths end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass
 * that fills the final view fields through the protected constructor.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class DialogCreateComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final EditText complaintDescEditText;

  @NonNull
  public final EditText complaintTitleEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button logBtn;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Backing store for the bindable variable. Only the subclass setter writes it and
   * getCreateComplaintViewModel reads it, so it stays null until a model is set.
   */
  @Bindable
  protected ComplaintViewModel mCreateComplaintViewModel;

  /**
   * The view arguments arrive already resolved by the subclass from its layout scan.
   * _localFieldCount, the number of observable fields the subclass tracks, is passed straight to
   * ViewDataBinding.
   */
  protected DialogCreateComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner categorySpinner, EditText complaintDescEditText,
      EditText complaintTitleEditText, EditText emailEditText, Button logBtn,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.complaintDescEditText = complaintDescEditText;
    this.complaintTitleEditText = complaintTitleEditText;
    this.emailEditText = emailEditText;
    this.logBtn = logBtn;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setCreateComplaintViewModel(@Nullable ComplaintViewModel createComplaintViewModel);

  @Nullable
  public ComplaintViewModel getCreateComplaintViewModel() {
    return mCreateComplaintViewModel;
  }

  @NonNull
  public static DialogCreateComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both attaching overloads converge here. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogCreateComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateComplaintsBinding>inflateInternal(inflater, R.layout.dialog_create_complaints, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters until
   * the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static DialogCreateComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateComplaintsBinding>inflateInternal(inflater, R.layout.dialog_create_complaints, null, false, component);
  }

  public static DialogCreateComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dialog_create_complaints; the cast relies on the library
   * returning the binding class registered for that layout.
   */
  @Deprecated
  public static DialogCreateComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateComplaintsBinding)bind(component, view, R.layout.dialog_create_complaints);
  }
}
