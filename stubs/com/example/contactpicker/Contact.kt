// Stand-in for the contact picker module's Contact (com.example.contactpicker, a local module that no Maven
// registry serves): one phone entry of a contact, returned by ContactPickerActivity.
package com.example.contactpicker

import android.os.Parcel
import android.os.Parcelable

class Contact(
    val name: String?,
    val phone: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact = Contact(parcel)

        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}
