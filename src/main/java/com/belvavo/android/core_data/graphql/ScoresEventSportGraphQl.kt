/*
 * Holds a sport id and parcels it as one int, and CREATOR reads that int back into a new instance.
 * ScoresEventGraphQl writes its sport through this class with writeParcelable and requires it to
 * read back non-null.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ScoresEventSportGraphQl(
        val id: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<ScoresEventSportGraphQl> {

        override fun createFromParcel(parcel: Parcel) = ScoresEventSportGraphQl(
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<ScoresEventSportGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
