/*
 * Holds the three boolean flags this landing screen is opened with and rebuilds them from an
 * argument bundle. Any key that is missing defaults to false, so an empty bundle gives all flags
 * false.
 */
package com.belvavo.onboarding.landing

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingLandingFragmentArgs(
    val fromFavorites: Boolean = false,
    val fromScores: Boolean = false,
    val fromDeeplink: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingLandingFragmentArgs {
            bundle.classLoader = OnboardingLandingFragmentArgs::class.java.classLoader
            return OnboardingLandingFragmentArgs(
                if (bundle.containsKey("fromFavorites")) bundle.getBoolean("fromFavorites") else false,
                if (bundle.containsKey("fromScores")) bundle.getBoolean("fromScores") else false,
                if (bundle.containsKey("fromDeeplink")) bundle.getBoolean("fromDeeplink") else false
            )
        }
    }
}
