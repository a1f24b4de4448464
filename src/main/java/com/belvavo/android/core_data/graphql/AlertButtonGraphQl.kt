/*
 * Makes an alert button model Parcelable by hand. The writeToParcel method and the private
 * constructor must handle the fields in exactly the same order, because a Parcel is read back
 * sequentially. CREATOR rebuilds instances through that constructor.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class AlertButtonGraphQl(
    val broadcastInfo: BroadcastInfoGraphQl?,
    val cancelEvent: Boolean,
    val eventDate: EventDateGraphQl?,
    val id: String,
    val schools: List<SchoolGraphQl>,
    val sport: SportGraphQl,
    val title: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Nullable objects are read with
     * readParcelable. The id, title, sport and every school element are asserted non-null, so a
     * parcel holding null there throws on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<BroadcastInfoGraphQl>(AlertButtonGraphQl::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readParcelable<EventDateGraphQl>(AlertButtonGraphQl::class.java.classLoader),
        parcel.readString()!!,
        arrayListOf<SchoolGraphQl>().apply {
            // Reads the count that writeToParcel writes before the schools. A list of 2 is stored
            // as 2 followed by two parcelables.
            val schoolsSize = parcel.readInt()
            for (i in 0 until schoolsSize) {
                this@apply.add(parcel.readParcelable<SchoolGraphQl>(AlertButtonGraphQl::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable<SportGraphQl>(AlertButtonGraphQl::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(broadcastInfo, flags)
        // Stores the boolean as 1 or 0, and the constructor turns any non-zero value back into
        // true.
        out.writeInt(if (cancelEvent) 1 else 0)
        out.writeParcelable(eventDate, flags)
        out.writeString(id)
        out.writeInt(schools.size)
        schools.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeParcelable(sport, flags)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<AlertButtonGraphQl> {
        override fun createFromParcel(parcel: Parcel): AlertButtonGraphQl {
            return AlertButtonGraphQl(parcel)
        }

        override fun newArray(size: Int): Array<AlertButtonGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
