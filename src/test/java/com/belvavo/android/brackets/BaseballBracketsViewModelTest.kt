package com.belvavo.android.brackets

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import com.belvavo.android.brackets.baseball.BaseballBracketsViewModel
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsState
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The baseball bracket's header and pool standings come from the stand-in server's bracket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseballBracketsViewModelTest {
    @Test
    fun bracketGivesHeaderAndPoolStandings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("brackets", Context.MODE_PRIVATE)
        prefs.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        val api = ApiServiceProvider(OkHttpClient(), koinApplication { modules(networkModule) }.koin.get<Moshi>(), prefs)
        val viewModel = BaseballBracketsViewModel(BracketRepository(graphQl), RankingsRepository(api, graphQl), SavedStateHandle(mapOf("bracketId" to "b1")))

        repeat(200) { if (viewModel.standingsFlow.value is PoolStandingsState.Success) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("Tournament", viewModel.headerFlow.value?.titleOne)
        val pool = (viewModel.standingsFlow.value as PoolStandingsState.Success).poolStandingModel.poolStandingGroupUIStateList.single()
        assertEquals("Pool A", pool.poolStandingHeaderUIState.title)
        assertEquals(listOf("1 Summit* 3-0", "2 Northfield 2-1"), pool.poolStandingRowUIStateList.map { "${it.schoolRank} ${it.schoolName} ${it.schoolRecord}" })
    }
}
