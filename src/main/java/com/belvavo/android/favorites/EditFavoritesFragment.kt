/*
 * Hosts an editable list of schools and their sports in Compose, and routes each list callback to
 * the view model, a team-alerts dialog or analytics. FavoriteSchoolListUI raises the events. The
 * handlers update FavoritesViewModel first and then log a Select_Favorite event. Alert clicks open
 * TeamAlertsDialogFragment on the parent fragment manager. The activity toolbar title is set once
 * the view exists, and a completion event is logged each time the fragment stops.
 */
package com.belvavo.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.belvavo.android.core.alerts.team.ui.TeamAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.favorites.ui.FavoriteSchoolListUI

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditFavoritesFragment : Fragment() {

    private val viewModel: FavoritesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle instead of window
        // detachment, so the UI lives exactly as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Pac12Theme {
                FavoriteSchoolListUI(
                    onAlertClicked = ::handleSchoolAlertEvent,
                    onFavoriteClick = ::handleFavoriteSportEvent,
                    onFavoriteAllClick = ::handleFavoriteAllEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no host activity or it has no toolbar, the title is simply left unchanged.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.title =
            getString(R.string.screen_name_editfavorites)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the user finishes editing, so leaving the app counts
        // too.
        AnalyticsLogger.logEvent("Complete_Add_to_Favorites")
    }

    /**
     * Applies the school-wide toggle before logging it, so analytics always follows the state
     * change.
     */
    private fun handleFavoriteAllEvent(school: School, newValue: Boolean) {
        viewModel.setSchoolChecked(newValue, school)
        trackSelectAll(newValue, school)
    }

    private fun handleFavoriteSportEvent(school: School, sport: Sport?, newValue: Boolean) {
        // A null sport means nothing is changed and nothing is logged.
        sport ?: return
        val favorite = Favorite(
            schoolId = school.id,
            sportId = sport.sportId,
            active = newValue
        )
        // The Favorite carries the new checked state in active, which also feeds the Selected
        // value logged next.
        viewModel.removeFavorite(favorite)
        trackSelectSport(favorite, school, sport)
    }

    private fun handleSchoolAlertEvent(school: School, sport: Sport?) {
        sport ?: return
        val dlg = TeamAlertsDialogFragment.newInstance(
            sport,
            school,
            "Edit Favorites"
        )
        // Both outcomes just close the dialog, and nothing is reported back to this fragment.
        dlg.onSaved = { dlg.dismiss() }
        dlg.onCancel = { dlg.dismiss() }
        dlg.show(parentFragmentManager, "TeamAlertsDialog")
    }

    private fun trackSelectAll(isSelected: Boolean, school: School) {
        AnalyticsLogger.logEvent(
            eventName = "Select_Favorite",
            map = mapOf(
                "Screen_Name" to "Edit Favorites",
                "Selected" to isSelected.toString().lowercase(),
                "School" to (school.abbr ?: ""),
                "All" to "true"
            )
        )
    }

    private fun trackSelectSport(
        favorite: Favorite,
        school: School,
        sport: Sport
    ) {
        AnalyticsLogger.logEvent(
            eventName = "Select_Favorite",
            map = mapOf(
                "Screen_Name" to "Edit Favorites",
                "Selected" to favorite.active.toString().lowercase(),
                "School" to (school.abbr ?: ""),
                "Sport" to (sport.abbreviation ?: ""),
                "All" to "false",
                "Team" to "${school.abbr ?: ""} ${sport.abbreviation ?: ""}"
            )
        )
    }
}
