/*
 * Carries a school's abbr, id, name and optional images across Android Parcels, written by hand.
 * writeToParcel writes the fields in one fixed order and CREATOR reads them back in exactly that
 * order, so the two must change together.
 */
package com.belvavo.android.core_data.db.school

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import kotlinx.parcelize.parcelableCreator

open class FilterSchool(
    val abbr: String?,
    val id: Int,
    val name: String,
    val images: Images?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abbr)
        parcel.writeInt(id)
        parcel.writeString(name)

        // A 0 or 1 flag goes before images so the reader knows whether an Images payload follows;
        // without it a null could not be told apart from present data.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSchool> {
        override fun createFromParcel(parcel: Parcel): FilterSchool {
            val abbr = parcel.readString()
            val id = parcel.readInt()
            // name is written from a non-null property, so the assertion only fails on a parcel
            // that writeToParcel did not produce.
            val name = parcel.readString()!!
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Images>().createFromParcel(parcel)
            }

            return FilterSchool(
                abbr = abbr,
                id = id,
                name = name,
                images = images
            )
        }

        override fun newArray(size: Int): Array<FilterSchool?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
