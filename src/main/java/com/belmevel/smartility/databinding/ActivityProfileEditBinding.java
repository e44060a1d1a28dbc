/*
 * Holds a final reference to each view of the profile edit layout, plus one bindable
 * ProfileEditViewModel variable. The static inflate and bind methods all pass the fixed layout
 * R.layout.activity_profile_edit to ViewDataBinding, with either the default component from
 * DataBindingUtil or one the caller supplies. They cast the returned binding to this type. A
 * concrete subclass supplies setProfileEditViewModel and the work of mapping views into the
 * constructor arguments, so the field values depend entirely on the order in which that subclass
 * passes them.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Abstract because setProfileEditViewModel and the bind pass itself are left to a subclass; this
 * class only stores views and the model.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextInputEditText addressTextView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextInputEditText bloodGroupEditText;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final ShapeableImageView captureProfileImageView;

  @NonNull
  public final LinearLayout changePhoneLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  /**
   * A phone country picker from the com.hbb20 library, not a platform widget.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText emergencyContactName;

  @NonNull
  public final TextInputEditText emergencyPhoneEditText;

  @NonNull
  public final ImageView expandAddressImageView;

  @NonNull
  public final RelativeLayout expandAddressLayout;

  @NonNull
  public final ImageView expandOthersImageView;

  @NonNull
  public final RelativeLayout expandOthersLayout;

  @NonNull
  public final RadioButton femaleRadioBtn;

  @NonNull
  public final NestedScrollView formScrollView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * A spinner from the fr.ganfra materialspinner library, shown alongside genderRadioGroup with
   * its two radio buttons.
   */
  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final TextInputEditText gstNoEditText;

  @NonNull
  public final CheckBox hideContactCheckBox;

  @NonNull
  public final RelativeLayout hideContactLayout;

  @NonNull
  public final TextInputEditText hobbiesEditText;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final RadioButton maleRadioBtn;

  /**
   * mobileEditText and mobileNoEditText are plain EditText, unlike most text fields here, which
   * are TextInputEditText.
   */
  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText occupationEditText;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextInputEditText otpEditText;

  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final MaterialCardView profileCardView;

  /**
   * Declared as AutoCompleteTextView despite its name, so it is driven through an adapter and
   * text, not Spinner selection.
   */
  @NonNull
  public final AutoCompleteTextView relationshipSpinner;

  @NonNull
  public final TextInputLayout relationshipTextInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button sendOtpBtn;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextView taxInfoText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout14;

  @NonNull
  public final TextInputLayout textInputLayout15;

  @NonNull
  public final TextInputLayout textInputLayout16;

  @NonNull
  public final TextInputLayout textInputLayout17;

  @NonNull
  public final TextInputLayout textInputLayout18;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as a plain View, so no nested binding object is exposed for this include.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final ShapeableImageView userProfileImageView;

  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * Every parameter is stored unchanged into the field of the same name; the subclass must pass
   * views in exactly this order, or fields silently receive the wrong views. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, TextInputEditText addressTextView, Button backBtn,
      TextInputEditText bloodGroupEditText, MaterialCardView bottomCard,
      ShapeableImageView captureProfileImageView, LinearLayout changePhoneLayout,
      TextInputEditText cityEditText, CountryCodePicker countryCodePicker,
      TextInputEditText countryEditText, View divider2, View divider3,
      TextInputEditText emailEditText, TextInputEditText emergencyContactName,
      TextInputEditText emergencyPhoneEditText, ImageView expandAddressImageView,
      RelativeLayout expandAddressLayout, ImageView expandOthersImageView,
      RelativeLayout expandOthersLayout, RadioButton femaleRadioBtn, NestedScrollView formScrollView,
      RadioGroup genderRadioGroup, MaterialSpinner genderSpinner, TextInputEditText gstNoEditText,
      CheckBox hideContactCheckBox, RelativeLayout hideContactLayout,
      TextInputEditText hobbiesEditText, RelativeLayout imageViewLayout, ImageView infoImageView,
      RadioButton maleRadioBtn, EditText mobileEditText, TextInputLayout mobileInputLayout,
      EditText mobileNoEditText, TextInputEditText nameEditText,
      TextInputEditText occupationEditText, LinearLayout otherInfoLayout,
      TextInputEditText otpEditText, TextInputEditText pinEditText,
      MaterialCardView profileCardView, AutoCompleteTextView relationshipSpinner,
      TextInputLayout relationshipTextInput, RelativeLayout rootLayout, Button saveBtn,
      Button sendOtpBtn, TextInputEditText stateEditText, TextView taxInfoText,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout14,
      TextInputLayout textInputLayout15, TextInputLayout textInputLayout16,
      TextInputLayout textInputLayout17, TextInputLayout textInputLayout18,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5, TextInputLayout textInputLayout6,
      TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextView textView13,
      TextView textView8, View toolbarInclude, ShapeableImageView userProfileImageView) {
    // Must run first, as Java requires, and it gives the base class the root view and the
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.backBtn = backBtn;
    this.bloodGroupEditText = bloodGroupEditText;
    this.bottomCard = bottomCard;
    this.captureProfileImageView = captureProfileImageView;
    this.changePhoneLayout = changePhoneLayout;
    this.cityEditText = cityEditText;
    this.countryCodePicker = countryCodePicker;
    this.countryEditText = countryEditText;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emailEditText = emailEditText;
    this.emergencyContactName = emergencyContactName;
    this.emergencyPhoneEditText = emergencyPhoneEditText;
    this.expandAddressImageView = expandAddressImageView;
    this.expandAddressLayout = expandAddressLayout;
    this.expandOthersImageView = expandOthersImageView;
    this.expandOthersLayout = expandOthersLayout;
    this.femaleRadioBtn = femaleRadioBtn;
    this.formScrollView = formScrollView;
    this.genderRadioGroup = genderRadioGroup;
    this.genderSpinner = genderSpinner;
    this.gstNoEditText = gstNoEditText;
    this.hideContactCheckBox = hideContactCheckBox;
    this.hideContactLayout = hideContactLayout;
    this.hobbiesEditText = hobbiesEditText;
    this.imageViewLayout = imageViewLayout;
    this.infoImageView = infoImageView;
    this.maleRadioBtn = maleRadioBtn;
    this.mobileEditText = mobileEditText;
    this.mobileInputLayout = mobileInputLayout;
    this.mobileNoEditText = mobileNoEditText;
    this.nameEditText = nameEditText;
    this.occupationEditText = occupationEditText;
    this.otherInfoLayout = otherInfoLayout;
    this.otpEditText = otpEditText;
    this.pinEditText = pinEditText;
    this.profileCardView = profileCardView;
    this.relationshipSpinner = relationshipSpinner;
    this.relationshipTextInput = relationshipTextInput;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.sendOtpBtn = sendOtpBtn;
    this.stateEditText = stateEditText;
    this.taxInfoText = taxInfoText;
    this.textInputLayout = textInputLayout;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.toolbarInclude = toolbarInclude;
    this.userProfileImageView = userProfileImageView;
  }

  /**
   * The subclass stores the model in mProfileEditViewModel and schedules a rebind.
   */
  public abstract void setProfileEditViewModel(
      @Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    // Returns null until a model has been set through the subclass setter.
    return mProfileEditViewModel;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false, via the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is fixed to activity_profile_edit, whose binding class
    // extends this one.
    return ((ActivityProfileEditBinding)ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the returned binding's root view is detached
    // and the caller must add it to a parent.
    return ((ActivityProfileEditBinding)ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, bindingComponent));
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_profile_edit; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds with the same fixed layout id, so the view passed in must be the root of that layout
    // for the cast to hold.
    return ((ActivityProfileEditBinding)bind(bindingComponent, view, R.layout.activity_profile_edit));
  }
}
