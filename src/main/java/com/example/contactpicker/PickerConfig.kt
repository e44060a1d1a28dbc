/*
 * Holds three picker settings, a loader color, a selection limit and a toolbar title, in a form
 * that can be passed between Android components as a Parcelable. Instances are made by a Builder,
 * which starts from defaults taken from the activity's resources, or by CREATOR when a parcel is
 * read back.
 */
package com.example.contactpicker

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat

class PickerConfig(
    val loaderColor: Int,
    val selectLimit: Int,
    val toolbarTitle: String
) : Parcelable {
    /**
     * Reads int, int, string in the same order that writeToParcel writes them, so a change to
     * either method must be matched in the other; a null title throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    private constructor(builder: Builder) : this(
        builder.loaderColor,
        builder.selectLimit,
        builder.toolbarTitle
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(loaderColor)
        parcel.writeInt(selectLimit)
        parcel.writeString(toolbarTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder(val activity: Activity) {
        var loaderColor: Int = ContextCompat.getColor(activity, R.color.colorAccent)
        var selectLimit: Int = 5
        var toolbarTitle: String = activity.getString(R.string.app_name)
        fun setLoaderColor(loaderColor: Int) = apply { this.loaderColor = loaderColor }
        fun setSelectLimit(selectLimit: Int) = apply { this.selectLimit = selectLimit }
        fun setToolbarTitle(toolbarTitle: String) = apply { this.toolbarTitle = toolbarTitle }
        fun build(): PickerConfig = PickerConfig(this)
    }

    companion object CREATOR : Parcelable.Creator<PickerConfig> {
        override fun createFromParcel(parcel: Parcel): PickerConfig = PickerConfig(parcel)

        override fun newArray(size: Int): Array<PickerConfig?> = arrayOfNulls(size)
        /**
         * Runs the block on a new Builder, so any field the block leaves unset keeps the Builder's
         * default.
         */
        fun build(activity: Activity, block: Builder.() -> Unit): PickerConfig =
            Builder(activity).apply(block).build()

    }
}
