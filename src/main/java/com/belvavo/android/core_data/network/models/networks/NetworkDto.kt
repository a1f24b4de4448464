/*
 * Describes a network entry read from JSON, with snake_case keys mapped to properties, and passes
 * it between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * putting a 0/1 presence flag before each nullable non-string field, and Creator.createFromParcel
 * reads them back in exactly that order. Nested Images and AppDaiProperties values are written by
 * their own writeToParcel and read by their creators, and CREATOR exposes Creator to the
 * framework.
 */
package com.belvavo.android.core_data.network.models.networks

import android.os.Parcel
import android.os.Parcelable

import com.belvavo.android.core_data.db.network.AppDaiProperties
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class NetworkDto(
    val id: Int,
    val name: String?,
    val weight: Int?,
    val abbr: String?,
    @Json(name = "track_segment_id")
    val trackSegmentId: String?,
    @Json(name = "embed_code")
    val embedCode: String?,
    val url: String?,
    @Json(name = "channel_resource_id")
    val channelResourceId: String?,
    @Json(name = "type")
    val typeString: String?,
    val locked: Boolean?,
    @Json(name = "is_pac12")
    val isPac12: Boolean?,
    @Json(name = "manifest_url")
    var manifestUrl: String?,
    val images: Images?,
    @Json(name = "dai_params")
    var useDaiParams: Boolean?,
    @Json(name = "dai_properties")
    var daiProperties: List<AppDaiProperties>?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The write order below must match createFromParcel field by field, because moving or
            // dropping one write shifts every later read.
            writeInt(id)
            writeString(name)
            // A nullable Int writes flag 0 alone for null, or flag 1 then the value, so a weight
            // of 5 writes 1, 5.
            if (weight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(weight)
            }
            // Strings need no flag because writeString encodes null itself.
            writeString(abbr)
            writeString(trackSegmentId)
            writeString(embedCode)
            writeString(url)
            writeString(channelResourceId)
            writeString(typeString)
            if (locked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean goes in as 1 or 0 after its presence flag, so false writes 1, 0 and
                // null writes just 0.
                writeInt(if (locked == true) 1 else 0)
            }
            if (isPac12 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPac12 == true) 1 else 0)
            }
            writeString(manifestUrl)
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                images.writeToParcel(this, flags)
            }
            if (useDaiParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (useDaiParams == true) 1 else 0)
            }
            if (daiProperties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many items follow, and
                // an empty list writes 1, 0.
                writeInt(daiProperties!!.size)
                daiProperties!!.onEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<NetworkDto> {
        override fun createFromParcel(parcel: Parcel): NetworkDto {
            // Named arguments are evaluated in source order, so the reads follow the write
            // sequence, and each conditional reads its flag first and reads the value only when
            // the flag is nonzero.
            return NetworkDto(
                id = parcel.readInt(),
                name = parcel.readString(),
                weight = if (parcel.readInt() == 0) null else parcel.readInt(),
                abbr = parcel.readString(),
                trackSegmentId = parcel.readString(),
                embedCode = parcel.readString(),
                url = parcel.readString(),
                channelResourceId = parcel.readString(),
                typeString = parcel.readString(),
                locked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPac12 = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                manifestUrl = parcel.readString(),
                images = if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel),
                useDaiParams = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                daiProperties = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is presized to the count just read, then filled with that many
                    // parsed items.
                    ArrayList<AppDaiProperties>(size).apply {
                        repeat(size) {
                            add(AppDaiProperties.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NetworkDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkDto> = Creator()
    }
}
