/*
 * Describes a round with an optional name, date and list of bracket events, and moves them through
 * an Android Parcel. writeToParcel emits name, date and then the events block, and
 * Creator.createFromParcel consumes them in that order, so adding a field means changing both
 * sides together.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class RoundGraphQl(
    val name: String?,
    val date: String?,
    val events: List<BracketEventGraphQl>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(date)
        // A null list writes only the flag 0; otherwise it writes flag 1, the size, then each
        // event via writeParcelable, so three events give 1, 3 and three entries.
        if (events == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(events.size)
            events.forEach { out.writeParcelable(it, flags) }
        }
    }

    class Creator : Parcelable.Creator<RoundGraphQl> {
        // Null entries read from the parcel are kept in the list as they are.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RoundGraphQl {
            return RoundGraphQl(
                name = parcel.readString(),
                date = parcel.readString(),
                events = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) {
                        parcel.readParcelable<BracketEventGraphQl>(RoundGraphQl::class.java.classLoader)
                    } as List<BracketEventGraphQl>
                }
            )
        }
        override fun newArray(size: Int): Array<RoundGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundGraphQl> = Creator()
    }
}
