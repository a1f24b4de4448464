/*
 * Parcels a watch network's fields, including an optional list of DAI properties, by writing them
 * in a fixed order that createFromParcel reads back step for step. Booleans travel as the ints 1
 * and 0. The list is preceded by a presence flag and a count, so a null list and an empty list
 * stay distinct.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class WatchNetworkFragmentGraphQl(
    val abbr: String?,
    val channelResourceId: String?,
    val daiParams: Boolean,
    val daiProperties: List<DaiPropertyGraphQl>?,
    val id: Int,
    val locked: Boolean,
    val manifestUrl: String?,
    val name: String,
    val trackId: String?,
    val type: String,
    val universalSearchID: String?
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(abbr)
            writeString(channelResourceId)
            writeInt(if (daiParams) 1 else 0)
            // A null list writes only the flag 0. An empty list writes 1 and then size 0, so it
            // comes back as an empty list rather than null. A list of two items writes 1, then 2,
            // then each parcelable.
            if (daiProperties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(daiProperties.size)
                daiProperties.forEach { writeParcelable(it, flags) }
            }
            writeInt(id)
            writeInt(if (locked) 1 else 0)
            writeString(manifestUrl)
            writeString(name)
            writeString(trackId)
            writeString(type)
            writeString(universalSearchID)
        }
    }

    class Creator : Parcelable.Creator<WatchNetworkFragmentGraphQl> {

        override fun createFromParcel(parcel: Parcel): WatchNetworkFragmentGraphQl {
            val abbr = parcel.readString()
            val channelResourceId = parcel.readString()
            // Any non-zero int counts as true, matching the 1 written for true.
            val daiParams = parcel.readInt() != 0
            // a leading flag tells whether the list was written at all
            val daiProperties: ArrayList<DaiPropertyGraphQl>?
            if (parcel.readInt() == 0) {
                daiProperties = null
            } else {
                // The size drives the loop, and each element is read with this class's loader and
                // must be non-null.
                val size = parcel.readInt()
                daiProperties = ArrayList(size)
                repeat(size) {
                    daiProperties.add(parcel.readParcelable(WatchNetworkFragmentGraphQl::class.java.classLoader)!!)
                }
            }
            val id = parcel.readInt()
            val locked = parcel.readInt() != 0
            val manifestUrl = parcel.readString()
            // name and type are non-null in the constructor, so a null string here throws
            // NullPointerException.
            val name = parcel.readString()!!
            val trackId = parcel.readString()
            val type = parcel.readString()!!
            val universalSearchID = parcel.readString()
            return WatchNetworkFragmentGraphQl(abbr, channelResourceId, daiParams, daiProperties, id, locked,
                manifestUrl, name, trackId, type, universalSearchID)
        }

        override fun newArray(size: Int): Array<WatchNetworkFragmentGraphQl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchNetworkFragmentGraphQl> = Creator()
    }
}
