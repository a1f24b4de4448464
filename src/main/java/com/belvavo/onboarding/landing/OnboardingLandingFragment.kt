/*
 * Hosts the onboarding landing screen as a Compose view and turns its two user callbacks into
 * navigation. Creating the fragment marks onboarding as seen in the injected store. When opened
 * from scores, both callbacks pop the activity's fragment back stack; otherwise they navigate with
 * OnboardingLandingDirections. Both handlers act only while the current destination is still the
 * landing screen, so a tap that arrives after leaving it does nothing.
 */
package com.belvavo.onboarding.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.Ids
import app.di.landingStateName
import app.mapping.toFilterSchool
import com.google.android.material.transition.MaterialSharedAxis
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.db.school.School
import com.belvavo.onboarding.landing.ui.OnboardingLanding
import org.koin.android.ext.android.inject

class OnboardingLandingFragment : Fragment() {
    private val landingHelper: OnboardingStore by inject()

    private val args: OnboardingLandingFragmentArgs by navArgs()

    /**
     * The analytics event is logged before the destination check, so it is recorded even when the
     * navigation that follows is skipped.
     */
    private fun handleMaybeLaterEvent() {
        AnalyticsLogger.logEvent(
            "Onboarding_Completion",
            mapOf(
                "Finished" to "false",
                "Screen Name" to "Onboarding Welcome",
                "Origin" to landingStateName(args)
            )
        )

        // Only act while the landing screen is still the current destination
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId == Ids.onboardingLanding) {
            if (args.fromScores) {
                // This uses the activity's fragment manager, not the nav controller, so it pops
                // that manager's back stack.
                activity?.supportFragmentManager?.popBackStack()
            } else {
                findNavController().navigate(OnboardingLandingDirections.actionPopBack())
            }
        }
    }

    private fun handleSchoolEvent(school: School) {
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId == Ids.onboardingLanding) {
            if (args.fromScores) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                // The School is mapped to FilterSchool so it can go into the argument bundle;
                // fromScores and fromDeeplink pass through unchanged, and fromFavorites is not
                // forwarded.
                findNavController().navigate(
                    OnboardingLandingDirections.actionToSelection(
                        school.toFilterSchool(), args.fromScores, args.fromDeeplink
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // This runs on every creation, including recreation, and before the user picks anything,
        // so simply showing this screen counts as seen.
        landingHelper.markOnboardingSeen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle ends, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    OnboardingLanding(
                        isTablet = requireContext().isMediumLayout(),
                        onSchoolClick = ::handleSchoolEvent,
                        onLaterClick = ::handleMaybeLaterEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls make this a no-op when the fragment has no activity or no toolbar with
        // that id is found.
        activity?.findViewById<Toolbar>(Ids.toolbar)?.subtitle = null
    }
}
