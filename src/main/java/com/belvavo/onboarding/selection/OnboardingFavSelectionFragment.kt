/*
 * Hosts the onboarding screen for choosing favourite schools and sports as a Compose view inside a
 * fragment. The composable reports each tap through callbacks, which this fragment forwards to the
 * view model to update the selection. Finishing saves the selection off the main thread, then logs
 * one analytics event per selected sport and navigates away. Skipping logs an
 * incomplete-onboarding event and navigates without saving. Navigation arguments set both the
 * analytics screen name and whether the user goes back to scores.
 */
package com.belvavo.onboarding.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.school.School
import com.belvavo.onboarding.selection.ui.OnboardingFavSelection
import origin.selectionStateName
import com.google.android.material.transition.MaterialSharedAxis
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFavSelectionFragment : Fragment() {
    private val navArgs: OnboardingFavSelectionFragmentArgs by navArgs()
    private val viewModel: SportSelectionViewModel by viewModel()
    /**
     * Analytics label chosen from the navigation arguments. fromScores is checked first, so if
     * both flags are set the scores label wins.
     */
    private val screenName: String
        get() {
            return when {
                navArgs.fromScores -> {
                    "Scores See More Onboarding Selection"
                }

                navArgs.fromDeeplink -> {
                    "Deeplink Onboarding Selection"
                }

                else -> {
                    "Initial Onboarding Selection"
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-axis X transitions slide the screen horizontally, forward on enter and backward
        // on exit.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so the UI
        // lives exactly as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Pac12Theme {
                OnboardingFavSelection(
                    onSchoolClick = ::handleSchoolSelectedEvent,
                    onRemoveClick = ::handleSportRemoveEvent,
                    onSportClick = ::handleSportClickEvent,
                    onFinishClick = ::handleOnFinishedClick,
                    onMaybeLaterClick = ::handleOnMaybeLaterEvent,
                )
            }
        }
    }

    private fun handleSchoolSelectedEvent(school: School) {
        viewModel.setSelectedSchool(school)
    }

    /**
     * Removing a sport is handled the same way as deselecting it.
     */
    private fun handleSportRemoveEvent(sport: SelectedSport) {
        viewModel.setSportSelected(sport, false)
    }

    private fun handleSportClickEvent(sport: SelectedSport, selected: Boolean) {
        viewModel.setSportSelected(sport, selected)
    }

    private fun handleOnFinishedClick() {
        viewLifecycleScope.launch {
            // Saving runs on the IO dispatcher, and its Boolean result decides whether the
            // favourite events are logged.
            val saved = withContext(Dispatchers.IO) {
                viewModel.saveSelections()
            }
            if (saved) {
                // Logging runs in a child coroutine, so the navigation below goes ahead without
                // waiting on the flow. Each emission of the sports list logs every sport in it
                // again.
                launch(Dispatchers.IO) {
                    viewModel.selectedSportsFlow.collect { sports ->
                        // Log each selected sport as toggled on
                        for (selectedSport in sports) {
                            // Missing abbreviations become empty strings, so a school "ABC" with
                            // no sport abbreviation gives the team "ABC " with a trailing space.
                            val team = (selectedSport.school.abbr ?: "") + " " + (selectedSport.sport.abbreviation ?: "")
                            AnalyticsLogger.logEvent(
                                "Toggle_Team_Add_to_Favorites",
                                mapOf("Screen_Name" to screenName, "On" to "true", "Team" to team)
                            )
                        }
                    }
                }
            }
            // Returning to scores takes priority over the save result. Otherwise the action
            // without arguments is used.
            val action = if (navArgs.fromScores) {
                OnboardingSelectionDirections.actionOnboardingSelectionToScores(true)
            } else if (saved) {
                OnboardingSelectionDirections.actionWithoutArgs()
            } else {
                OnboardingSelectionDirections.actionWithoutArgs()
            }
            // A navigation failure is logged with its message instead of being thrown.
            try {
                findNavController().navigate(action)
            } catch (e: Exception) {
                Logger2.error("Unable to navigate due to ${e.message}")
            }
        }
    }

    /**
     * Leaves onboarding without saving any selection.
     */
    private fun handleOnMaybeLaterEvent() {
        // Log onboarding completion without finishing state
        AnalyticsLogger.logEvent(
            "Onboarding_Completion", mapOf(
                "Finished" to "false",
                "Screen_Name" to "Onboarding Selection",
                "Origin" to selectionStateName(navArgs)
            )
        )

        // Chooses the destination the same way as the finish path: scores when fromScores is set,
        // otherwise the action without arguments.
        if (navArgs.fromScores)
            findNavController().navigate(OnboardingSelectionDirections.actionOnboardingSelectionToScores(true))
        else
            findNavController().navigate(OnboardingSelectionDirections.actionWithoutArgs())
    }

}
