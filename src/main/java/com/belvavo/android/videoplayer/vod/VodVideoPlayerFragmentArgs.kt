/*
 * Rebuilds the video-on-demand player's navigation arguments from a Bundle: one required Vod plus
 * two Boolean flags. fromBundle reads vod first and throws on any problem with it, then reads each
 * flag, falling back to false when its key is absent.
 */
package com.belvavo.android.videoplayer.vod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.vod.Vod
import java.io.Serializable

data class VodVideoPlayerFragmentArgs(
    val vod: Vod,
    val castingTempPass: Boolean,
    val fromSearch: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VodVideoPlayerFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the app's own Vod
            // type when it unparcels the value.
            bundle.classLoader = VodVideoPlayerFragmentArgs::class.java.classLoader
            val __vod: Vod?
            when {
                bundle.containsKey("vod") -> {
                    when {
                        // Vod is cast only if it is Parcelable or Serializable; otherwise the read
                        // throws UnsupportedOperationException even though the key exists.
                        Parcelable::class.java.isAssignableFrom(Vod::class.java) ||
                                Serializable::class.java.isAssignableFrom(Vod::class.java) ->
                            __vod = bundle.get("vod") as Vod?
                        else -> throw UnsupportedOperationException(
                            Vod::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // A key that is present but holds null is rejected, because vod is non-null.
                    if (__vod == null) {
                        throw IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.")
                    }
                }
                else ->
                    throw IllegalArgumentException("Required argument \"vod\" is missing and does not have an android:defaultValue")
            }
            val castingTempPass: Boolean
            when {
                bundle.containsKey("castingTempPass") -> {
                    castingTempPass = bundle.getBoolean("castingTempPass")
                }
                else -> {
                    castingTempPass = false
                }
            }
            // For example, a bundle holding only vod yields castingTempPass = false and fromSearch
            // = false.
            return VodVideoPlayerFragmentArgs(vod = __vod, castingTempPass, fromSearch = when {
                bundle.containsKey("fromSearch") -> bundle.getBoolean("fromSearch")
                else -> false
            })
        }
    }
}
