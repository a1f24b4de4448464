/*
 * Parcels a sport record that holds a nested Images value. The icon is written by calling its own
 * writeToParcel directly, with no class name and no presence flag. The reader therefore pulls it
 * with the parcelize Images creator at the same position, between id and name.
 */
package com.belvavo.android.core_data.graphql

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images

class FavoriteEventSportGraphQl(
    val defaultDuration: Int,
    val defaultSeasonDisplayed: String?,
    val hasScores: Boolean,
    val id: Int,
    val icon: Images,
    val name: String,
    val menuLabel: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(defaultDuration)
        dest.writeString(defaultSeasonDisplayed)
        dest.writeInt(if (hasScores) 1 else 0)
        dest.writeInt(id)
        // icon has no flag in front of it, so the reader expects Images data at this position.
        icon.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(menuLabel)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteEventSportGraphQl> {
        override fun createFromParcel(parcel: Parcel): FavoriteEventSportGraphQl {
            return FavoriteEventSportGraphQl(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcelableCreator<Images>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FavoriteEventSportGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
