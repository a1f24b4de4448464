/*
 * Carries the arguments for the favorite selection fragment: a required FilterSchool and two
 * boolean flags. fromBundle rebuilds an instance from a Bundle. Each missing flag defaults to
 * false, and a missing or null school throws. equals, hashCode and toString cover all three
 * values, so two instances holding the same values are treated as equal.
 */
package com.belvavo.onboarding.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belvavo.android.core_data.db.school.FilterSchool
import java.io.Serializable

class OnboardingFavSelectionFragmentArgs constructor(
    private val school: FilterSchool,
    public val fromScores: Boolean,
    public val fromDeeplink: Boolean,
) : NavArgs {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingFavSelectionFragmentArgs) return false
        if (this.school != other.school) return false
        if (this.fromScores != other.fromScores) return false
        if (this.fromDeeplink != other.fromDeeplink) return false
        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying by 31 at each step,
     * so equal instances always give equal hashes.
     */
    override public fun hashCode(): Int {
        var result = school.hashCode()
        result = 31 * result + fromScores.hashCode()
        result = 31 * result + fromDeeplink.hashCode()
        return result
    }

    override public fun toString(): String =
            "OnboardingFavSelectionFragmentArgs(school=$school, fromScores=$fromScores, fromDeeplink=$fromDeeplink)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnboardingFavSelectionFragmentArgs {
            // Sets the class loader before any read so the Bundle can load the FilterSchool class
            // when it unpacks the stored school.
            bundle.setClassLoader(OnboardingFavSelectionFragmentArgs::class.java.classLoader)
            val __fromScores : Boolean
            // An absent key gives false, but a key that is present is read as stored, even if it
            // holds false.
            if (bundle.containsKey("fromScores")) {
                __fromScores = bundle.getBoolean("fromScores")
            } else {
                __fromScores = false
            }
            val __fromDeeplink : Boolean
            if (bundle.containsKey("fromDeeplink")) {
                __fromDeeplink = bundle.getBoolean("fromDeeplink")
            } else {
                __fromDeeplink = false
            }
            val __school : FilterSchool?
            if (bundle.containsKey("school")) {
                // The check runs on the FilterSchool class, not on the stored value, so the cast
                // below relies on the entry under "school" having that type.
                if (Parcelable::class.java.isAssignableFrom(FilterSchool::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    __school = bundle.get("school") as FilterSchool?
                } else {
                    throw UnsupportedOperationException(FilterSchool::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null throws its own message, separate from the
                // one for a missing key.
                if (__school == null) {
                    throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }
            return OnboardingFavSelectionFragmentArgs(__school, __fromScores, __fromDeeplink)
        }
    }
}
