/*
 * Parcels an app string with an optional list of property records. The string comes first, then a
 * 0 or 1 presence flag. When the list is present, a count follows, then each record with its class
 * name. The creator reads everything in this same order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class DaiPropertyGraphQl(
    val app: String,
    val properties: List<PropertyGraphQl>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(app)
        // The let branch runs only for a non-null list. The run branch writes the 0 flag so the
        // reader knows no count follows.
        properties?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { propertyItem ->
                dest.writeParcelable(propertyItem, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DaiPropertyGraphQl> {
        // Entries are kept exactly as read, including nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DaiPropertyGraphQl {
            return DaiPropertyGraphQl(
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val total = ArrayList<PropertyGraphQl?>(size)
                    for (i in 0 until size) {
                        total.add(
                            parcel.readParcelable(DaiPropertyGraphQl::class.java.classLoader)
                        )
                    }
                    total as List<PropertyGraphQl>
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<DaiPropertyGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
