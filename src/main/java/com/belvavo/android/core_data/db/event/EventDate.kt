/*
 * Holds an event's tbd and allDay flags plus optional start and end times, and moves them through
 * an Android Parcel. The flags go out as 0/1 ints and the times as serializables, and Creator
 * reads them back in exactly that order, so both sides must change together.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class EventDate(
    val tbd: Boolean,
    val allDay: Boolean,
    val startTime: OffsetDateTime?,
    val endTime: OffsetDateTime?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (tbd) 1 else 0)
        out.writeInt(if (allDay) 1 else 0)
        out.writeSerializable(startTime)
        out.writeSerializable(endTime)
    }

    class Creator : Parcelable.Creator<EventDate> {
        override fun createFromParcel(parcel: Parcel): EventDate {
            return EventDate(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<EventDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDate> = Creator()
    }
}
