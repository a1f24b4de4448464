/*
 * Carries the home and away school record strings as a Parcelable, so a pair can travel through a
 * Bundle or Intent; either record may be null.
 */
package com.belvavo.android.core.util

import android.os.Parcel
import android.os.Parcelable

data class ScoreBugRecords(
    val homeSchoolRecord: String?,
    val awaySchoolRecord: String?
) : Parcelable {

    class ScoreBugRecordsCreator : Parcelable.Creator<ScoreBugRecords> {
        /**
         * Reads home first and then away, the same order writeToParcel writes them, so a change to
         * one side must be made to both.
         */
        override fun createFromParcel(parcel: Parcel) = ScoreBugRecords(
            homeSchoolRecord = parcel.readString(),
            awaySchoolRecord = parcel.readString()
        )

        override fun newArray(size: Int): Array<ScoreBugRecords?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(homeSchoolRecord)
            writeString(awaySchoolRecord)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreBugRecords> = ScoreBugRecordsCreator()
    }
}
