/*
 * Holds typed, final references to the widgets of the activity_create_invite layout and a bindable
 * ProfileEditViewModel. Callers get an instance in one of two ways: the static inflate methods
 * inflate R.layout.activity_create_invite, and bind wraps a view tree already inflated from that
 * layout. In both cases a concrete subclass passes every widget to the constructor. Because the
 * view fields are final and set once, each binding stays tied to the single tree it was built
 * from. The view model is the only field here that can change afterwards; the subclass's setter
 * writes it and getProfileEditViewModel reads it back.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;
import com.belmevel.smartility.R;
import com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Seven Chips, six EditTexts, three ChipGroups and two MaterialSpinners share types here. A
 * subclass that passes two of them in swapped order would still compile, so a new view means
 * changing the field, the constructor parameter and the assignment together.
 */
public abstract class ActivityCreateInviteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner blockAndUnitSpinner;

  @NonNull
  public final Chip cabChip;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Chip dailyHelperChip;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final Chip deliveryChip;

  @NonNull
  public final ChipGroup expectChipGroup;

  @NonNull
  public final TextView expectTextView;

  @NonNull
  public final Chip guestChip;

  @NonNull
  public final ImageView inviteEditImageView;

  @NonNull
  public final EditText inviteEditText;

  @NonNull
  public final LinearLayout inviteTextLayout;

  @NonNull
  public final TextView inviteTextView;

  @NonNull
  public final Chip laterChip;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RadioButton officialRadioBtn;

  @NonNull
  public final EditText orgEditText;

  @NonNull
  public final MaterialSpinner orgSpinner;

  @NonNull
  public final RadioButton personalRadioBtn;

  @NonNull
  public final RadioGroup purposeRadioGroup;

  /**
   * rootLayout is the top of the inflated tree; the subclass fills it from slot 0 of its bindings
   * array, the root view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button sendInviteBtn;

  @NonNull
  public final Chip shortlyChip;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final EditText timeEditText;

  /**
   * The included toolbar is exposed only as a plain View, so any toolbar-specific widget has to be
   * looked up or cast by the caller.
   */
  @NonNull
  public final View toolbarInclude;

  @NonNull
  public final Chip vendorChip;

  /**
   * Null until a model is stored; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected ProfileEditViewModel mProfileEditViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0. The remaining arguments arrive already cast and must follow this alphabetical
   * parameter order.
   */
  protected ActivityCreateInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner blockAndUnitSpinner, Chip cabChip, ChipGroup categoryChipGroup,
      CountryCodePicker countryCodePicker, Chip dailyHelperChip, EditText dateEditText,
      Chip deliveryChip, ChipGroup expectChipGroup, TextView expectTextView, Chip guestChip,
      ImageView inviteEditImageView, EditText inviteEditText, LinearLayout inviteTextLayout,
      TextView inviteTextView, Chip laterChip, EditText mobileEditText, EditText nameEditText,
      RadioButton officialRadioBtn, EditText orgEditText, MaterialSpinner orgSpinner,
      RadioButton personalRadioBtn, RadioGroup purposeRadioGroup, LinearLayout rootLayout,
      Button sendInviteBtn, Chip shortlyChip, ChipGroup tagGroup, EditText timeEditText,
      View toolbarInclude, Chip vendorChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAndUnitSpinner = blockAndUnitSpinner;
    this.cabChip = cabChip;
    this.categoryChipGroup = categoryChipGroup;
    this.countryCodePicker = countryCodePicker;
    this.dailyHelperChip = dailyHelperChip;
    this.dateEditText = dateEditText;
    this.deliveryChip = deliveryChip;
    this.expectChipGroup = expectChipGroup;
    this.expectTextView = expectTextView;
    this.guestChip = guestChip;
    this.inviteEditImageView = inviteEditImageView;
    this.inviteEditText = inviteEditText;
    this.inviteTextLayout = inviteTextLayout;
    this.inviteTextView = inviteTextView;
    this.laterChip = laterChip;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
    this.officialRadioBtn = officialRadioBtn;
    this.orgEditText = orgEditText;
    this.orgSpinner = orgSpinner;
    this.personalRadioBtn = personalRadioBtn;
    this.purposeRadioGroup = purposeRadioGroup;
    this.rootLayout = rootLayout;
    this.sendInviteBtn = sendInviteBtn;
    this.shortlyChip = shortlyChip;
    this.tagGroup = tagGroup;
    this.timeEditText = timeEditText;
    this.toolbarInclude = toolbarInclude;
    this.vendorChip = vendorChip;
  }

  /**
   * The subclass implements this by storing the argument in mProfileEditViewModel; passing null
   * clears it.
   */
  public abstract void setProfileEditViewModel(@Nullable ProfileEditViewModel profileEditViewModel);

  @Nullable
  public ProfileEditViewModel getProfileEditViewModel() {
    return mProfileEditViewModel;
  }

  /**
   * Delegates to the deprecated component overload with the process-wide default component; as
   * with LayoutInflater, attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInviteBinding>inflateInternal(inflater, R.layout.activity_create_invite, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent: the chained overload passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityCreateInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInviteBinding>inflateInternal(inflater, R.layout.activity_create_invite, null, false, component);
  }

  public static ActivityCreateInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_invite; the layout id is passed
    // so the lookup picks the binding for that layout.
    return (ActivityCreateInviteBinding)bind(component, view, R.layout.activity_create_invite);
  }
}
