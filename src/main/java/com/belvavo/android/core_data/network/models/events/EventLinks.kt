/*
 * Holds one event link with an optional school id and optional type, title and url strings, read
 * from JSON and passed between Android components as a Parcelable.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventLinks(
    @Json(name = "school_id")
    val schoolId: Int?,
    val type: String?,
    val title: String?,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 marker precedes the optional school id
        if (schoolId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schoolId)
        }
        // The strings follow the school id fields, and since writeString accepts null they need no
        // marker.
        out.writeString(type)
        out.writeString(title)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<EventLinks> {
        override fun createFromParcel(parcel: Parcel): EventLinks {
            return EventLinks(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventLinks?> {
            return arrayOfNulls(size)
        }
    }
}
