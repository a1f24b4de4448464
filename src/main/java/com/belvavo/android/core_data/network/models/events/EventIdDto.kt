/*
 * Wraps a single event id string, read from the JSON key id and parcelled as one string.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventIdDto(
    val id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, int: Int) {
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<EventIdDto> {
        override fun createFromParcel(parcel: Parcel): EventIdDto {
            return EventIdDto(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EventIdDto?> {
            return arrayOfNulls(size)
        }
    }
}
