/*
 * Carries one score-bug event and flattens it into an Android Parcel and back. writeToParcel emits
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them in that same sequence.
 * Any reordering or added field must change both sides together, or every later field is misread.
 * Optional nested records and the school list sit behind an int presence marker, and nested
 * records are written inline without a class name.
 */
package com.belvavo.android.core_data.graphql

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import org.joda.time.DateTime

data class ScoreBugEventGraphQl(
        val id: String,
        val url: String,
        val title: String,
        val eventName: String?,
        val created: DateTime,
        val updated: DateTime,
        val gameType: String,
        val eventDate: ScoreBugEventDateGraphQl?,
        val broadcastInfo: ScoreBugBroadcastInfoGraphQl?,
        val sport: Sport,
        val schools: List<School>?,
        val hidden: Boolean,
        val cancelEvent: Boolean,
        val bracketId: String?,
        val isChampionshipGame: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(title)
        out.writeString(eventName)
        // Joda DateTime is Serializable, so both timestamps go through Java serialization, and
        // createFromParcel casts them back to DateTime.
        out.writeSerializable(created)
        out.writeSerializable(updated)
        out.writeString(gameType)
        // This is a presence marker: 0 means null and nothing follows, while 1 means the nested
        // record is written inline right after it.
        if (eventDate == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            eventDate.writeToParcel(out, flags)
        }
        if (broadcastInfo == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            broadcastInfo.writeToParcel(out, flags)
        }
        sport.writeToParcel(out, flags)
        // For two schools this writes 1, then 2, then both School records. For null it writes only
        // 0, and an empty list writes 1 then 0.
        if (schools == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schools.size)
            schools.forEach { it.writeToParcel(out, flags) }
        }
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(if (cancelEvent) 1 else 0)
        out.writeString(bracketId)
        out.writeInt(if (isChampionshipGame) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ScoreBugEventGraphQl> {

        override fun createFromParcel(parcel: Parcel): ScoreBugEventGraphQl {

            // The !! on required strings throws if the parcel holds null at that position, for
            // example when read order drifts from write order.
            val id = parcel.readString()!!
            val url = parcel.readString()!!
            val title = parcel.readString()!!
            val eventName = parcel.readString()
            val created = parcel.readSerializable() as DateTime
            val updated = parcel.readSerializable() as DateTime
            val gameType = parcel.readString()!!
            val hasEventDate = parcel.readInt() != 0
            val eventDate = if (hasEventDate) ScoreBugEventDateGraphQl.CREATOR.createFromParcel(parcel) else null
            val hasBroadcastInfo = parcel.readInt() != 0
            val broadcastInfo = if (hasBroadcastInfo) ScoreBugBroadcastInfoGraphQl.CREATOR.createFromParcel(parcel) else null
            // Sport has no presence marker, so it is read unconditionally, matching the
            // unconditional write.
            val sport = parcelableCreator<Sport>().createFromParcel(parcel)
            val hasSchools = parcel.readInt() != 0
            val schools = if (hasSchools) {
                val schoolCount = parcel.readInt()
                // The capacity comes from the count just read, and the loop then reads exactly
                // that many School records.
                val schoolList = ArrayList<School>(schoolCount)
                repeat(schoolCount) {
                    schoolList.add(parcelableCreator<School>().createFromParcel(parcel))
                }
                schoolList
            } else null
            val hidden = parcel.readInt() != 0
            val cancelEvent = parcel.readInt() != 0
            val bracketId = parcel.readString()
            val isChampionshipGame = parcel.readInt() != 0

            return ScoreBugEventGraphQl(id, url, title, eventName, created, updated, gameType, eventDate, broadcastInfo, sport, schools, hidden, cancelEvent, bracketId, isChampionshipGame)
        }

        override fun newArray(size: Int): Array<ScoreBugEventGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
