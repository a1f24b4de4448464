/*
 * Holds a key and an optional value and writes both to a Parcel as two strings, key first, which
 * Creator reads back in the same order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class PropertyGraphQl(
    val key: String,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<PropertyGraphQl> {
        override fun createFromParcel(parcel: Parcel): PropertyGraphQl {
            // key is read with !! because writeToParcel always receives a non-null key; value may
            // come back null as it was written.
            return PropertyGraphQl(
                key = parcel.readString()!!,
                value = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<PropertyGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyGraphQl> = Creator()
    }
}
