/*
 * Holds a non-null key and an optional value, passed through a Parcel as two strings in
 * key-then-value order.
 */
package com.belvavo.android.core_data.db.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaiProperty(val key: String, val value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DaiProperty> {
        override fun createFromParcel(parcel: Parcel): DaiProperty {
            // Reads in write order; a null value comes back as null, while a null key throws.
            return DaiProperty(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DaiProperty?> {
            return arrayOfNulls(size)
        }
    }
}
