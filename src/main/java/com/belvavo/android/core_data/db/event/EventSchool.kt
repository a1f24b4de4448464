/*
 * Links an event id to a school id with a homeTeam flag and moves it through an Android Parcel,
 * writing and reading the string, the int and the 0/1 flag in one fixed order.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcel
import android.os.Parcelable

data class EventSchool(
    val eventId: String,
    val schoolId: Int,
    val homeTeam: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeInt(schoolId)
        out.writeInt(if (homeTeam) 1 else 0)
    }

    class Creator : Parcelable.Creator<EventSchool> {
        override fun createFromParcel(parcel: Parcel): EventSchool {
            return EventSchool(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventSchool?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSchool> = Creator()
    }
}
