/*
 * Fills the profile edit form from a customer list delivered through LiveData, reading only the
 * first entry. Each field of that record is written into the activity's binding views. The contact
 * phone is stored on the activity, then routed either to the country code picker or to the plain
 * mobile field. The relationship field gets a fixed suggestion list. Finally, the bitmap currently
 * shown in the profile image view is Base64-encoded, and the result is kept as the activity's
 * avatarUrl.
 */
package com.belmevel.smartility.ui.activity.profile.edit

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Customer
import unnamed.Base64Image

/**
 * Observer for the customer response.
 * @property editActivity ProfileEditActivity
 */
internal class ProfileEditActivityOnSuccessClosure(private val editActivity: ProfileEditActivity) : Observer<ArrayList<Customer>> {
    /**
     * An empty list throws IndexOutOfBoundsException at the first index, so this observer needs at
     * least one customer.
     */
    override fun onChanged(customerResponse: ArrayList<Customer>) {
        editActivity.findViewById<TextInputEditText>(R.id.name_edit_text)
            .setText(customerResponse[0].cust_name)
        // Matching is case-sensitive: "male" or any other value checks neither button and leaves
        // the group's earlier selection.
        if (customerResponse[0].gender.equals("Male", ignoreCase = false))
            editActivity.activityProfileEditBinding.genderRadioGroup.check(R.id.male_radio_btn)
        else if (customerResponse[0].gender.equals("Female", ignoreCase = false))
            editActivity.activityProfileEditBinding.genderRadioGroup.check(R.id.female_radio_btn)
        // Only the exact string "1" ticks the box; anything else, such as "true" or null, unticks
        // it.
        editActivity.activityProfileEditBinding.hideContactCheckBox.isChecked =
            customerResponse[0].hide_contact == "1"
        editActivity.contactPhone = customerResponse[0].contact_phone
        // A "+" anywhere marks a full international number, e.g. "+441234567890" goes to the
        // picker's fullNumber while "1234567890" goes to the mobile field; a null phone throws
        // here.
        if (editActivity.contactPhone!!.contains("+"))
            editActivity.activityProfileEditBinding.countryCodePicker.fullNumber =
                editActivity.contactPhone
        else {
            editActivity.activityProfileEditBinding.mobileEditText.setText(editActivity.contactPhone)
        }
        editActivity.activityProfileEditBinding.emailEditText.setText(customerResponse[0].contact_email)
        editActivity.activityProfileEditBinding.emergencyPhoneEditText.setText(
            customerResponse[0].emergency_phone
        )
        editActivity.activityProfileEditBinding.emergencyContactName.setText(customerResponse[0].emergency_contact_name)
        editActivity.activityProfileEditBinding.relationshipTextInput.editText?.setText(
            customerResponse[0].emergency_contact_relation
        )
        editActivity.activityProfileEditBinding.bloodGroupEditText.setText(customerResponse[0].blood_group)
        editActivity.activityProfileEditBinding.occupationEditText.setText(customerResponse[0].occupation)
        editActivity.activityProfileEditBinding.hobbiesEditText.setText(customerResponse[0].hobbies)
        editActivity.activityProfileEditBinding.addressTextView.setText(customerResponse[0].address)
        editActivity.activityProfileEditBinding.cityEditText.setText(customerResponse[0].city)
        editActivity.activityProfileEditBinding.pinEditText.setText(customerResponse[0].pin_code)
        editActivity.activityProfileEditBinding.stateEditText.setText(customerResponse[0].state)
        editActivity.activityProfileEditBinding.countryEditText.setText(customerResponse[0].country)
        editActivity.activityProfileEditBinding.gstNoEditText.setText(customerResponse[0].gst_no)

        // as? yields null when the edit text is not an AutoCompleteTextView, and then no adapter
        // is set.
        val items = listOf("Spouse", "Father", "Mother", "Son", "Daughter", "Other")
        val adapter = ArrayAdapter(editActivity, R.layout.list_item, items)
        (editActivity.activityProfileEditBinding.relationshipTextInput.editText as? AutoCompleteTextView)?.setAdapter(
            adapter
        )
        // Encodes whatever image the view shows at this moment; the !! throws if imageView2Bitmap
        // returns null, and a null base64 leaves avatarUrl unchanged.
        Base64Image.getInstance().encode(
            editActivity.imageView2Bitmap(editActivity.activityProfileEditBinding.userProfileImageView)!!
        ) { base64: String? ->
            if (base64 != null) {
                editActivity.avatarUrl = base64
            }
        }
    }
}
