/*
 * Holds eight optional batting counts, which Moshi fills from JSON through a generated adapter and
 * which Android passes between components as a Parcelable. Each field travels as a flag int, 1
 * when present and 0 when null, followed by the value only when it is present, so writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.belvavo.android.core_data.network.models.stats

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HittingStats(
    val hits: Int? = null,
    val runsBattedIn: Int? = null,
    val doubles: Int? = null,
    val triples: Int? = null,
    val homeRuns: Int? = null,
    val walks: Int? = null,
    val leftOnBase: Int? = null,
    val steals: Int? = null
): Parcelable {
    /**
     * Each condition runs before its branch, so every flag is read before its value, and the value
     * read is skipped when the flag is 0. Example: hits = 3 with the rest null is read from the
     * ints 1, 3, 0, 0, 0, 0, 0, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The field order here must match the constructor above, or values would be read back into the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {

        hits?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        runsBattedIn?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        doubles?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        triples?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        homeRuns?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        walks?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        leftOnBase?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

        steals?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }

    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HittingStats> {
        override fun createFromParcel(parcel: Parcel): HittingStats {
            val stats = HittingStats(parcel)
            return stats
        }

        override fun newArray(size: Int): Array<HittingStats?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HittingStats> = Creator()
    }

}
