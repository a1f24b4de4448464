/*
 * Hosts the search screen in a ComposeView inside a fragment, wiring the screen's back and
 * card-selection callbacks to navigation. Opening the view logs a search-view event, and selecting
 * a card logs its list position and the session state before navigating to the player with the
 * search flag set.
 */
package com.belvavo.android.videos.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.navigation.MainNavDirections
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.extensions.vodAnalyticsParams
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core_data.db.vod.Vod
import org.koin.android.ext.android.inject

class SearchFragment : ToolbarTitleFragment() {

    private val authRepository: AbstractAuthManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // view event again.
        trackSearchView()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the UI state
            // is released when the fragment's view is destroyed rather than when the fragment
            // itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    SearchScreen(
                        useTabletLayout = requireContext().shouldUseWideLayout(),
                        onBackPressed = {
                            navigateUp()
                        },
                        onVodCardSelected = { pos, vod ->
                            openVod(pos, vod)
                        }
                    )
                }
            }
        }
    }

    private fun trackSearchView() {
        AnalyticsLogger.logEvent("View_Search")
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * pos is the index reported by SearchScreen; it and the current session validity become
     * analytics parameters before navigation.
     */
    private fun openVod(pos: Int, vod: Vod) {
        AnalyticsLogger.logEvent(
            "Select_Search_VOD", vod.vodAnalyticsParams(
                pos,
                authRepository.isSessionValid
            )
        )
        findNavController().navigate(
            MainNavDirections.actionVodPlayer(
                vod = vod,
                fromSearch = true
            )
        )
    }

}
