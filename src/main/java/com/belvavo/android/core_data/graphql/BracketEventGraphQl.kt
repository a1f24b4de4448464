/*
 * Makes a bracket game model Parcelable by hand, mixing two encodings for nested objects. The
 * alert button uses writeParcelable and readParcelable, which carry the class name. The score bug
 * and highlights video use a 0/1 presence marker followed by their own inline writeToParcel, and
 * are read back through their CREATOR. Write and read orders must match field by field.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.db.vod.Vod

open class BracketEventGraphQl(
    val id: String,
    val alertButton: AlertButtonGraphQl?,
    val scoreBugEvent: ScoreBugEventGraphQl?,
    val highlightsVideo: Vod?,
    val highlightsButtonLabel: String?,
    val homeSeed: Int?,
    val awaySeed: Int?,
    val homeRecord: String?,
    val awayRecord: String?,
    val gameNumber: Int?,
    val isConditional: Boolean,
    val pool: String?,
    val links: List<LinkGraphQl>
) : Parcelable {
    /**
     * Each nullable Int is read as a marker and then a value. This keeps null apart from 0: a seed
     * of 3 arrives as 1, 3, while null arrives as a single 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<AlertButtonGraphQl>(BracketEventGraphQl::class.java.classLoader),
        if (parcel.readInt() == 0) null else ScoreBugEventGraphQl.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Vod.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        ArrayList<LinkGraphQl>().apply {
            // The links list is not nullable, so it always has a size prefix. An empty list is
            // just the single int 0, and each element is read inline with LinkGraphQl.CREATOR.
            val linksSize = parcel.readInt()
            for (i in 0 ..< linksSize) {
                add(LinkGraphQl.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(alertButton, flags)
        if (scoreBugEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline after the presence marker, which matches the CREATOR read in the
            // constructor. Switching to writeParcelable here would add a class name that the
            // reader does not expect.
            scoreBugEvent.writeToParcel(out, flags)
        }
        if (highlightsVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            highlightsVideo.writeToParcel(out, flags)
        }
        out.writeString(highlightsButtonLabel)
        if (homeSeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(homeSeed)
        }
        if (awaySeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(awaySeed)
        }
        out.writeString(homeRecord)
        out.writeString(awayRecord)
        if (gameNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gameNumber)
        }
        out.writeInt(if (isConditional) 1 else 0)
        out.writeString(pool)
        // Links are written inline with no per-element marker, so every element must be non-null.
        out.writeInt(links.size)
        links.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BracketEventGraphQl> {
        override fun createFromParcel(parcel: Parcel): BracketEventGraphQl {
            return BracketEventGraphQl(parcel)
        }

        override fun newArray(size: Int): Array<BracketEventGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
