/*
 * A Room entity for one programme-guide entry, with `Event` and `Images` embedded as extra columns
 * and hand-written `Parcelable` support. The `Parcel` constructor reads values in exactly the
 * order `writeToParcel` writes them. A nullable nested object is preceded by a 0/1 presence flag,
 * and each list is preceded by its size. The companion `CREATOR` rebuilds instances through that
 * constructor.
 */
package com.belvavo.android.core_data.db.epg

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import kotlinx.parcelize.parcelableCreator

/**
 * Rows are keyed by `epgId`. Embedded `Event` fields get the prefix "event", which is why `EpgDao`
 * queries columns such as `eventId` and `eventStart`. `Images` is embedded without a prefix, so
 * its columns sit beside the entity's own.
 */
@Entity(tableName = "epg")
data class Epg (
    @PrimaryKey
    val epgId: String,
    val slotId: String? = null,
    @Embedded(prefix = "event")
    val event: Event? = null,
    val epgTitle: String? = null,
    val shortTitle: String? = null,
    val epgUrl: String? = null,
    val show: String? = null,
    val overrideUrl: String? = null,
    val description: String? = null,
    val duration: String? = null,
    @Embedded
    val images: Images? = null,
    val programTimes: List<ProgramTime> = emptyList(),
    val sports: List<Sport> = emptyList(),
    val schools: List<School> = emptyList(),
    val campaign: String? = null,
    val createdEpgDate: String,
    val updatedEpgDate: String,
    val onNow: Boolean = false,

    @ColumnInfo(defaultValue = "-1")
    val order: Int = -1
): Parcelable {
    /**
     * Argument order must mirror `writeToParcel` field by field; a change on one side alone shifts
     * every later read. The `!!` reads for `epgId`, `createdEpgDate` and `updatedEpgDate` throw if
     * a null string was written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A 0 flag means `writeToParcel` saw a null `event`, so no `Event` bytes follow.
            null
        } else {
            // The `Event` body is read in place, immediately after its flag, consuming its own
            // bytes before `epgTitle` is read.
            Event.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<Images>().createFromParcel(parcel)
        },
        buildList {
            // The loop bound is the size written just before the elements. For example, two
            // program times are stored as 2 followed by two bodies, and this reads 2 and creates
            // two. A count of 0 gives an empty list, never null.
            for (i in 0 until parcel.readInt()) {
                add(ProgramTime.CREATOR.createFromParcel(parcel))
            }
        },
        buildList {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
        },
        buildList {
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<School>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
    )

    /**
     * Field order here defines the parcel layout the constructor above expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(epgId)
        parcel.writeString(slotId)
        // The presence flag lets the reader tell a null `event` apart from one that was written.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        parcel.writeString(epgTitle)
        parcel.writeString(shortTitle)
        parcel.writeString(epgUrl)
        parcel.writeString(show)
        parcel.writeString(overrideUrl)
        parcel.writeString(description)
        parcel.writeString(duration)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        // The size must come before the elements so that the reader knows how many bodies to
        // consume.
        parcel.writeInt(programTimes.size)
        for (programTime in programTimes) {
            programTime.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sports.size)
        for (sport in sports) {
            sport.writeToParcel(parcel, flags)
        }
        parcel.writeInt(schools.size)
        for (school in schools) {
            school.writeToParcel(parcel, flags)
        }
        parcel.writeString(campaign)
        parcel.writeString(createdEpgDate)
        parcel.writeString(updatedEpgDate)
        // The boolean is stored as 1 or 0. It is read back as `readInt() != 0`, so any nonzero
        // value becomes true.
        parcel.writeInt(if (onNow) 1 else 0)
        // `order` defaults to -1 here, matching the SQL column default of "-1".
        parcel.writeInt(order)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named `CREATOR`, so it is reachable as `Epg.CREATOR`, the field name
     * Android looks up for `Parcelable` types.
     */
    companion object CREATOR : Parcelable.Creator<Epg> {
        override fun createFromParcel(parcel: Parcel): Epg {
            return Epg(parcel)
        }

        /**
         * The slots start as null; callers fill them.
         */
        override fun newArray(size: Int): Array<Epg?> {
            return arrayOfNulls(size)
        }
    }
}
