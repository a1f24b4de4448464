/*
 * Makes the bracket model Parcelable by hand. Both nullable lists, rounds and pools, are written
 * as a presence marker, then a size, then each element through writeParcelable. The constructor
 * mirrors this order exactly. Equality is by reference only.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class BracketGraphQl(
    val id: String,
    val sport: Int,
    val bracketLogo: BracketLogoGraphQl?,
    val rounds: List<RoundGraphQl>?,
    val shortTitle: String?,
    val theme: ThemeGraphQl?,
    val bracketCTAGraphQl: BracketCTAGraphQl? = null,
    val pools: List<BracketPoolGraphQl>?
) : Parcelable {
    /**
     * Reads in writeToParcel order: id, sport, logo, rounds, title, theme, CTA, pools. Each list
     * element is asserted non-null with !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable<BracketLogoGraphQl>(BracketGraphQl::class.java.classLoader),
        if (parcel.readInt() == 0) null else ArrayList<RoundGraphQl>().apply {
            val roundsSize = parcel.readInt()
            for (i in 0 ..< roundsSize) {
                add(parcel.readParcelable<RoundGraphQl>(BracketGraphQl::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readParcelable<ThemeGraphQl>(BracketGraphQl::class.java.classLoader),
        parcel.readParcelable<BracketCTAGraphQl>(BracketGraphQl::class.java.classLoader),
        if (parcel.readInt() == 0) null else ArrayList<BracketPoolGraphQl>().apply {
            val poolsSize = parcel.readInt()
            for (i in 0 ..< poolsSize) {
                add(parcel.readParcelable<BracketPoolGraphQl>(BracketGraphQl::class.java.classLoader)!!)
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(sport)
        out.writeParcelable(bracketLogo, flags)
        // A null list writes only 0, while an empty list writes 1, 0, so the distinction between
        // null and empty survives the round trip.
        if (rounds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rounds.size)
            rounds.forEach {
                out.writeParcelable(it, flags)
            }
        }
        out.writeString(shortTitle)
        out.writeParcelable(theme, flags)
        // The CTA defaults to null in the constructor, and writeParcelable records that null, so
        // readParcelable returns null for it.
        out.writeParcelable(bracketCTAGraphQl, flags)
        if (pools == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pools.size)
            pools.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    /**
     * The only supertype is the Parcelable interface, so super.equals is Object identity. Two
     * brackets with identical fields, such as one rebuilt from a parcel, compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Matches the identity-based equals, so hash-based collections key on instance identity rather
     * than content.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<BracketGraphQl> {
        override fun createFromParcel(parcel: Parcel): BracketGraphQl {
            return BracketGraphQl(parcel)
        }

        override fun newArray(size: Int): Array<BracketGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
