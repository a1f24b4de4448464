/*
 * Rebuilds the select-provider screen's navigation arguments from a Bundle. Each of the four keys
 * is read only when present, so a missing epg or vod becomes null and a missing flag becomes
 * false. An empty Bundle therefore yields two nulls and two falses.
 */
package com.belvavo.android.core.auth.selectprovider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod
import java.io.Serializable

data class SelectProviderFragmentArgs(
    val epg: Epg?,
    val vod: Vod?,
    val fromTempPass: Boolean,
    val castingTempPass: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectProviderFragmentArgs {
            // The class loader is set before any read so that Parcelable Epg and Vod values stored
            // in the bundle can be unmarshalled with this class's loader.
            bundle.classLoader = SelectProviderFragmentArgs::class.java.classLoader
            val epg: Epg?
            if (bundle.containsKey("epg")) {
                // This checks the declared Epg class rather than the stored value, so if Epg were
                // neither Parcelable nor Serializable the call would throw even though the key
                // exists.
                if (Parcelable::class.java.isAssignableFrom(Epg::class.java) || Serializable::class.java.isAssignableFrom(
                        Epg::class.java
                    )
                ) {
                    // A key present with a null value gives a null epg, while a stored value of
                    // another type makes the cast throw ClassCastException.
                    epg = bundle.get("epg") as Epg?
                } else {
                    throw UnsupportedOperationException(
                        Epg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                epg = null
            }
            val vod: Vod?
            if (bundle.containsKey("vod")) {
                if (Parcelable::class.java.isAssignableFrom(Vod::class.java) || Serializable::class.java.isAssignableFrom(
                        Vod::class.java
                    )
                ) {
                    vod = bundle.get("vod") as Vod?
                } else {
                    throw UnsupportedOperationException(
                        Vod::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                vod = null
            }
            val fromTempPass: Boolean
            if (bundle.containsKey("fromTempPass")) {
                // Both flags follow the same rule: the bundle's value is used only when the key
                // exists, otherwise false.
                fromTempPass = bundle.getBoolean("fromTempPass")
            } else fromTempPass = false
            val castingTempPass: Boolean
            if (bundle.containsKey("castingTempPass")) {
                castingTempPass = bundle.getBoolean("castingTempPass")
            } else castingTempPass = false
            return SelectProviderFragmentArgs(
                epg,
                vod,
                fromTempPass,
                castingTempPass
            )
        }
    }
}
