/*
 * Parcels a school's name, abbr and optional Images. The image goes last, behind a 0 or 1 flag.
 * Its fields are written by Images itself and read back through the parcelize creator, so no class
 * name is stored.
 */
package com.belvavo.android.core_data.graphql

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images

class PoolSchoolGraphQl(
    val name: String?,
    val abbr: String?,
    val images: Images?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(abbr)
        if (images == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            images.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PoolSchoolGraphQl> {
        override fun createFromParcel(parcel: Parcel): PoolSchoolGraphQl {
            return PoolSchoolGraphQl(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PoolSchoolGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
