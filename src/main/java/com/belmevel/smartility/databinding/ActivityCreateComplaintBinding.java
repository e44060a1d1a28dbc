/*
 * Typed holder for R.layout.activity_create_complaint, a form built from TextInputLayouts, a
 * TextInputEditText, a RadioGroup and two RadioButtons, two CheckBoxes, an attachment
 * RecyclerView, two MaterialCardViews and three Buttons, plus layout containers. It exposes 24
 * views as final fields and one layout variable, a ComplaintViewModel. The concrete subclass finds
 * the views, passes them to the protected constructor and implements setComplaintViewModel, while
 * getComplaintViewModel reads the stored field back. Instances come from inflate, which builds a
 * fresh tree, or from bind, which wraps an existing one. DataBindingUtil supplies the default
 * component unless the deprecated overloads are used.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.complaints.ComplaintViewModel;

public abstract class ActivityCreateComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressedToTextInput;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final MaterialCardView cardView2;

  /**
   * Typed as a TextInputLayout, not a Spinner; its entered text is reached through getEditText().
   */
  @NonNull
  public final TextInputLayout categorySpinner;

  /**
   * The only text field exposed directly; the addressee and title inputs are layouts, so their
   * text comes from getEditText() on those fields.
   */
  @NonNull
  public final TextInputEditText complaintDescEditText;

  @NonNull
  public final TextInputLayout complaintDescTextInput;

  @NonNull
  public final TextInputLayout complaintTitleTextInput;

  @NonNull
  public final RadioGroup complaintTypeRadioGroup;

  @NonNull
  public final CheckBox dateAndTimeCheckBox;

  @NonNull
  public final Button dateTime;

  @NonNull
  public final TextView formatTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final CheckBox isCriticalCheckBox;

  @NonNull
  public final RelativeLayout isCriticalLayout;

  @NonNull
  public final Button logBtn;

  @NonNull
  public final RadioButton officialRadioBtn;

  @NonNull
  public final RadioButton personalRadioBtn;

  @NonNull
  public final RelativeLayout preferredDateAndTimeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A plain View because the included layout gets no binding of its own; reach its children with
   * findViewById on it.
   */
  @NonNull
  public final View toolbarInclude;

  @Bindable
  protected ComplaintViewModel mComplaintViewModel;

  /**
   * Stores each view the subclass located; the parameter order is alphabetical by field name and
   * must match the argument order in the subclass.
   */
  protected ActivityCreateComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressedToTextInput, LinearLayout attachLayout,
      ImageView attachmentImageView, RecyclerView attachmentRecyclerView, Button backBtn,
      MaterialCardView bottomCard, MaterialCardView cardView2, TextInputLayout categorySpinner,
      TextInputEditText complaintDescEditText, TextInputLayout complaintDescTextInput,
      TextInputLayout complaintTitleTextInput, RadioGroup complaintTypeRadioGroup,
      CheckBox dateAndTimeCheckBox, Button dateTime, TextView formatTextView,
      ImageView infoImageView, CheckBox isCriticalCheckBox, RelativeLayout isCriticalLayout,
      Button logBtn, RadioButton officialRadioBtn, RadioButton personalRadioBtn,
      RelativeLayout preferredDateAndTimeLayout, RelativeLayout rootLayout, View toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressedToTextInput = addressedToTextInput;
    this.attachLayout = attachLayout;
    this.attachmentImageView = attachmentImageView;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.backBtn = backBtn;
    this.bottomCard = bottomCard;
    this.cardView2 = cardView2;
    this.categorySpinner = categorySpinner;
    this.complaintDescEditText = complaintDescEditText;
    this.complaintDescTextInput = complaintDescTextInput;
    this.complaintTitleTextInput = complaintTitleTextInput;
    this.complaintTypeRadioGroup = complaintTypeRadioGroup;
    this.dateAndTimeCheckBox = dateAndTimeCheckBox;
    this.dateTime = dateTime;
    this.formatTextView = formatTextView;
    this.infoImageView = infoImageView;
    this.isCriticalCheckBox = isCriticalCheckBox;
    this.isCriticalLayout = isCriticalLayout;
    this.logBtn = logBtn;
    this.officialRadioBtn = officialRadioBtn;
    this.personalRadioBtn = personalRadioBtn;
    this.preferredDateAndTimeLayout = preferredDateAndTimeLayout;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * The subclass implements this and routes setVariable calls for the variable's id to it; null is
   * accepted.
   */
  public abstract void setComplaintViewModel(@Nullable ComplaintViewModel complaintViewModel);

  @Nullable
  public ComplaintViewModel getComplaintViewModel() {
    return mComplaintViewModel;
  }

  @NonNull
  public static ActivityCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; with attachToRoot false a non-null root still supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityCreateComplaintBinding>inflateInternal(inflater, R.layout.activity_create_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityCreateComplaintBinding>inflateInternal(inflater, R.layout.activity_create_complaint, null, false, component);
  }

  public static ActivityCreateComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_complaint.
    return (ActivityCreateComplaintBinding)bind(component, view, R.layout.activity_create_complaint);
  }
}
