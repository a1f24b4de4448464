/*
 * Builds the navigation directions that leave the onboarding landing screen. One carries a school
 * and two flags into the selection destination, and the other is a plain pop-back action. The
 * action class is private and the outer class cannot be created, so callers get NavDirections only
 * from the companion factories.
 */
package com.belvavo.onboarding.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.ActionIds
import com.belvavo.android.core_data.db.school.FilterSchool
import java.io.Serializable

abstract class OnboardingLandingDirections private constructor() {
    private data class ActionOnboardingLandingToSelection(
        private val school: FilterSchool, val fromScores: Boolean, val fromDeeplink: Boolean
    ) : NavDirections {
        override val actionId = ActionIds.toSelection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromScores", this.fromScores)
                result.putBoolean("fromDeeplink", this.fromDeeplink)
                // The check is on the FilterSchool class, not on the instance, so the same branch
                // is taken on every read; if neither interface applies, each read of arguments
                // throws.
                if (Parcelable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    result.putParcelable("school", this.school as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    result.putSerializable("school", this.school as Serializable)
                } else {
                    throw UnsupportedOperationException(FilterSchool::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The two flags are copied as given; nothing here checks them or ties them to each other.
         */
        fun actionToSelection(
            school: FilterSchool, fromScores: Boolean, fromDeeplink: Boolean
        ): NavDirections = ActionOnboardingLandingToSelection(school, fromScores, fromDeeplink)

        fun actionPopBack(): NavDirections = ActionOnlyNavDirections(ActionIds.popBack)
    }
}
