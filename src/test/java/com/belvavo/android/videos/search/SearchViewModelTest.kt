/*
 * Sets a query on SearchViewModel from the app's Koin and idles the main looper so that pagingFlow
 * exists. It collects the paged results into a PagingDataPresenter that draws nothing and waits
 * for items. It then checks the order of the matches and loads one VOD by id with fetchVods.
 */
package com.belvavo.android.videos.search

import android.os.Looper
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.belvavo.android.core.ui.components.vod.VodCardUI
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen's view model, from the app's Koin: a query pages the matching videos from the stand-in server, and a tapped one loads. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    @Test
    fun aSearchReturnsMatches() {
        pointAtStandIn()
        val viewModel = GlobalContext.get().get<SearchViewModel>()
        viewModel.setQuery("highlights")
        // pagingFlow is read with !! below, so it must be set once the query's main-thread work
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = object : PagingDataPresenter<VodCardUI>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<VodCardUI>) {}
        }
        scope.launch { viewModel.pagingFlow!!.collect(shown::collectFrom) }

        // repeat always runs its 200 rounds, but a round does nothing once an item is there. With
        // no items it spends about 10 s before the assertion fails.
        repeat(200) { if (shown.size == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // Not sorted: the server's order, v4, v2, v1, is what is checked.
        assertEquals(listOf("v4", "v2", "v1"), shown.snapshot().items.map { it.vodId })
        // fetchVods suspends, so runBlocking waits for its result; a null result makes the title
        // null and fails the check.
        assertEquals("Highlights: Tournament Final", runBlocking { viewModel.fetchVods("v2") }?.title)
    }
}
