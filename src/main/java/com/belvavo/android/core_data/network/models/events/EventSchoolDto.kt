/*
 * Holds a school's id and home-team flag from event JSON and implements Parcelable by hand.
 * writeToParcel writes the id and then the flag, and CREATOR reads them back in that same order,
 * so the two must change together.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventSchoolDto(
    val id: Int,
    @Json(name = "home_team") val homeTeam: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (homeTeam) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<EventSchoolDto> {
        override fun createFromParcel(parcel: Parcel) = EventSchoolDto(
            parcel.readInt(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<EventSchoolDto?> = arrayOfNulls(size)
    }
}
