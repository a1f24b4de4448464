package com.belvavo.android.videos

import android.os.Looper
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.belvavo.android.core_data.videos.VideoContent
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The videos tab's view model, from the app's Koin: the list pages from the stand-in server and follows the chosen sport. */
@RunWith(RobolectricTestRunner::class)
class VideoListViewModelTest {
    /**
     * Under Robolectric, work launched here runs only when the main looper is idled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // The collectors are cancelled before Koin stops, and stopping Koin lets the next test
        // start its own.
        scope.cancel()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds, about 10 s. It returns early once the condition holds and never
        // throws.
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun theListLoadsAndASportFilterChangesIt() {
        pointAtStandIn()
        val viewModel = GlobalContext.get().get<VideoListViewModel>()
        val shown = object : PagingDataPresenter<VideoContent>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<VideoContent>) {}
        }
        // collectLatest on the outer flow drops the old PagingData when a new one arrives, such as
        // after selectSport.
        scope.launch { viewModel.pagedVideos.collectLatest { it.collectLatest(shown::collectFrom) } }
        // Keeps getFilterOptions collected so its value fills in; the options are read from .value
        // below.
        scope.launch { viewModel.getFilterOptions().collect {} }
        // Sorted, so the checks ignore page order.
        fun ids() = shown.snapshot().items.map { it.video.id }.sorted()

        waitFor { ids().size == 5 }
        assertEquals(listOf("v1", "v2", "v3", "v4", "v5"), ids())

        waitFor { viewModel.getFilterOptions().value.sports.isNotEmpty() }
        // first throws if sport 6 is not among the loaded options.
        viewModel.selectSport(viewModel.getFilterOptions().value.sports.first { it.sportId == 6 })
        waitFor { ids() == listOf("v3", "v4") }
        assertEquals(listOf("v3", "v4"), ids())
    }
}
