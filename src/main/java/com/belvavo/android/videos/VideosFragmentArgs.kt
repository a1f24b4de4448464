/*
 * Reads the four optional navigation arguments of a videos screen from a Bundle into an immutable
 * data class. fromBundle treats each key the same way: a present key is type-checked at the class
 * level and cast, and an absent key becomes null. The four results are passed to the constructor
 * in its declared order.
 */
package com.belvavo.android.videos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.shows.ShowDto
import com.belvavo.android.core_data.network.models.vods.PlaylistDto
import java.io.Serializable

data class VideosFragmentArgs(
  val sport: Sport?,
  val school: School?,
  val playlist: PlaylistDto?,
  val show: ShowDto?
) : NavArgs {
  companion object {
    // Every argument is optional; a missing key yields null.
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideosFragmentArgs {
      // Set before any get so that Parcelable values in the bundle are unparcelled with this
      // module's class loader; without it, reading them may fail to find their classes.
      bundle.classLoader = VideosFragmentArgs::class.java.classLoader
      val __sport : Sport?
      if (bundle.containsKey("sport")) {
        // This checks the declared class, not the stored value, so it gives the same answer on
        // every call and throws only if Sport is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(Sport::class.java) ||
            Serializable::class.java.isAssignableFrom(Sport::class.java)) {
          // A key that is present with a null value yields null through the nullable cast, while a
          // value of an unrelated type throws ClassCastException.
          __sport = bundle.get("sport") as Sport?
        } else {
          throw UnsupportedOperationException(Sport::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sport = null
      }
      val __school : School?
      if (bundle.containsKey("school")) {
        if (Parcelable::class.java.isAssignableFrom(School::class.java) ||
            Serializable::class.java.isAssignableFrom(School::class.java)) {
          __school = bundle.get("school") as School?
        } else {
          throw UnsupportedOperationException(School::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __school = null
      }
      val __playlist : PlaylistDto?
      if (bundle.containsKey("playlist")) {
        if (Parcelable::class.java.isAssignableFrom(PlaylistDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PlaylistDto::class.java)) {
          __playlist = bundle.get("playlist") as PlaylistDto?
        } else {
          throw UnsupportedOperationException(PlaylistDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __playlist = null
      }
      val __show : ShowDto?
      if (bundle.containsKey("show")) {
        if (Parcelable::class.java.isAssignableFrom(ShowDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ShowDto::class.java)) {
          __show = bundle.get("show") as ShowDto?
        } else {
          throw UnsupportedOperationException(ShowDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __show = null
      }
      return VideosFragmentArgs(__sport, __school, __playlist, __show)
    }
  }
}
