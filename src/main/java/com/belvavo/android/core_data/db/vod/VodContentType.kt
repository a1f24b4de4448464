/*
 * Pairs a vod id with a type string and parcels the two as consecutive strings, which Creator
 * reads back in the same order.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcel
import android.os.Parcelable

data class VodContentType(
    val vodId: String,
    val type: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(vodId)
        writeString(type)
    }

    class Creator : Parcelable.Creator<VodContentType> {

        /**
         * Both strings are forced non-null with !!, so a null in either position throws here.
         */
        override fun createFromParcel(parcel: Parcel): VodContentType {
            return VodContentType(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VodContentType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodContentType> = Creator()
    }
}
