/*
 * Holds one play-by-play entry of three nullable strings, parcelled in field order and read from
 * and written to JSON by PlayByPlayEventJsonAdapter.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayByPlayEvent(
    val clock: String? = null,
    val eventType: String? = null,
    val summary: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clock)
        parcel.writeString(eventType)
        parcel.writeString(summary)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<PlayByPlayEvent> {
        /**
         * Reads clock, eventType and summary in the order writeToParcel wrote them; a change in
         * either order would swap fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): PlayByPlayEvent {
            return PlayByPlayEvent(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlayByPlayEvent?> {
            return arrayOfNulls(size)
        }
    }
}
