/*
 * Parcels a team sport's filter data by hand. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, with the in-season Boolean stored as an int.
 */
package com.belvavo.android.core_data.db.sport

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import kotlinx.parcelize.parcelableCreator

class FilterTeamSport(
    val abbr: String?,
    val id: Int,
    val inSeason: Boolean,
    val name: String,
    val icon: Images?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(abbr)
        out.writeInt(id)
        out.writeInt(if (inSeason) 1 else 0)
        out.writeString(name)
        // A presence flag comes before the icon. 0 marks null; otherwise the Images data follows,
        // and the reader must consume it.
        if(icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterTeamSport?> {
        override fun createFromParcel(parcel: Parcel): FilterTeamSport {
            return FilterTeamSport(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Images>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FilterTeamSport?> {
            return arrayOfNulls(size)
        }
    }
}
