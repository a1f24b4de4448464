/*
 * Holds an event venue's address parts as eight nullable strings, plus two required flags for a
 * neutral site and multiple locations. It implements Parcelable by hand. writeToParcel writes the
 * strings and then the flags in constructor order, and createFromParcel reads them back
 * positionally in that same order. Adding or reordering a property means changing both methods
 * together.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventVenueDto(
    val name: String?,
    @Json(name = "address_1") val address1: String?,
    @Json(name = "address_2") val address2: String?,
    val city: String?,
    val state: String?,
    @Json(name = "ap_state") val apState: String?,
    val country: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "neutral_site") val neutralSite: Boolean,
    @Json(name = "multiple_locations") val multipleLocations: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(apState)
        out.writeString(country)
        out.writeString(postalCode)
        // Parcel has no direct boolean write here, so each flag is stored as 1 or 0.
        out.writeInt(if (neutralSite) 1 else 0)
        out.writeInt(if (multipleLocations) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<EventVenueDto> {
        /**
         * The arguments are positional, so the eight readString calls must stay in the order the
         * strings were written.
         */
        override fun createFromParcel(parcel: Parcel) = EventVenueDto(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<EventVenueDto?> = arrayOfNulls(size)
    }
}
