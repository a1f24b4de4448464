/*
 * Holds the optional sport and school passed to the team schedule screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and leaves a value null when its key is
 * absent.
 */
package com.belvavo.android.scores

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import java.io.Serializable

data class TeamScheduleFragmentArgs(
    val sport: Sport?,
    val school: School?
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TeamScheduleFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's Sport and School
            // types.
            __bundle.classLoader = TeamScheduleFragmentArgs::class.java.classLoader
            val __sport : Sport? 
            if (__bundle.containsKey("sport")) {
                // The check is on the declared class, not the stored value; if Sport were neither
                // Parcelable nor Serializable, this throws instead of reading.
                if (Parcelable::class.java.isAssignableFrom(Sport::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sport::class.java)) {
                    // A key present with a null value also yields null, while a value of another
                    // type fails the cast.
                    __sport = __bundle.get("sport") as Sport?
                } else {
                    throw UnsupportedOperationException(Sport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sport = null
            }
            val __school : School? 
            if (__bundle.containsKey("school")) {
                if (Parcelable::class.java.isAssignableFrom(School::class.java) ||
                        Serializable::class.java.isAssignableFrom(School::class.java)) {
                    __school = __bundle.get("school") as School?
                } else {
                    throw UnsupportedOperationException(School::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __school = null
            }
            return TeamScheduleFragmentArgs(__sport, __school)
        }
    }
}
