/*
 * Rebuilds the EPG video player's navigation arguments from a Bundle, reading each of the four
 * keys on its own. A missing object key becomes null and a missing flag becomes false, so an empty
 * Bundle yields all-default arguments.
 */
package com.belvavo.android.videoplayer.epg

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import java.io.Serializable

data class EpgVideoPlayerFragmentArgs(
    val epg: Epg?,
    val earlyTuneIn: Boolean,
    val debugNetwork: Network?,
    val castingTempPass: Boolean,
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpgVideoPlayerFragmentArgs {
            // Sets the class loader so the Bundle can unpack the Epg and Network objects stored in
            // it.
            bundle.setClassLoader(EpgVideoPlayerFragmentArgs::class.java.classLoader)
            val __epg : Epg?
            if (bundle.containsKey("epg")) {
                // The guard tests the declared Epg class, not the stored value; a stored null
                // gives a null epg, while a value of another type fails at the cast.
                if (Parcelable::class.java.isAssignableFrom(Epg::class.java) ||
                    Serializable::class.java.isAssignableFrom(Epg::class.java)) {
                    __epg = bundle.get("epg") as Epg?
                } else {
                    throw UnsupportedOperationException(Epg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __epg = null
            }
            val __earlyTuneIn : Boolean
            // A missing key means false, and Bundle.getBoolean also falls back to false when the
            // key holds a non-boolean value.
            if (bundle.containsKey("earlyTuneIn")) {
                __earlyTuneIn = bundle.getBoolean("earlyTuneIn")
            } else {
                __earlyTuneIn = false
            }
            val __debugNetwork : Network?
            if (bundle.containsKey("debugNetwork")) {
                if (Parcelable::class.java.isAssignableFrom(Network::class.java) ||
                    Serializable::class.java.isAssignableFrom(Network::class.java)) {
                    __debugNetwork = bundle.get("debugNetwork") as Network?
                } else {
                    throw UnsupportedOperationException(Network::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __debugNetwork = null
            }
            val __castingTempPass: Boolean
            // Follows the same default-false rule as earlyTuneIn.
            if (bundle.containsKey("castingTempPass")) {
                __castingTempPass = bundle.getBoolean("castingTempPass")
            } else {
                __castingTempPass = false
            }
            return EpgVideoPlayerFragmentArgs(__epg, __earlyTuneIn, __debugNetwork, __castingTempPass)
        }
    }
}
