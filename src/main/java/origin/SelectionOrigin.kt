package origin

import com.belvavo.onboarding.selection.OnboardingFavSelectionFragmentArgs

/** The "Origin" the onboarding selection analytics report: where the selection screen was opened from. */
fun selectionStateName(args: OnboardingFavSelectionFragmentArgs): String = when {
    args.fromScores -> "Scores"
    args.fromDeeplink -> "Deeplink"
    else -> "Launch"
}
