/*
 * Parcels a named pool together with its list of school entries. writeToParcel puts the name
 * first, then the list size, then each entry with its class name. createFromParcel reads them back
 * in that exact order, so the writer and the reader must change together.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class BracketPoolGraphQl(
    val name: String?,
    val bracketPoolSchools: List<BracketPoolSchoolGraphQl>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The count tells the reader how many entries follow. An empty list writes 0 and reads
        // back as an empty list, with no entries read.
        dest.writeInt(bracketPoolSchools.size)
        for (school in bracketPoolSchools) {
            dest.writeParcelable(school, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BracketPoolGraphQl> {
        // Entries are kept exactly as read, including nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BracketPoolGraphQl {
            val name = parcel.readString()
            val schoolsSize = parcel.readInt()
            // Capacity comes from the count that was read. For example, a count of 3 gives
            // capacity 3 and three readParcelable calls.
            val schoolsList = ArrayList<BracketPoolSchoolGraphQl?>(schoolsSize)
            for (i in 0 until schoolsSize) {
                schoolsList.add(
                    parcel.readParcelable<BracketPoolSchoolGraphQl>(BracketPoolGraphQl::class.java.classLoader)
                )
            }
            return BracketPoolGraphQl(
                name,
                schoolsList as List<BracketPoolSchoolGraphQl>,
            )
        }

        override fun newArray(size: Int): Array<BracketPoolGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
