/*
 * Shows a filterable video list in a Compose view hosted by a fragment, seeds the filter from
 * navigation arguments, and sends taps to one of two player routes. The view model holds the
 * selection: the filter row and the sport and school handlers write to it, while the list and the
 * analytics collector read it. After the view is created, the fragment applies the nav-arg
 * selection once. It then collects the video state while started, turning each FilterSelection
 * into a screen analytics property.
 */
package com.belvavo.android.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.extensions.vodAnalyticsParamsWithReferrer
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videos.ui.Videos
import com.belvavo.android.videos.widgets.VideosFilterRow
import app.tiles.mappers.VodContentTileMapper
import filter.FilterSelection
import timber.log.Timber
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideosFragment : ToolbarTitleFragment() {

    private val navArgs by navArgs<VideosFragmentArgs>()

    private val viewModel by viewModel<VideoListViewModel>()
    private val authService by inject<AbstractAuthManager>()
    private val playbackService by inject<VodContentTileMapper>()
    /**
     * Held as fields, so each recomposition passes the same function instances to the filter row;
     * both forward a possibly null choice straight to the view model.
     */
    private val sportSelectedHandler: (Sport?) -> Unit = {
        viewModel.selectSport(it)
    }
    private val schoolSelectedHandler: (School?) -> Unit = {
        viewModel.selectSchool(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which for a fragment is its view lifecycle, so it ends with the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    Pac12Theme {
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            VideosFilterRow(
                                modifier = Modifier.fillMaxWidth(),
                                videoStateFlow = viewModel.getVideoState(),
                                sportDropdownUIStateFlow = viewModel.getFilterOptions(),
                                schoolDropdownUIStateFlow = viewModel.getSchoolSportFilters(),
                                onSportSelected = sportSelectedHandler,
                                onSchoolSelected = schoolSelectedHandler,
                            )
                            // The trailing lambda receives the tapped Vod; isTablet is read from
                            // the context each time this composes.
                            Videos(
                                isTablet = requireContext().isMediumLayout(),
                                convertVODToContentTileUIUseCase = playbackService,
                            ) {
                                onVodClick(it)
                            }
                        }
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("Videos")
        // Runs on every view creation, so returning from the back stack re-applies the navigation
        // arguments over the view model's current selection.
        applySelection()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each STARTED and is cancelled on stop; collectLatest drops
            // tracking of an older value when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getVideoState().collectLatest {
                    trackSelection(it)
                }
            }
        }
    }

    private fun applySelection() {
        val school = navArgs.school
        val sport = navArgs.sport

        // When both arguments are set, sport is selected before school; when neither is set, no
        // call is made and the view model keeps whatever selection it had.
        if (sport != null && school != null) {
            viewModel.selectSport(sport)
            viewModel.selectSchool(school)
        } else if (school != null) {
            viewModel.selectSchool(school)
        } else if (sport != null) {
            viewModel.selectSport(sport)
        }
    }

    private fun onVodClick(vod: Vod) {
        AnalyticsLogger.logEvent("VOD_Player")
        val vodAnalyticsParams = vod.vodAnalyticsParamsWithReferrer(
            referrer = "View_Videos",
            authenticated = authService.isSessionValid,
        )
        AnalyticsLogger.logEvent("Press_Play", vodAnalyticsParams)
        Timber.d("Vod Clicked: %s", vod.sports)
        // Only a locked video without resource ids goes to the EPG player: locked with
        // hasResourceIds false gives toPlayerWithEpg, while an unlocked video gives
        // toPlayerWithVod whatever the auth state.
        if (vod.locked && !authService.hasResourceIds) {
            findNavController().navigate(
                VideoNavDirections.toPlayerWithEpg(vod = vod)
            )
        } else {
            findNavController().navigate(
                VideoNavDirections.toPlayerWithVod(vod = vod)
            )
        }
    }

    /**
     * Built when the fragment is constructed, with this fragment passed in; trackSelection updates
     * its properties.
     */
    private val analytics = ScreenAnalytics(this) {
        screenName = "View_Videos"
    }

    private fun trackSelection(selection: FilterSelection) {
        // The when is an expression, so every FilterSelection case must yield a key and value
        // pair. A null abbreviation becomes an empty string: a team with school abbr A and no
        // sport abbr gives Team to "A ".
        when(selection) {
            is FilterSelection.AllFilter -> "None" to ""
            is FilterSelection.SchoolFilter ->"School" to (selection.school.abbr ?: "")
            is FilterSelection.SportFilter -> "Sport" to (selection.sport.abbr ?: "")
            is FilterSelection.TeamFilter ->{
                val schoolName = selection.school.abbr ?: ""
                val sportName = selection.sport.abbr ?: ""
                "Team" to "$schoolName $sportName"
            }
        }.let {
            // Sends a one-entry map per selection, keyed by the filter kind.
            analytics.updateEventProperties(
                mapOf(it.first to it.second)
            )
        }
    }
}
