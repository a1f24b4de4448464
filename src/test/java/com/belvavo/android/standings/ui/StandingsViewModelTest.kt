/*
 * Builds a StandingsViewModel from repositories whose API and GraphQL clients read a local
 * StandInServer endpoint from preferences. It waits for the first standings, then selects sport 7
 * and waits for the table to follow. schools reduces the state to a pair of sport id and overall
 * standings count, or null while the state is not a success. For this test Koin holds only
 * FirebaseAnalytics and is stopped afterwards.
 */
package com.belvavo.android.standings.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.StandingsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The standings tab's view model: the table follows the chosen sport, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of checking, draining the main looper and sleeping 50 ms; on timeout it
        // just returns, and the assertion after each wait catches the failure.
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private fun schools(viewModel: StandingsViewModel) =
        ((viewModel.sportsState.value as? StandingsUiState.Success)?.standingsState?.standings)?.let { it.sport.sportId to it.overallStandings?.size }

    @Test
    fun standingsChangeWithTheSport() {
        startKoin { modules(module { single { FirebaseAnalytics.getInstance(context) } }) }
        val prefs = context.getSharedPreferences("standings", Context.MODE_PRIVATE).apply {
            edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        }
        val api = ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs)
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        val viewModel = StandingsViewModel(RankingsRepository(api, graphQl), StandingsRepository(graphQl), SavedStateHandle())

        waitFor { schools(viewModel) != null }
        assertEquals(8 to 4, schools(viewModel))

        viewModel.selectSport(viewModel.uiState.value.sports.first { it.sportId == 7 })
        // Waiting on the sport id alone keeps the previous table, still 8 to 4, from being
        // accepted right after the selection.
        waitFor { schools(viewModel)?.first == 7 }
        assertEquals(7 to 3, schools(viewModel))
    }
}
