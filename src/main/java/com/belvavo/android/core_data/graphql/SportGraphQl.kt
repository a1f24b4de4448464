/*
 * Carries a sport's abbreviation, default duration and id across Android Parcels. The three fields
 * are written in one fixed order, and the nested Creator reads them back in that same order to
 * rebuild the object.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class SportGraphQl(
    val abbr: String?,
    val defaultDuration: Int,
    val id: Int
): Parcelable {

    override fun describeContents() = 0

    /**
     * Reads must mirror this order exactly: string, int, int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(abbr)
            writeInt(defaultDuration)
            writeInt(id)
        }
    }

    class Creator : Parcelable.Creator<SportGraphQl> {

        override fun createFromParcel(parcel: Parcel): SportGraphQl {
            return SportGraphQl(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SportGraphQl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportGraphQl> = Creator()
    }
}
