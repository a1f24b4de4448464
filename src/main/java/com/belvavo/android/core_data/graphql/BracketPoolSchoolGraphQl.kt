/*
 * Parcels one school's bracket entry: the nested school record, an optional seed, a record string
 * and a championship flag. The writer and the reader use the same fixed order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class BracketPoolSchoolGraphQl(
    val school: PoolSchoolGraphQl,
    val tournamentSeed: Int?,
    val tournamentRecord: String?,
    val advanceToChampionship: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(school, flags)
        // The inner writeInt(1) runs while the argument is evaluated, before the outer write. So a
        // seed of 4 lays down 1 then 4, while a null seed lays down just 0. The reader checks that
        // flag before it reads a seed.
        dest.writeInt(
            if (tournamentSeed != null) {
                dest.writeInt(1)
                tournamentSeed
            } else {
                0
            }
        )
        dest.writeString(tournamentRecord)
        dest.writeInt(if (advanceToChampionship) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BracketPoolSchoolGraphQl> {
        override fun createFromParcel(parcel: Parcel): BracketPoolSchoolGraphQl {
            return BracketPoolSchoolGraphQl(
                parcel.readParcelable(BracketPoolSchoolGraphQl::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BracketPoolSchoolGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
