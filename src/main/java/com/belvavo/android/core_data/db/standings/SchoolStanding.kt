/*
 * Holds one school's overall and conference record for a standings table, and writes it to an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and the private parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package com.belvavo.android.core_data.db.standings

import android.os.Parcel
import android.os.Parcelable

import com.belvavo.android.core_data.db.school.School
import kotlinx.parcelize.parcelableCreator

data class SchoolStanding(
    val school: School,
    val overallWins: Int,
    val overallLosses: Int,
    val overallTies: Int?,
    val conferenceWins: Int,
    val conferenceLosses: Int,
    val conferenceTies: Int?,
    val conferencePoints: Int?,
    val conferencePointsFloat: Double?,
    val conferencePercentage: Double?,
    val clinchedPlayoff: Boolean?,
    val division: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcelableCreator<School>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    /**
     * The embedded School is written by its own writeToParcel and read back with the parcelize
     * creator, so this record decodes only while School's layout matches on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        school.writeToParcel(parcel, flags)
        parcel.writeInt(overallWins)
        parcel.writeInt(overallLosses)
        // For example, overallTies = 3 writes 1 then 3, while null writes only 0; the constructor
        // reads the value only when the flag is non-zero.
        overallTies.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(conferenceWins)
        parcel.writeInt(conferenceLosses)
        conferenceTies.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        conferencePoints.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        conferencePointsFloat.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        conferencePercentage.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // Three states fit in two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0; on read, the second int becomes a Boolean by comparing it with 0.
        clinchedPlayoff.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
        // No presence flag is needed because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(division)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field to rebuild instances, so this companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SchoolStanding> {
        override fun createFromParcel(parcel: Parcel): SchoolStanding {
            return SchoolStanding(parcel)
        }

        override fun newArray(size: Int): Array<SchoolStanding?> {
            return arrayOfNulls(size)
        }
    }
}
