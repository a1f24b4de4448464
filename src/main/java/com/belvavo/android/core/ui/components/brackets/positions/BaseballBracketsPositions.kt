/*
 * Holds which tab, pool day and championship stage a baseball bracket shows. It defaults to the
 * pools tab, day one and standing, and it goes through a Parcel as three enum names.
 */
package com.belvavo.android.core.ui.components.brackets.positions

import android.os.Parcel
import android.os.Parcelable

data class BaseballBracketsPositions(
    val tabPosition: TabPosition = TabPosition.POOLS,
    val poolPosition: PoolPosition = PoolPosition.DAYONE,
    val championshipPosition: ChampionshipPosition = ChampionshipPosition.STANDING
): Parcelable {

    /**
     * Writes the names in the order tab, pool, championship, and createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tabPosition.name)
        writeString(poolPosition.name)
        writeString(championshipPosition.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseballBracketsPositions> {
        /**
         * valueOf throws on an unknown name and !! throws on a null string, so the written names
         * must match the current constants.
         */
        override fun createFromParcel(parcel: Parcel) = BaseballBracketsPositions(
            TabPosition.valueOf(parcel.readString()!!),
            PoolPosition.valueOf(parcel.readString()!!),
            ChampionshipPosition.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<BaseballBracketsPositions?> = arrayOfNulls(size)
    }

}
