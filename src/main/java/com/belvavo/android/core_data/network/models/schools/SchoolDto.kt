/*
 * Carries one school record decoded from JSON by Moshi and lets it be passed as an Android
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in exact step: both handle the
 * same fields in the same order. Every nullable list, Boolean or Images is preceded by a 0/1
 * presence int. Lists also carry their size before their elements, and Booleans are stored as
 * ints. Adding or reordering a field means changing both methods together, or every later read is
 * shifted.
 */
package com.belvavo.android.core_data.network.models.schools

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.belvavo.android.core_data.network.models.sports.SportDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SchoolDto(
    val id: Int,
    val name: String?,
    val abbr: String?,
    val mascot: String?,
    val sports: List<SportDto>?,
    val networks: List<NetworkDto>?,
    val url: String?,
    val pac12: Boolean?,
    val images: Images?,
    @Json(name = "images_grayscale") val imagesGrayscale: Images?,
    @Json(name = "home_team")val homeTeam: Boolean?
) : Parcelable {

    // Nullable values are written with a leading 0 (null) / 1 (present) marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Strings need no presence marker because Parcel.writeString and readString encode null
        // themselves.
        parcel.writeString(name)
        parcel.writeString(abbr)
        parcel.writeString(mascot)
        if (sports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to decode; two sports
            // write 1, then 2, then each sport's fields.
            parcel.writeInt(sports.size)
            for (sport in sports) {
                // Each element writes its fields inline with no type header, so the reader must
                // decode it with the matching SportDto creator.
                sport.writeToParcel(parcel, flags)
            }
        }
        if (networks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(networks.size)
            for (network in networks) {
                network.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
        if (pac12 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 then 1; false writes 1 then 0; null writes only 0.
            parcel.writeInt(if (pac12) 1 else 0)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        if (imagesGrayscale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imagesGrayscale.writeToParcel(parcel, flags)
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (homeTeam) 1 else 0)
        }
    }

    /**
     * 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; one mismatched read misaligns
     * every field after it.
     */
    class Creator : Parcelable.Creator<SchoolDto> {
        override fun createFromParcel(parcel: Parcel): SchoolDto {
            val id = parcel.readInt()
            val name = parcel.readString()
            val abbr = parcel.readString()
            val mascot = parcel.readString()
            val sports: ArrayList<SportDto>?
            if (parcel.readInt() == 0) {
                sports = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized from the count written before the elements.
                sports = ArrayList(size)
                repeat(size) {
                    sports.add(parcelableCreator<SportDto>().createFromParcel(parcel))
                }
            }
            val networks: ArrayList<NetworkDto>?
            if (parcel.readInt() == 0) {
                networks = null
            } else {
                val size = parcel.readInt()
                networks = ArrayList(size)
                repeat(size) {
                    // Elements must have been written by NetworkDto's own writeToParcel, since no
                    // type information precedes them.
                    networks.add(NetworkDto.CREATOR.createFromParcel(parcel))
                }
            }
            val url = parcel.readString()
            // The presence int is consumed first, and the value int only when it is present,
            // mirroring the writer.
            val pac12 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val images = if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel)
            val imagesGrayscale = if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel)
            val homeTeam = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SchoolDto(id, name, abbr, mascot, sports, networks, url, pac12, images, imagesGrayscale, homeTeam)
        }

        override fun newArray(size: Int): Array<SchoolDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolDto> = Creator()
    }
}
