/*
 * Holds typed, final references to the widgets of the activity_create_pass layout and a bindable
 * ProfileEditViewModel. Callers get an instance from the static inflate methods, which inflate
 * R.layout.activity_create_pass, or from bind on a view tree already inflated from that layout. A
 * concrete subclass passes every widget to the constructor in one call. Since the view fields are
 * final, each binding stays tied to the tree it was built from, and the view model is the only
 * field here that changes afterwards.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Five MaterialSpinners, four EditTexts, three ImageViews, two Chips and two RadioButtons share
 * types. Nothing but argument order keeps each view in its own field, so a new view means changing
 * the field, parameter and assignment together.
 */
public abstract class ActivityCreatePassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner blockAndUnitSpinner;

  @NonNull
  public final ImageView captureIdImageView;

  @NonNull
  public final ImageView captureVisitorImageView;

  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final Chip expireChip;

  @NonNull
  public final ChipGroup expiryChipGroup;

  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final MaterialSpinner idProofSpinner;

  @NonNull
  public final ImageView idTypeImageView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final Chip noExpireChip;

  @NonNull
  public final TextView notAvailableTextView;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final RadioButton officialRadioBtn;

  @NonNull
  public final RadioButton personalRadioBtn;

  @NonNull
  public final RelativeLayout photoOfIdLayout;

  @NonNull
  public final RadioGroup purposeRadioGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button sendPassBtn;

  /**
   * Exposed only as a plain View, so widgets inside the included toolbar have to be looked up or
   * cast by the caller.
   */
  @NonNull
  public final View toolbarInclude;

  /**
   * Declared as ShapeableImageView rather than plain ImageView, so the layout must supply that
   * exact widget type or a subtype.
   */
  @NonNull
  public final ShapeableImageView userProfileImageView;

  @NonNull
  public final MaterialSpinner vehicleTypeSpinner;

  @NonNull
  public final EditText visitorNameEditText;

  /**
   * Null until the subclass setter stores a model; the getter returns the last stored value,
   * including null.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The widgets follow
   * in alphabetical order of field name, which the subclass must match exactly.
   */
  protected ActivityCreatePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner blockAndUnitSpinner, ImageView captureIdImageView,
      ImageView captureVisitorImageView, MaterialSpinner categorySpinner,
      CountryCodePicker countryCodePicker, EditText dateEditText, Chip expireChip,
      ChipGroup expiryChipGroup, MaterialSpinner genderSpinner, MaterialSpinner idProofSpinner,
      ImageView idTypeImageView, EditText mobileEditText, Chip noExpireChip,
      TextView notAvailableTextView, EditText numberEditText, RadioButton officialRadioBtn,
      RadioButton personalRadioBtn, RelativeLayout photoOfIdLayout, RadioGroup purposeRadioGroup,
      LinearLayout rootLayout, Button sendPassBtn, View toolbarInclude,
      ShapeableImageView userProfileImageView, MaterialSpinner vehicleTypeSpinner,
      EditText visitorNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAndUnitSpinner = blockAndUnitSpinner;
    this.captureIdImageView = captureIdImageView;
    this.captureVisitorImageView = captureVisitorImageView;
    this.categorySpinner = categorySpinner;
    this.countryCodePicker = countryCodePicker;
    this.dateEditText = dateEditText;
    this.expireChip = expireChip;
    this.expiryChipGroup = expiryChipGroup;
    this.genderSpinner = genderSpinner;
    this.idProofSpinner = idProofSpinner;
    this.idTypeImageView = idTypeImageView;
    this.mobileEditText = mobileEditText;
    this.noExpireChip = noExpireChip;
    this.notAvailableTextView = notAvailableTextView;
    this.numberEditText = numberEditText;
    this.officialRadioBtn = officialRadioBtn;
    this.personalRadioBtn = personalRadioBtn;
    this.photoOfIdLayout = photoOfIdLayout;
    this.purposeRadioGroup = purposeRadioGroup;
    this.rootLayout = rootLayout;
    this.sendPassBtn = sendPassBtn;
    this.toolbarInclude = toolbarInclude;
    this.userProfileImageView = userProfileImageView;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
    this.visitorNameEditText = visitorNameEditText;
  }

  /**
   * The subclass stores the argument in mProfileEditViewModel; passing null clears it.
   */
  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityCreatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the deprecated overload; attachToRoot true adds
    // the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePassBinding>inflateInternal(inflater, R.layout.activity_create_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent: the chained overload uses a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePassBinding>inflateInternal(inflater, R.layout.activity_create_pass, null, false, component);
  }

  public static ActivityCreatePassBinding bind(@NonNull View view) {
    // Uses the default component; the chained overload looks the binding up by view and layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_pass; the layout id picks the
    // matching binding.
    return (ActivityCreatePassBinding)bind(component, view, R.layout.activity_create_pass);
  }
}
