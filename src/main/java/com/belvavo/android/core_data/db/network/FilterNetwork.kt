/*
 * Holds an id, name and type and passes them through a Parcel in that order.
 */
package com.belvavo.android.core_data.db.network

import android.os.Parcel
import android.os.Parcelable

open class FilterNetwork(val id: Int, val name: String, val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterNetwork> {
        override fun createFromParcel(parcel: Parcel): FilterNetwork {
            // Reads in write order and always builds a plain FilterNetwork; a null name or type
            // throws.
            return FilterNetwork(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterNetwork?> {
            return arrayOfNulls(size)
        }
    }


}
