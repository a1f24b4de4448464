/*
 * Holds a school id and parcels it as one int, and CREATOR reads that int back into a new
 * instance. ScoresEventGraphQl writes each of its schools through this class using
 * writeParcelable.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ScoresEventSchoolGraphQl(
        val id: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<ScoresEventSchoolGraphQl> {

        override fun createFromParcel(parcel: Parcel) = ScoresEventSchoolGraphQl(
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<ScoresEventSchoolGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
