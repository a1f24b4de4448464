/*
 * Holds one division's name and its school standings, and makes them Parcelable so they can pass
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, or every field after the first mismatch is misread.
 */
package com.belvavo.android.core_data.db.standings

import android.os.Parcel
import android.os.Parcelable

data class DivisionStandings(
    val division: String?,
    val schools: List<SchoolStanding>?
): Parcelable {
    // The list is stored as a presence flag, then its size, then each entry.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<SchoolStanding>(size)
            for (i in 0 until size) {
                list.add(SchoolStanding.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    /**
     * A non-null empty list writes flag 1 and size 0, so it reads back as an empty list, not as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(division)
        if (schools == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(schools.size)
            for (standing in schools) {
                standing.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DivisionStandings> {
        override fun createFromParcel(parcel: Parcel): DivisionStandings {
            return DivisionStandings(parcel)
        }

        override fun newArray(size: Int): Array<DivisionStandings?> {
            return arrayOfNulls(size)
        }
    }
}
