/*
 * Carries an Event with its list of EventSchool entries across Android Parcels, writing the event,
 * then the school count, then each school.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcel
import android.os.Parcelable

data class EventWithSchools(
    val event: Event,
    var basicSchools: List<EventSchool> = ArrayList(),
) : Parcelable {

    @Suppress("unused")
    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventWithSchools> {
            override fun createFromParcel(parcel: Parcel) = EventWithSchools(parcel)
            override fun newArray(size: Int) = arrayOfNulls<EventWithSchools>(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. The int read here is the school count, so a
     * list of two schools is read as the count 2 followed by two EventSchool records.
     */
    private constructor(parcel: Parcel) : this(
        event = Event.CREATOR.createFromParcel(parcel),
        basicSchools = parcel.readInt().let { size ->
            ArrayList<EventSchool>(size).apply {
                repeat(size) { add(EventSchool.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        event.writeToParcel(this, flags)
        writeInt(basicSchools.size)
        basicSchools.forEach { it.writeToParcel(this, flags) }
    }
}
