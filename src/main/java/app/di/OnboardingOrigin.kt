package app.di

import com.belvavo.onboarding.landing.OnboardingLandingFragmentArgs

/** The "Origin" the onboarding landing analytics report: where the landing screen was opened from. */
fun landingStateName(args: OnboardingLandingFragmentArgs): String = when {
    args.fromScores -> "Scores"
    args.fromFavorites -> "Favorites"
    args.fromDeeplink -> "Deeplink"
    else -> "Launch"
}
