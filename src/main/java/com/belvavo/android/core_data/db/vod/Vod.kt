/*
 * Models a playable item with its URL, titles, lock state, duration, related sports, schools,
 * events and playlists, which Moshi can build from JSON and Android can pass around as a
 * Parcelable. writeToParcel flattens every property into a Parcel in a fixed sequence, and the
 * nested Creator rebuilds a Vod by reading that same sequence back. Strings and scalars go in
 * directly, lists go in as a count followed by each element, and nullable nested objects get a 1
 * or 0 marker before their payload. The two methods share no state, but their field order must
 * stay identical because Parcel data carries no field names.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates a JSON adapter for this class; properties with defaults fall back to them when
 * the JSON omits the key, while properties without defaults, such as created, must be present.
 */
@JsonClass(generateAdapter = true)
data class Vod(
    val id: String,
    val url: String,
    val title: String,
    val shortTitle: String? = null,
    val description: String? = null,
    val locked: Boolean,
    val duration: Int,
    val pac12Now: Boolean,
    val publishedBy: String? = null,
    val contentTypes: List<ContentType> = listOf(),
    val sports: List<Sport> = listOf(),
    val schools: List<School> = listOf(),
    val events: List<Event> = listOf(),
    val show: Show? = null,
    val metatags: List<VodMetaTag> = listOf(),
    val images: Images? = null,
    val followOnVodId: String? = null,
    val manifestUrl: String? = null,
    val campaign: String? = null,
    val adParams: AdParam? = null,
    val disableHighlightAlert: Boolean,
    val playlists: List<Playlist> = listOf(),
    val trendingRank: TrendingRank? = null,
    val created: OffsetDateTime,
    val updated: OffsetDateTime,
    val captions: Captions? = null
) : Parcelable {

    /**
     * Every write here must be matched, in the same position, by a read in
     * Creator.createFromParcel; adding or moving a property means changing both, or every later
     * read picks up the wrong data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(url)
        writeString(title)
        writeString(shortTitle)
        writeString(description)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        writeInt(if (locked) 1 else 0)
        writeInt(duration)
        writeInt(if (pac12Now) 1 else 0)
        writeString(publishedBy)
        // Lists are written as their size followed by each element's own parcel data; for two
        // content types this is the int 2 and then both payloads, and the reader loops exactly
        // that many times.
        writeInt(contentTypes.size)
        contentTypes.forEach { it.writeToParcel(this, flags) }
        writeInt(sports.size)
        sports.forEach { it.writeToParcel(this, flags) }
        writeInt(schools.size)
        schools.forEach { it.writeToParcel(this, flags) }
        writeInt(events.size)
        events.forEach { it.writeToParcel(this, flags) }
        // Nullable objects get a marker int first, 1 followed by the object or 0 alone, so a null
        // show costs one int and the reader knows whether to parse anything before the metatags
        // size.
        if (show != null) {
            writeInt(1)
            show.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeInt(metatags.size)
        metatags.forEach { it.writeToParcel(this, flags) }
        if (images != null) {
            writeInt(1)
            images.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeString(followOnVodId)
        writeString(manifestUrl)
        writeString(campaign)
        if (adParams != null) {
            writeInt(1)
            adParams.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeInt(if (disableHighlightAlert) 1 else 0)
        writeInt(playlists.size)
        playlists.forEach { it.writeToParcel(this, flags) }
        if (trendingRank != null) {
            writeInt(1)
            trendingRank.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        // The timestamps go through Java serialization rather than a typed Parcel writer, and the
        // reader casts them back to OffsetDateTime.
        writeSerializable(created)
        writeSerializable(updated)
        if (captions != null) {
            writeInt(1)
            captions.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a Vod by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<Vod> {
        override fun createFromParcel(parcel: Parcel): Vod {
            // The three required strings are forced non-null with !!, so a parcel carrying null
            // for id, url or title throws NullPointerException here.
            val id = parcel.readString()!!
            val url = parcel.readString()!!
            val title = parcel.readString()!!
            val shortTitle = parcel.readString()
            val description = parcel.readString()
            val locked = parcel.readInt() != 0
            val duration = parcel.readInt()
            val pac12Now = parcel.readInt() != 0
            val publishedBy = parcel.readString()
            val contentTypeSize = parcel.readInt()
            val contentTypes = ArrayList<ContentType>(contentTypeSize)
            for (i in 0 until contentTypeSize) {
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the reified
                // type, so each element is parsed by that type's own creator.
                contentTypes.add(parcelableCreator<ContentType>().createFromParcel(parcel))
            }
            val sportsSize = parcel.readInt()
            val sports = ArrayList<Sport>(sportsSize)
            for (i in 0 until sportsSize) {
                sports.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val schoolsSize = parcel.readInt()
            val schools = ArrayList<School>(schoolsSize)
            for (i in 0 until schoolsSize) {
                schools.add(parcelableCreator<School>().createFromParcel(parcel))
            }
            val eventsSize = parcel.readInt()
            val events = ArrayList<Event>(eventsSize)
            for (i in 0 until eventsSize) {
                // Event, Show and Playlist are read through their CREATOR fields directly instead
                // of parcelableCreator.
                events.add(Event.CREATOR.createFromParcel(parcel))
            }
            // A 0 marker means nothing follows for show, so the next int read is the metatags
            // size.
            val show: Show? = if (parcel.readInt() != 0) {
                Show.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val metatagsSize = parcel.readInt()
            val metatags = ArrayList<VodMetaTag>(metatagsSize)
            for (i in 0 until metatagsSize) {
                metatags.add(parcelableCreator<VodMetaTag>().createFromParcel(parcel))
            }
            val images: Images? = if (parcel.readInt() != 0) {
                parcelableCreator<Images>().createFromParcel(parcel)
            } else {
                null
            }
            val followOnVodId = parcel.readString()
            val manifestUrl = parcel.readString()
            val campaign = parcel.readString()
            val adParams: com.belvavo.android.core_data.db.vod.AdParam? = if (parcel.readInt() != 0) {
                parcelableCreator<AdParam>().createFromParcel(parcel)
            } else {
                null
            }
            val disableHighlightAlert = parcel.readInt() != 0
            val playlistSize = parcel.readInt()
            val playlists = ArrayList<Playlist>(playlistSize)
            for (i in 0 until playlistSize) {
                playlists.add(Playlist.CREATOR.createFromParcel(parcel))
            }
            val trendingRank: TrendingRank? = if (parcel.readInt() != 0) {
                parcelableCreator<TrendingRank>().createFromParcel(parcel)
            } else {
                null
            }
            // The casts throw if the deserialized object is not an OffsetDateTime.
            val created = parcel.readSerializable() as OffsetDateTime
            val updated = parcel.readSerializable() as OffsetDateTime
            val captions: Captions? = if (parcel.readInt() != 0) {
                parcelableCreator<Captions>().createFromParcel(parcel)
            } else {
                null
            }
            // Arguments are passed positionally, so their order must follow the constructor's
            // property order.
            return Vod(
                id,
                url,
                title,
                shortTitle,
                description,
                locked,
                duration,
                pac12Now,
                publishedBy,
                contentTypes,
                sports,
                schools,
                events,
                show,
                metatags,
                images,
                followOnVodId,
                manifestUrl,
                campaign,
                adParams,
                disableHighlightAlert,
                playlists,
                trendingRank,
                created,
                updated,
                captions
            )
        }

        /**
         * Supplies an empty array of the requested size for Android to fill with Vod instances.
         */
        override fun newArray(size: Int): Array<Vod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vod> = Creator()
    }
}
