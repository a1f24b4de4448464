/*
 * Network is a network record that Moshi reads from JSON and that Android can pass in a Parcel,
 * with the Parcelable side written by hand. writeToParcel writes the fields in declaration order.
 * Each nullable Int, Boolean, Images and list gets an int presence flag, while strings rely on
 * writeString, which carries null itself. Creator.createFromParcel reads the same sequence back
 * and calls the constructor positionally, so both methods must change together. CREATOR in the
 * companion is the entry point Android uses to rebuild instances.
 */
package com.belvavo.android.core_data.db.network

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * With generateAdapter = true, Moshi looks up an adapter class named after this type, which
 * NetworkJsonAdapter in this package supplies.
 */
@JsonClass(generateAdapter = true)
data class Network(
    val id: Int,
    val name: String?,
    val weight: Int?,
    val abbr: String?,
    val trackId: String?,
    val embedCode: String?,
    val url: String?,
    val channelResourceId: String?,
    val typeString: String?,
    val locked: Boolean?,
    val isPac12: Boolean?,
    val manifestUrl: String?,
    val images: Images?,
    val useDaiParams: Boolean,
    val daiProperties: List<AppDaiProperties>?
) : Parcelable {

    /**
     * Every write here is mirrored by a read at the same position in createFromParcel, so adding,
     * removing or reordering a field on one side shifts all later reads on the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The presence flag comes first: weight = 5 writes 1 then 5, while a null weight writes
        // only 0, so the reader consumes either two ints or one.
        if(weight != null) {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(abbr)
        parcel.writeString(trackId)
        parcel.writeString(embedCode)
        parcel.writeString(url)
        parcel.writeString(channelResourceId)
        parcel.writeString(typeString)
        // A nullable Boolean uses two ints, the flag and then 1 or 0, so locked = false writes 1,0
        // and null writes a single 0.
        if(locked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(locked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if(isPac12 != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isPac12) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(manifestUrl)
        // Images writes its own fields after the flag, and the reader rebuilds it through
        // parcelableCreator<Images>().
        if(images != null) {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // useDaiParams is non-null, so it has no flag and is always exactly one int.
        parcel.writeInt(if(useDaiParams) 1 else 0)
        // The list is written as a flag, a size and then each element, so an empty list writes 1,0
        // and reads back as an empty list rather than null.
        if(daiProperties != null) {
            parcel.writeInt(1)
            parcel.writeInt(daiProperties.size)
            daiProperties.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Network> {
        override fun createFromParcel(parcel: Parcel): Network {
            val id = parcel.readInt()
            val name = parcel.readString()
            // The flag int is read before the value, so a flag of 0 leaves weight null without
            // reading a second int.
            val weight = if (parcel.readInt() != 0) parcel.readInt() else null
            val abbr = parcel.readString()
            val trackId = parcel.readString()
            val embedCode = parcel.readString()
            val url = parcel.readString()
            val channelResourceId = parcel.readString()
            val typeString = parcel.readString()
            val locked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isPac12 = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val manifestUrl = parcel.readString()
            val images = if (parcel.readInt() != 0) parcelableCreator<Images>().createFromParcel(parcel) else null
            val useDaiParams = parcel.readInt() != 0
            val daiProperties = if (parcel.readInt() != 0) {
                // Size prefix followed by the parcelled elements
                val size = parcel.readInt()
                // The list is presized to the count written by writeToParcel, and repeat then
                // reads exactly that many elements.
                val list = ArrayList<AppDaiProperties>(size)
                repeat(size) {
                    list.add(AppDaiProperties.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            // The arguments are positional and must follow the constructor's declaration order.
            return Network(
                id, name, weight, abbr, trackId, embedCode,
                url, channelResourceId, typeString, locked, isPac12,
                manifestUrl, images, useDaiParams, daiProperties
            )
        }

        /**
         * newArray returns an array of nulls for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Network?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Network> = Creator()
    }
}
