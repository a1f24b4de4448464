/*
 * Groups an event's date, schools, sport, alert button and full score-bug record, and parcels them
 * together. The date, sport, alert button and each school go through writeParcelable, which
 * records the class name before the contents. createFromParcel therefore reads them with
 * readParcelable and this class's loader. The score-bug record is written inline and last, and it
 * is read straight through its own CREATOR. Reads must follow the write order exactly.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ScoresEventGraphQl(
        val id: String,
        var eventDate: ScoresEventDateGraphQl?,
        val schools: List<ScoresEventSchoolGraphQl>?,
        val sport: ScoresEventSportGraphQl,
        val alertButton: AlertButtonGraphQl,
        val scoreBugEvent: ScoreBugEventGraphQl
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A null eventDate is allowed here. writeParcelable records the null and readParcelable
        // returns null for it, so no separate marker is needed.
        out.writeParcelable(eventDate, flags)
        if (schools == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(schools.size)
            schools.forEach{out.writeParcelable(it, flags)}
        }
        out.writeParcelable(sport, flags)
        out.writeParcelable(alertButton, flags)
        scoreBugEvent.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ScoresEventGraphQl> {

        override fun createFromParcel(parcel: Parcel): ScoresEventGraphQl {
            val id = parcel.readString()
            val eventDate = parcel.readParcelable<ScoresEventDateGraphQl>(ScoresEventGraphQl::class.java.classLoader)
            val hasSchools = parcel.readInt() != 0
            val schools = if (hasSchools) {
                val schoolCount = parcel.readInt()
                val schoolList = ArrayList<ScoresEventSchoolGraphQl>(schoolCount)
                repeat(schoolCount) {
                    // Every list element must come back non-null, and the !! throws otherwise.
                    schoolList.add(parcel.readParcelable<ScoresEventSchoolGraphQl>(ScoresEventGraphQl::class.java.classLoader)!!)
                }
                schoolList
            }
            else null
            val sport = parcel.readParcelable<ScoresEventSportGraphQl>(ScoresEventGraphQl::class.java.classLoader)
            val alertButton = parcel.readParcelable<AlertButtonGraphQl>(ScoresEventGraphQl::class.java.classLoader)
            val scoreBugEvent = ScoreBugEventGraphQl.CREATOR.createFromParcel(parcel)

            // The constructor requires id, sport and alertButton, so a null read for any of them
            // throws rather than building a partial object.
            return ScoresEventGraphQl(id!!, eventDate, schools, sport!!, alertButton!!, scoreBugEvent)
        }

        override fun newArray(size: Int): Array<ScoresEventGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
