/*
 * Gives typed access to the profile_fragment views: community title and list, user name and email
 * fields, gender spinner, hide-contact check box, and a role radio group. That group has resident,
 * association, staff and others buttons, and a roles spinner sits next to three of them, alongside
 * back and continue buttons and the root RelativeLayout. No variables are bindable, so callers
 * read and write these views directly. The static inflate and bind overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads that call inflateInternal or
 * the base bind with R.layout.profile_fragment.
 */
package com.belmevel.smartility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton associationRadioBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout communityListLayout;

  @NonNull
  public final TextView communityListTextView;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText emailEditText;

  /**
   * MaterialSpinner is a library widget, not a platform Spinner; gender and the role-specific
   * lists below use the same type.
   */
  @NonNull
  public final MaterialSpinner genderSpinner;

  @NonNull
  public final CheckBox hideContactCheckBox;

  @NonNull
  public final MaterialSpinner mcRolesSpinner;

  @NonNull
  public final RadioButton othersRadioBtn;

  @NonNull
  public final MaterialSpinner othersRolesSpinner;

  @NonNull
  public final RadioButton residentRadioBtn;

  /**
   * Container of the four role RadioButtons.
   */
  @NonNull
  public final RadioGroup roleRadioGroup;

  /**
   * The root element of the layout, the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RadioButton staffRadioBtn;

  @NonNull
  public final MaterialSpinner staffRolesSpinner;

  @NonNull
  public final EditText userNameEditText;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton associationRadioBtn, Button backBtn, LinearLayout communityListLayout,
      TextView communityListTextView, TextView communityTitle, Button continueBtn,
      EditText emailEditText, MaterialSpinner genderSpinner, CheckBox hideContactCheckBox,
      MaterialSpinner mcRolesSpinner, RadioButton othersRadioBtn,
      MaterialSpinner othersRolesSpinner, RadioButton residentRadioBtn, RadioGroup roleRadioGroup,
      RelativeLayout rootLayout, RadioButton staffRadioBtn, MaterialSpinner staffRolesSpinner,
      EditText userNameEditText) {
    // The eighteen views arrive in alphabetical field order. Implementations must pass them in
    // exactly this order, because several share a type and a swap would not be caught by the
    // compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.associationRadioBtn = associationRadioBtn;
    this.backBtn = backBtn;
    this.communityListLayout = communityListLayout;
    this.communityListTextView = communityListTextView;
    this.communityTitle = communityTitle;
    this.continueBtn = continueBtn;
    this.emailEditText = emailEditText;
    this.genderSpinner = genderSpinner;
    this.hideContactCheckBox = hideContactCheckBox;
    this.mcRolesSpinner = mcRolesSpinner;
    this.othersRadioBtn = othersRadioBtn;
    this.othersRolesSpinner = othersRolesSpinner;
    this.residentRadioBtn = residentRadioBtn;
    this.roleRadioGroup = roleRadioGroup;
    this.rootLayout = rootLayout;
    this.staffRadioBtn = staffRadioBtn;
    this.staffRolesSpinner = staffRolesSpinner;
    this.userNameEditText = userNameEditText;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a profile_fragment inflation.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
