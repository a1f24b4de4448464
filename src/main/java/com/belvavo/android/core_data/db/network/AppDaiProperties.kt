/*
 * Carries an app string and its list of DaiProperty entries. AppDaiPropertiesJsonAdapter maps it
 * to and from JSON, and writeToParcel and CREATOR.createFromParcel pass it through a Parcel by
 * hand, so those two must keep the same field order.
 */
package com.belvavo.android.core_data.db.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDaiProperties(val app: String, val properties: List<DaiProperty>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app)
        // The count goes first because each entry is written inline with no marker, so two entries
        // become 2, key, value, key, value.
        parcel.writeInt(properties.size)
        for (property in properties) {
            property.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDaiProperties> {
        override fun createFromParcel(parcel: Parcel): AppDaiProperties {
            val app = parcel.readString()
            val size = parcel.readInt()
            val properties = ArrayList<DaiProperty>(size)
            var i = 0
            while (i != size) {
                properties.add(DaiProperty.CREATOR.createFromParcel(parcel))
                i++
            }
            // Throws if the parcel held a null app string.
            return AppDaiProperties(app!!, properties)
        }

        override fun newArray(size: Int): Array<AppDaiProperties?> {
            return arrayOfNulls(size)
        }
    }

}
