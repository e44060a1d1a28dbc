/*
 * Connects the views of a profile edit screen to a ProfileEditViewModel in both directions:
 * thirteen text fields show strings read from the model, and thirteen listeners write the user's
 * edits back through the model's setters. Views are located once, at construction, from an array
 * of 62 slots; sViewsWithIds assigns slots 14 to 61 by resource id. A long of dirty flags, read
 * and written only under synchronized(this), records why a refresh is due. setProfileEditViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before it updates the views. The constructor ends with invalidateAll, so the first pass both
 * fills the fields and attaches the text watchers.
 */
package com.belmevel.smartility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevel.smartility.R;

/**
 * Declares no view fields of its own: the constructor hands every located view to the superclass,
 * and mProfileEditViewModel is inherited as well, since it is assigned here without being declared
 * here. What this class adds is the flag word, the binding pass and the thirteen inverse
 * listeners.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    /**
     * Stays null because no layout is mapped as an include; toolbar_include is taken as a plain
     * View in slot 14 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indexes in the array that mapBindings fills. Slots 0 to 13 are
     * absent here because the views carrying binding expressions, and the root, are found through
     * their layout tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 14 because slots 0 to 13 are already taken by tagged views; a new
        // id-only view needs the next free index and a matching cast in the constructor.
        sViewsWithIds.put(R.id.toolbar_include, 14);
        sViewsWithIds.put(R.id.form_scroll_view, 15);
        sViewsWithIds.put(R.id.image_view_layout, 16);
        // The slot number is what ties each id to a constructor argument, so two ids must never
        // share an index, or one view would silently replace another in the array.
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.capture_profile_image_view, 18);
        sViewsWithIds.put(R.id.profile_card_view, 19);
        sViewsWithIds.put(R.id.textInputLayout, 20);
        sViewsWithIds.put(R.id.gender_text, 21);
        sViewsWithIds.put(R.id.gender_radio_group, 22);
        sViewsWithIds.put(R.id.male_radio_btn, 23);
        sViewsWithIds.put(R.id.female_radio_btn, 24);
        // Slot 25 is later cast to CountryCodePicker, so the view with this id must be that widget
        // or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.country_code_picker, 25);
        sViewsWithIds.put(R.id.mobile_input_layout, 26);
        sViewsWithIds.put(R.id.mobile_no_edit_text, 27);
        sViewsWithIds.put(R.id.change_phone_layout, 28);
        sViewsWithIds.put(R.id.otp_edit_text, 29);
        sViewsWithIds.put(R.id.send_otp_btn, 30);
        sViewsWithIds.put(R.id.textInputLayout3, 31);
        sViewsWithIds.put(R.id.hide_contact_layout, 32);
        sViewsWithIds.put(R.id.hide_contact_check_box, 33);
        sViewsWithIds.put(R.id.info_image_view, 34);
        sViewsWithIds.put(R.id.divider2, 35);
        sViewsWithIds.put(R.id.expand_others_layout, 36);
        sViewsWithIds.put(R.id.textView8, 37);
        sViewsWithIds.put(R.id.expand_others_image_view, 38);
        sViewsWithIds.put(R.id.other_info_layout, 39);
        sViewsWithIds.put(R.id.textInputLayout5, 40);
        sViewsWithIds.put(R.id.textInputLayout6, 41);
        sViewsWithIds.put(R.id.relationship_text_input, 42);
        sViewsWithIds.put(R.id.relationship_spinner, 43);
        sViewsWithIds.put(R.id.textInputLayout4, 44);
        sViewsWithIds.put(R.id.textInputLayout8, 45);
        sViewsWithIds.put(R.id.textInputLayout17, 46);
        sViewsWithIds.put(R.id.divider3, 47);
        sViewsWithIds.put(R.id.expand_address_layout, 48);
        sViewsWithIds.put(R.id.textView13, 49);
        sViewsWithIds.put(R.id.expand_address_image_view, 50);
        sViewsWithIds.put(R.id.address_layout, 51);
        sViewsWithIds.put(R.id.textInputLayout9, 52);
        sViewsWithIds.put(R.id.textInputLayout14, 53);
        sViewsWithIds.put(R.id.textInputLayout15, 54);
        sViewsWithIds.put(R.id.textInputLayout16, 55);
        sViewsWithIds.put(R.id.textInputLayout18, 56);
        sViewsWithIds.put(R.id.tax_info_text, 57);
        sViewsWithIds.put(R.id.gst_no_edit_text, 58);
        sViewsWithIds.put(R.id.bottom_card, 59);
        sViewsWithIds.put(R.id.back_btn, 60);
        // 61 is the highest index in use, which is why the public constructor asks mapBindings for
        // 62 slots.
        sViewsWithIds.put(R.id.save_btn, 61);
    }

    /**
     * Entry point: fills the slot array from the inflated root, then delegates to the private
     * constructor, which does the typed casts.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 62 must stay one greater than the largest slot used, 61 here, or an index past
        // the end of the array would fail when the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable fields this binding watches, which is consistent with
     * onFieldChange below never handling a field. Each cast is checked when the constructor runs,
     * so a layout whose view type does not match its slot fails right there rather than later.
     */
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.Button) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[59]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RadioButton) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RadioGroup) bindings[22]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            );
        // Clears the layout tags on the root and on the thirteen bound fields now that they have
        // been located, so the tags no longer hold binding markers.
        this.addressTextView.setTag(null);
        this.bloodGroupEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.countryEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.emergencyContactName.setTag(null);
        this.emergencyPhoneEditText.setTag(null);
        this.hobbiesEditText.setTag(null);
        this.mobileEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.occupationEditText.setTag(null);
        this.pinEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.stateEditText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with 0x2 and schedules the first pass. With no model set yet, that pass writes null
        // text into every bound field and attaches the thirteen watchers.
        invalidateAll();
    }

    /**
     * Forces a full refresh: bit 0x2 passes both the 0x3 text mask and the 0x2 watcher mask in
     * executeBindings, so the next pass resets every text and reattaches every watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost, because
                // 0x2 alone already selects every block that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings for later, so several set calls in a row collapse into
        // one pass that reads the model once.
        requestRebind();
    }

    /**
     * Reports whether a pass is due; any non-zero bit counts. Between construction and the first
     * pass the answer is always true, because the constructor leaves 0x2 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter used by the binding framework; id 19 is the only variable this
     * layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing. For id 19 the cast accepts null, but an
        // object of another type throws ClassCastException.
        boolean variableSet = true;
        // 19 is the binding id of the profileEditViewModel variable
        if (19 == variableId) {
            setProfileEditViewModel((com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model does not touch the watchers, because every listener reads
     * mProfileEditViewModel at the moment of an edit; later edits therefore go to the new model at
     * once, and only the texts need a refresh.
     */
    @Override
    public void setProfileEditViewModel(@Nullable com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel ProfileEditViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized;
        // executeBindings and the listeners each copy the field into a local before using it.
        this.mProfileEditViewModel = ProfileEditViewModel;
        synchronized(this) {
            // Sets bit 0x1 only. Example: flags 0x0 after a finished pass become 0x1, so the next
            // pass rewrites all thirteen texts but skips the watcher block, which tests 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 19 changed; this happens even when the
        // same model is set again, and the rebind then rereads every getter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable field is registered (the count passed up is 0), so no field change ever marks
     * this binding dirty. The views refresh only when setProfileEditViewModel or invalidateAll
     * sets a flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pass that setProfileEditViewModel and invalidateAll scheduled: it reads the model
     * once, pushes strings into the views, and on a full invalidation also attaches the watchers.
     */
    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them in one locked step; a flag set by another thread during
        // the pass survives for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so when the model is null the views receive null text, which
        // clears them.
        java.lang.String profileEditViewModelEmergencyName = null;
        java.lang.String profileEditViewModelCountry = null;
        java.lang.String profileEditViewModelName = null;
        java.lang.String profileEditViewModelState = null;
        java.lang.String profileEditViewModelOccupation = null;
        java.lang.String profileEditViewModelBloodGroup = null;
        java.lang.String profileEditViewModelHobbies = null;
        java.lang.String profileEditViewModelPinCode = null;
        java.lang.String profileEditViewModelEmergencyPhone = null;
        java.lang.String profileEditViewModelMobile = null;
        java.lang.String profileEditViewModelEmail = null;
        java.lang.String profileEditViewModelCity = null;
        java.lang.String profileEditViewModelAddress = null;
        // Reads the shared field once, so a model swapped in while the pass runs cannot mix values
        // from two models into one refresh.
        com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;

        // Mask 0x3 covers both reasons for a refresh. Example: flags 0x1 from a new model or 0x2
        // from invalidateAll both enter, and flags 0x0 would skip all thirteen getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the getters are skipped and the locals stay null; they are still
                // written below, so the screen is blanked rather than left with the previous
                // model's text.
                if (profileEditViewModel != null) {
                    // read profileEditViewModel.emergencyName
                    profileEditViewModelEmergencyName = profileEditViewModel.getEmergencyName();
                    // read profileEditViewModel.country
                    profileEditViewModelCountry = profileEditViewModel.getCountry();
                    // read profileEditViewModel.name
                    profileEditViewModelName = profileEditViewModel.getName();
                    // read profileEditViewModel.state
                    profileEditViewModelState = profileEditViewModel.getState();
                    // read profileEditViewModel.occupation
                    profileEditViewModelOccupation = profileEditViewModel.getOccupation();
                    // read profileEditViewModel.bloodGroup
                    profileEditViewModelBloodGroup = profileEditViewModel.getBloodGroup();
                    // read profileEditViewModel.hobbies
                    profileEditViewModelHobbies = profileEditViewModel.getHobbies();
                    // read profileEditViewModel.pinCode
                    profileEditViewModelPinCode = profileEditViewModel.getPinCode();
                    // read profileEditViewModel.emergencyPhone
                    profileEditViewModelEmergencyPhone = profileEditViewModel.getEmergencyPhone();
                    // read profileEditViewModel.mobile
                    profileEditViewModelMobile = profileEditViewModel.getMobile();
                    // read profileEditViewModel.email
                    profileEditViewModelEmail = profileEditViewModel.getEmail();
                    // read profileEditViewModel.city
                    profileEditViewModelCity = profileEditViewModel.getCity();
                    // read profileEditViewModel.address
                    profileEditViewModelAddress = profileEditViewModel.getAddress();
                }
        }
        // Same mask as the read above, so a value is written only when it was just read. The text
        // adapter leaves a view alone when its text already equals the new value, which keeps text
        // the user just typed from being set again and firing the watcher a second time.
        if ((dirtyFlags & 0x3L) != 0) {

            // addressTextView takes the model's address; each line pairs one view with the getter
            // of the same property, and an edit here must match its inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, profileEditViewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodGroupEditText, profileEditViewModelBloodGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, profileEditViewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, profileEditViewModelCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, profileEditViewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactName, profileEditViewModelEmergencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyPhoneEditText, profileEditViewModelEmergencyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hobbiesEditText, profileEditViewModelHobbies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEditText, profileEditViewModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, profileEditViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationEditText, profileEditViewModelOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEditText, profileEditViewModelPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEditText, profileEditViewModelState);
        }
        // Entered only on bit 0x2, that is, at construction and after invalidateAll. A model swap
        // sets only 0x1 and keeps the existing watchers, which still work because they look the
        // model up each time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the final argument carries a listener; the three callback slots before it are
            // passed as null. Calling this again on the same view is expected on every full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bloodGroupEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bloodGroupEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emergencyContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emergencyPhoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emergencyPhoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hobbiesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hobbiesEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occupationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, occupationEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinEditTextandroidTextAttrChanged);
            // Thirteen views get a watcher, matching the thirteen texts set above; a field with a
            // setText line but no watcher would show the model's value without ever saving edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateEditTextandroidTextAttrChanged);
        }
    }
    /**
     * Write-back for address: reads the view's current text as a String and passes it to
     * setAddress. An edit made while no model is set is dropped, and it is not replayed when a
     * model arrives later.
     */
    private androidx.databinding.InverseBindingListener addressTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.address
            //         is profileEditViewModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressTextView);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            // The null test uses the local copy, so a model cleared on another thread between this
            // check and the call below cannot cause a NullPointerException.
            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {



                // The cast only restates the type; the text from getTextString goes to the setter
                // unchanged, with no trimming or validation at this point.
                profileEditViewModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same shape as the address listener, tied to bloodGroupEditText and setBloodGroup; a renamed
     * view or setter has to change both here and in executeBindings.
     */
    private androidx.databinding.InverseBindingListener bloodGroupEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.bloodGroup
            //         is profileEditViewModel.setBloodGroup((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bloodGroupEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setBloodGroup(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds city edits into setCity, again only when a model is present at the moment of the
     * change.
     */
    private androidx.databinding.InverseBindingListener cityEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.city
            //         is profileEditViewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds country edits into setCountry; like the others, it reads mProfileEditViewModel fresh
     * at each change rather than holding the model captured at attach time.
     */
    private androidx.databinding.InverseBindingListener countryEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.country
            //         is profileEditViewModel.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds email edits into setEmail; the raw text is passed on, so any format check has to
     * happen in the model or on save.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.email
            //         is profileEditViewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ties emergencyContactName to the model's emergencyName property, whose getter and setter
     * names differ from the view's name.
     */
    private androidx.databinding.InverseBindingListener emergencyContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.emergencyName
            //         is profileEditViewModel.setEmergencyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactName);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setEmergencyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds emergency phone edits into setEmergencyPhone, with the same drop-when-no-model rule.
     */
    private androidx.databinding.InverseBindingListener emergencyPhoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.emergencyPhone
            //         is profileEditViewModel.setEmergencyPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyPhoneEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setEmergencyPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds hobbies edits into setHobbies.
     */
    private androidx.databinding.InverseBindingListener hobbiesEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.hobbies
            //         is profileEditViewModel.setHobbies((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hobbiesEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setHobbies(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Covers mobileEditText, the plain EditText given to the superclass, not mobile_no_edit_text
     * in slot 27, which has no binding and no watcher.
     */
    private androidx.databinding.InverseBindingListener mobileEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.mobile
            //         is profileEditViewModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds name edits into setName.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.name
            //         is profileEditViewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds occupation edits into setOccupation.
     */
    private androidx.databinding.InverseBindingListener occupationEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.occupation
            //         is profileEditViewModel.setOccupation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occupationEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setOccupation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ties pinEditText to the model's pinCode property through setPinCode.
     */
    private androidx.databinding.InverseBindingListener pinEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.pinCode
            //         is profileEditViewModel.setPinCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setPinCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Last of the thirteen listeners; feeds state edits into setState.
     */
    private androidx.databinding.InverseBindingListener stateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileEditViewModel.state
            //         is profileEditViewModel.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEditText);
            // localize variables for thread safety
            // profileEditViewModel
            com.belmevel.smartility.ui.activity.profile.edit.ProfileEditViewModel profileEditViewModel = mProfileEditViewModel;
            // profileEditViewModel != null
            boolean profileEditViewModelJavaLangObjectNull = false;



            profileEditViewModelJavaLangObjectNull = (profileEditViewModel) != (null);
            if (profileEditViewModelJavaLangObjectNull) {




                profileEditViewModel.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reasons for a pending pass, guarded by synchronized(this) in every method shown. The
     * all-ones start value is replaced by 0x2 in the constructor before any pass runs, so only the
     * two mapped bits ever take effect.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileEditViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
