/*
 * Parcels header styling: an optional image followed by two nullable color strings.
 */
package com.belvavo.android.core_data.graphql

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images

class HeaderGraphQl(
    val image: Images?,
    val backGroundColor: String?,
    val textColor: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a missing image. A 1 flag is followed by the image's own fields, which
        // are read back through the Images creator before the two strings.
        if (image == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(backGroundColor)
        dest.writeString(textColor)
    }

    companion object CREATOR : Parcelable.Creator<HeaderGraphQl> {
        override fun createFromParcel(parcel: Parcel): HeaderGraphQl {
            return HeaderGraphQl(
                if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HeaderGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
