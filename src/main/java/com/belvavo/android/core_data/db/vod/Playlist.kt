/*
 * A playlist model that a Moshi adapter builds from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in the same order, so the two must change
 * together. Lists go out as a count followed by each element, and the nullable weight and images
 * get a 0/1 presence flag first. Two extension functions build a Playlist from schedule types,
 * fill only some fields and leave the rest at their defaults.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import app.mapping.fromSummaryItem
import app.schedule.EventVod
import app.schedule.Vod2

@JsonClass(generateAdapter = true)
data class Playlist(
    val playlistId: Int,

    val playlistTitle: String? = null,

    val shortTitle: String? = null,

    val contentTypes: List<ContentType> = emptyList(),

    val start: String? = null,

    val sports: List<Sport> = emptyList(),

    val schools: List<School> = emptyList(),

    val teams: List<Int> = emptyList(),

    val shows: List<Show> = emptyList(),

    val campaigns: List<String> = emptyList(),

    val weight: Int? = null,

    val images: Images? = null,

    val videos: List<Vod> = emptyList(),

    val automated: Boolean = false,

    val sortType: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            // Arguments are read by position, so each read must match the matching write in
            // writeToParcel. One read too many or too few shifts every later field. A list count
            // of 2 means two ContentType records follow before start is read.
            return Playlist(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { mutableListOf<ContentType>().apply { repeat(it) { add(parcelableCreator<ContentType>().createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readInt().let { mutableListOf<Sport>().apply { repeat(it) { add(parcelableCreator<Sport>().createFromParcel(parcel)) } } },
                parcel.readInt().let { mutableListOf<School>().apply { repeat(it) { add(parcelableCreator<School>().createFromParcel(parcel)) } } },
                parcel.readInt().let { mutableListOf<Int>().apply { repeat(it) { add(parcel.readInt()) } } },
                parcel.readInt().let { mutableListOf<Show>().apply { repeat(it) { add(Show.CREATOR.createFromParcel(parcel)) } } },
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel),
                parcel.readInt().let { mutableListOf<Vod>().apply { repeat(it) { add(Vod.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports no file descriptors in the parceled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(playlistId)
        parcel.writeString(playlistTitle)
        parcel.writeString(shortTitle)
        parcel.writeInt(contentTypes.size)
        contentTypes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(start)
        parcel.writeInt(sports.size)
        sports.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(schools.size)
        schools.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(teams.size)
        teams.forEach { parcel.writeInt(it) }
        parcel.writeInt(shows.size)
        shows.forEach { it.writeToParcel(parcel, flags) }
        // writeStringList adds its own length prefix, which createStringArrayList on the read side
        // consumes. The non-null campaigns list always produces a list there, so the `!!` holds.
        parcel.writeStringList(campaigns)
        // A null weight is written as the single flag 0. Weight 5 is written as 1 then 5, and the
        // reader checks the flag before reading a value.
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        // The local copy gives a non-null reference after the check, so writeToParcel can be
        // called directly.
        val images = this.images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flags) }
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (automated) 1 else 0)
        parcel.writeString(sortType)
    }
}

/**
 * Only the id carries over, so the lists are empty, the strings and weight are null and automated
 * is false.
 */
fun EventVod.Playlist.toPlaylist(): Playlist = Playlist(playlistId = id)
/**
 * Null videos become an empty list, and each summary item is converted through fromSummaryItem.
 */
fun Vod2.Playlist.toPlaylist(): Playlist = Playlist(playlistId = id, playlistTitle = title, shortTitle = shortTitle, videos = videos?.map { fromSummaryItem(it) } ?: listOf())
