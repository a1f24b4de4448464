/*
 * Carries one nullable string through an Android Parcel. writeToParcel stores it, and CREATOR
 * reads it back from the same slot, so a null stays null after the round trip.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class BracketLogoGraphQl(
    val large: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
    }

    companion object CREATOR : Parcelable.Creator<BracketLogoGraphQl> {
        /**
         * Reads the single string written by writeToParcel, since nothing else is stored for this
         * record.
         */
        override fun createFromParcel(parcel: Parcel): BracketLogoGraphQl {
            return BracketLogoGraphQl(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BracketLogoGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
