/*
 * Holds a sport's filter attributes and copies them into and out of an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and the CREATOR companion reads them back in
 * that same order to rebuild an instance.
 */
package com.belvavo.android.core_data.db.sport

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import kotlinx.parcelize.parcelableCreator

class FilterSport(
    val abbr: String?,
    val id: Int,
    val isVisible: Boolean,
    val shortName: String?,
    val menuLabel: String?,
    val icon: Images?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(abbr)
        out.writeInt(id)
        // The Boolean travels as an int, 1 for true and 0 for false. On reading, any nonzero value
        // counts as true.
        out.writeInt(if (isVisible) 1 else 0)
        out.writeString(shortName)
        out.writeString(menuLabel)
        // An int flag before the icon tells the reader whether an Images payload follows. 0 means
        // the icon is null; 1 means the icon writes itself next.
        if(icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSport?> {
        /**
         * Reads must mirror writeToParcel exactly: abbr, id, visibility, shortName, menuLabel,
         * then the icon flag and optional icon.
         */
        override fun createFromParcel(parcel: Parcel): FilterSport {
            return FilterSport(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Images>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FilterSport?> {
            return arrayOfNulls(size)
        }
    }
}
