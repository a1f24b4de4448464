/*
 * Defines an event record that can be read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel has no field names and is read back strictly in
 * sequence. Each nullable nested object is written as an int flag followed by its data, and the
 * school list is written as a count followed by its elements. CREATOR rebuilds an instance by
 * passing the Parcel to the secondary constructor.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * h2h defaults from the school count, so a list of two schools gives true and one of three gives
 * false, unless the caller passes a value.
 */
@JsonClass(generateAdapter = true)
data class Event(
    val eventId: String,
    val eventUrl: String? = null,
    val eventTitle: String? = null,
    val eventName: String? = null,
    val published: Boolean = true,
    val deleted: Boolean = false,
    val createdEventDate: OffsetDateTime? = null,
    val updatedEventDate: OffsetDateTime? = null,
    val statCrewId: String? = null,
    val season: Season? = null,
    val gameType: String? = null,
    var eventDate: EventDate? = null,
    var broadcastInfo: BroadcastInfo? = null,
    val sport: Sport? = null,
    val eventSchools: List<School> = emptyList(),
    val h2h: Boolean = eventSchools.size == 2,
    val hidden: Boolean = false,
    val cancelled: Boolean = false,
    val bracketId: String? = null,
    val isChampionshipGame: Boolean = false,
) : Parcelable {
    /**
     * Arguments are read in exactly the order writeToParcel writes them, and shifting one read
     * misaligns every later field; a null eventId in the Parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Season>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<EventDate>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<BroadcastInfo>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Sport>().createFromParcel(parcel) },
        ArrayList<School>().apply {
            // The count written before the schools decides how many times this runs, so a count of
            // 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<School>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeString(eventUrl)
        out.writeString(eventTitle)
        out.writeString(eventName)
        out.writeInt(if (published) 1 else 0)
        out.writeInt(if (deleted) 1 else 0)
        // The two timestamps are written with Java serialization, and a null value reads back as
        // null through the nullable cast.
        out.writeSerializable(createdEventDate)
        out.writeSerializable(updatedEventDate)
        out.writeString(statCrewId)
        // Nullable parcelables are prefixed with a presence flag (1 = present, 0 = null)
        season?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(gameType)
        // eventDate and broadcastInfo are var, so the Parcel gets whatever values they hold at the
        // time of the write.
        eventDate?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        broadcastInfo?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        sport?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        // The size comes first so the constructor knows how many School entries to read before
        // moving on to h2h.
        out.writeInt(eventSchools.size)
        eventSchools.forEach {
            it.writeToParcel(out, flags)
        }
        // h2h is stored as it is rather than worked out again from the schools, so a value that
        // was set explicitly survives the round trip.
        out.writeInt(if (h2h) 1 else 0)
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(if (cancelled) 1 else 0)
        out.writeString(bracketId)
        out.writeInt(if (isChampionshipGame) 1 else 0)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which a
     * companion object with this name supplies.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * The array starts with every slot null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
