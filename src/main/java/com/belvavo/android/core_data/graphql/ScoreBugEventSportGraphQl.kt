/*
 * Holds a sport's id, name, score flag and short name. They are parcelled as an int, a string, an
 * int flag and a string, and CREATOR reads them back in that order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

data class ScoreBugEventSportGraphQl(
        val id: Int,
        val name: String,
        val hasScores: Boolean,
        val shortName: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(if (hasScores) 1 else 0)
        out.writeString(shortName)
    }

    companion object CREATOR : Parcelable.Creator<ScoreBugEventSportGraphQl> {

        /**
         * Kotlin evaluates arguments left to right, which keeps these reads in write order, and
         * the !! calls throw if either string reads as null.
         */
        override fun createFromParcel(parcel: Parcel) = ScoreBugEventSportGraphQl(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ScoreBugEventSportGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
