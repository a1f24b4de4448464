/*
 * Holds nullable per-player pitching counts that are decoded from JSON by a Moshi-generated
 * adapter and passed between Android components as a Parcelable. writeToParcel writes each field
 * in declaration order as a flag int followed, when set, by the value. Creator.createFromParcel
 * reads them back in that same order, so the two must be changed together when fields are added or
 * reordered. The CREATOR field is where the Android framework looks when it rebuilds instances
 * from a Parcel.
 */
package com.belvavo.android.core_data.network.models.stats

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PitchingStats(
    val hits: Int? = null,
    val earnedRuns: Int? = null,
    val strikeouts: Int? = null,
    val walks: Int? = null,
    val extraBaseHits: Int? = null,
    val wildPitches: Int? = null,
    val pitchingErrors: Int? = null,
    val caughtStealing: Int? = null
) : Parcelable {

    // Each value is written as a presence flag (0 = null, 1 = set) followed by the value itself
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field takes one int in the parcel and a set field takes two; for example, hits =
        // 5 writes 1 and then 5, while hits = null writes only 0.
        if (hits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hits)
        }
        if (earnedRuns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(earnedRuns)
        }
        if (strikeouts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(strikeouts)
        }
        if (walks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(walks)
        }
        if (extraBaseHits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(extraBaseHits)
        }
        if (wildPitches == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wildPitches)
        }
        if (pitchingErrors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pitchingErrors)
        }
        if (caughtStealing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caughtStealing)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PitchingStats> {
        override fun createFromParcel(parcel: Parcel): PitchingStats {
            // Each argument reads a flag int, and reads a value int only when the flag is nonzero.
            // Kotlin evaluates arguments left to right, so this positional order has to match the
            // field order used in writeToParcel.
            return PitchingStats(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PitchingStats?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PitchingStats> = Creator()
    }
}
