/*
 * Groups a sport's standings for one season, either by division or as one overall list, and writes
 * them to a Parcel by hand. Each nullable field gets a presence int, and each list is written as
 * its size followed by its elements, which the private constructor reads back in the same order.
 */
package com.belvavo.android.core_data.db.standings

import android.os.Parcel
import android.os.Parcelable

import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import kotlinx.parcelize.parcelableCreator

data class Standings(
    val sport: Sport,
    val season: Season?,
    val hasDivisions: Boolean,
    val divisionStandings: List<DivisionStandings>?,
    val overallStandings: List<SchoolStanding>?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null); lists then carry their size.
    private constructor(parcel: Parcel) : this(
        parcelableCreator<Sport>().createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Season>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
            // The size follows the presence flag, so an empty list writes 1 then 0 and comes back
            // empty, while null writes only 0 and stays null.
            val size = parcel.readInt()
            mutableListOf<DivisionStandings>().apply {
                // Each element is decoded by its own CREATOR, which must read exactly what its
                // writeToParcel wrote, or every later field is misread.
                for (i in 0..<size) {
                    add(DivisionStandings.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            mutableListOf<SchoolStanding>().apply {
                for (i in 0..<size) {
                    add(SchoolStanding.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sport is written first and has no flag because it is never null.
        sport.writeToParcel(parcel, flags)
        season.let { season ->
            if (season == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                season.writeToParcel(parcel, flags)
            }
        }
        // Stored as 1 or 0; any non-zero int reads back as true.
        parcel.writeInt(if(hasDivisions) 1 else 0)
        divisionStandings.let { standings ->
            if (standings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(standings.size)
                standings.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // With two schools, for example, this writes 1, then 2, then both SchoolStanding records
        // in list order.
        overallStandings.let { standings ->
            if (standings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(standings.size)
                standings.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Standings> {
        override fun createFromParcel(parcel: Parcel): Standings {
            return Standings(parcel)
        }

        override fun newArray(size: Int): Array<Standings?> {
            return arrayOfNulls(size)
        }
    }
}
