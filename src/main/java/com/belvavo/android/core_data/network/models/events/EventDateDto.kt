/*
 * Holds an event's tbd and all_day flags and its optional start and end time strings, read from
 * JSON and passed between Android components as a Parcelable.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDateDto(
    val tbd: Boolean,
    @Json(name = "all_day")
    val allDay: Boolean,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "end_time")
    val endTime: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds two 0/1 ints and then two strings. Because writeString accepts null, the
     * optional times need no marker, and createFromParcel must read in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (tbd) 1 else 0)
        out.writeInt(if (allDay) 1 else 0)
        out.writeString(startTime)
        out.writeString(endTime)
    }

    companion object CREATOR : Parcelable.Creator<EventDateDto> {
        override fun createFromParcel(parcel: Parcel): EventDateDto {
            return EventDateDto(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventDateDto?> {
            return arrayOfNulls(size)
        }
    }
}
