/*
 * Carries one bracket event's details between Android components with hand-written Parcelable
 * code. writeToParcel writes the fields in a fixed order, and the private constructor reads them
 * back in that same order. CREATOR sends createFromParcel to that constructor. Nullable numbers
 * and nested objects are preceded by a 0/1 flag, and the link list is preceded by its count, so
 * any field change must be made at the same position in both writer and reader.
 */
package com.belvavo.android.core.brackets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.belvavo.android.core.util.ScoreBugRankOverride
import com.belvavo.android.core.util.ScoreBugRecords
import com.belvavo.android.core_data.db.vod.Vod

/**
 * This data gets put on a Parcel and passed along.
 */
data class BracketEventData(
    val eventId: String?,
    val gameNumber: Int?,
    val highlightsVideo: Vod?,
    val highlightOrRecapLabel: String?,
    val links: List<Link>,
    val pool: String?,
    val rankOverride: ScoreBugRankOverride?,
    val tournamentRecords: ScoreBugRecords?,
    val isConditional: Boolean
) : Parcelable {
    /**
     * Each read must match the write order exactly, because one misplaced read shifts every value
     * after it.
     */
    private constructor(source: Parcel): this(
        source.readString(),
        source.readInt().let { isNull ->
            if (isNull == 0) null else source.readInt()
        },
        source.readParcelable(BracketEventData::class.java.classLoader),
        source.readString(),
        source.readInt().let { size ->
            mutableListOf<Link>().apply {
                // For three links, the count 3 is followed by three title/url string pairs, each
                // read directly by Link's creator with no class header.
                for (i in 0 until size) {
                    add(Link.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readString(),
        source.readInt().let { isNull ->
            if (isNull == 0) null else parcelableCreator<ScoreBugRankOverride>().createFromParcel(source)
        },
        source.readInt().let { isNull ->
            if (isNull == 0) null else ScoreBugRecords.CREATOR.createFromParcel(source)
        },
        source.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(eventId)
        // A lone 0 marks null; otherwise a 1 is followed by the value, which is the flag the
        // reader tests with isNull == 0.
        if (gameNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gameNumber)
        }
        // writeParcelable also records the object's class, which is why the reader passes a class
        // loader.
        writeParcelable(highlightsVideo, flags)
        writeString(highlightOrRecapLabel)
        // The size goes first so the reader knows how many links follow.
        writeInt(links.size)
        for (item in links) {
            item.writeToParcel(this, flags)
        }
        writeString(pool)
        if (rankOverride == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rankOverride.writeToParcel(this, flags)
        }
        if (tournamentRecords == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tournamentRecords.writeToParcel(this, flags)
        }
        // The reader treats any nonzero value as true.
        writeInt(if (isConditional) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BracketEventData> {
        override fun createFromParcel(source: Parcel): BracketEventData {
            return BracketEventData(source)
        }

        override fun newArray(size: Int): Array<BracketEventData?> {
            return arrayOfNulls(size)
        }
    }
}
