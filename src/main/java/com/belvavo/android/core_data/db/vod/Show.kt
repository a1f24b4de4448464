/*
 * Holds a show that Moshi reads and writes through a generated adapter, and that Android can pass
 * in a Parcel, which writeToParcel fills field by field and Creator reads back in the same order.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Show(
    val showId: Int,
    val showName: String,
    val showDescription: String?  = null,
    val showUrl: String?  = null,
    val sdp: Boolean,
): Parcelable {

    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(showId)
            writeString(showName)
            writeString(showDescription)
            writeString(showUrl)
            writeInt(if(sdp) 1 else 0)

        }

    }

    class Creator : Parcelable.Creator<Show> {
        override fun createFromParcel(parcel: Parcel): Show {
            // Reads must follow the exact order of writeToParcel; showName is asserted to be
            // non-null, and sdp is true for any nonzero int.
            return Show(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Show?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Show> = Creator()
    }
}
