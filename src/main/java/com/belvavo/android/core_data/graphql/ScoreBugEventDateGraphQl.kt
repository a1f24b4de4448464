/*
 * Holds an event date's allDay and tbd flags and an optional startTime string, and moves them
 * through a Parcel in that order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

data class ScoreBugEventDateGraphQl(
    val allDay: Boolean,
    val tbd: Boolean,
    val startTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both flags go out as ints, 1 for true and 0 for false, and Creator turns them back with
        // != 0, so the two ints must precede startTime when read.
        out.writeInt(if (allDay) 1 else 0)
        out.writeInt(if (tbd) 1 else 0)
        out.writeString(startTime)
    }

    class Creator : Parcelable.Creator<ScoreBugEventDateGraphQl> {
        override fun createFromParcel(parcel: Parcel): ScoreBugEventDateGraphQl {
            return ScoreBugEventDateGraphQl(
                allDay = parcel.readInt() != 0,
                tbd = parcel.readInt() != 0,
                startTime = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ScoreBugEventDateGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreBugEventDateGraphQl> = Creator()
    }
}
