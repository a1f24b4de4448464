/*
 * Keeps event data refreshed for every event that has a row in the event loader table.
 * Construction empties that table. While the given lifecycle is at least STARTED, a loop calls
 * update on a fixed polling interval. Separately, onStart watches the table and calls update
 * whenever the set of loader ids changes, and onStop cancels that watch. update collects the
 * distinct event ids from the loaders and refreshes each event's context concurrently through the
 * event repository.
 */
package com.belvavo.android.core.eventtracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.vods.VodList
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.VodRepository
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class EventTrackerUpdater(lifecycle: Lifecycle) : DefaultLifecycleObserver, KoinComponent {
    private val graphQl by inject<ApolloClientProvider>()
    private val api by inject<ApiServiceProvider>()
    private val db by inject<Pac12AppDatabase>()

    internal val eventRepository by inject<EventRepository>()
    private val vodRepository by inject<VodRepository>()
    private val epgRepository by inject<EpgRepository>()
    /**
     * Holds the watch started in onStart so onStop can cancel it; it is null until the first
     * start.
     */
    private var loaderWatch: Job? = null

    init {
        // Runs once per construction on the IO dispatcher, in a coroutine of its own, apart from
        // the polling loop.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            db.eventLoaderDao().deleteAll()
        }
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // repeatOnLifecycle cancels the loop when the lifecycle falls below STARTED and
            // restarts it with a fresh update on each return to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    update()
                    delay(AppConfigStore.pollingIntervalMillis)
                }
            }
        }
    }

    private suspend fun saveVodFromAPI(eventIds: String, page: Int = 0) {
        Timber.d("Getting VODs for %s", eventIds)
        // Every outcome becomes a NetworkResult: a successful VodList body gives Ok, any other
        // response gives an Error wrapping HttpException, and a thrown exception gives an Error as
        // well.
        when (val response = try {
            val result = api.api.getVodsAsync(eventIds = eventIds, page = page, contentTypes = "Recap,Preview,Highlights")
            if (result.isSuccessful && result.body() is VodList) {
                // fromCache is true only when the network response code is 304.
                NetworkResult.Ok(
                    value = result.body() as VodList,
                    response = result.raw(),
                    fromCache = result.raw().networkResponse?.code == 304
                )
            } else {
                NetworkResult.Error(HttpException(result))
            }

        } catch (e: Exception) {
            NetworkResult.Error(e)
        }) {
            is NetworkResult.Ok -> {
                if (response.fromCache) {
                    Timber.d("VODS FROM CACHE, NOT UPDATING")
                } else {
                    val vods = response.value

                    vodRepository.saveVods(vods.programs)

                    // Recursion walks the pages in order; with three pages the calls use page 0, 1
                    // and 2, and each saves its programs before the next fetch. An error or a 304
                    // on any page ends the chain.
                    if (vods.nextPage != null) {
                        saveVodFromAPI(eventIds = eventIds, page = page + 1)
                    }
                }
            }

            is NetworkResult.Error -> {
                Timber.e(response.exception, "VODs error")
            }

            else -> {}
        }
    }

    private suspend fun update() {
        val eventIds = mutableSetOf<String>()
        val vodEventIds = mutableSetOf<String>()
        val epgEventIds = mutableSetOf<String>()
        val basicEpgEventIds = mutableSetOf<String>()

        val loaders = db.eventLoaderDao().getAllAsync()

        Timber.d("Loaders: %s", loaders.map { it.eventLoadId })

        // The sets drop duplicates, so two loaders for event "A" still give one refresh for "A".
        loaders.forEach {
            if (!eventIds.contains(it.eventId)) {
                eventIds.add(it.eventId)
            }
            if (it.loadEpg) {
                epgEventIds.add(it.eventId)
            }
            if (it.loadVods) {
                vodEventIds.add(it.eventId)
            }
            if (it.loadBasicEpg) {
                basicEpgEventIds.add(it.eventId)
            }
        }

        // With no loaders nothing is refreshed until the next poll or table change.
        if (eventIds.isEmpty()) return

        Timber.d("Updating: %s", eventIds)

        updateEventContextOneByOne(eventIds.toList())
    }

    private suspend fun updateEventContextOneByOne(eventIds: List<String>) {
        withContext(Dispatchers.Default) {
            // Starts one child coroutine per event; withContext returns only after all of them
            // finish, and a failing child cancels its siblings and rethrows here.
            val jobs = eventIds.map { eventId ->
                launch { eventRepository.refreshEventContext(eventId) }
            }
            jobs.joinAll()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("Starting EventTrackerUpdater")

        loaderWatch = owner.lifecycleScope.launch(Dispatchers.IO) {
            // Only react when the set of loader ids actually changes
            db.eventLoaderDao().getAll().distinctUntilChanged { old, new ->
                if (old.size == new.size) {
                    // Ids are sorted before comparing, so an emission of [2, 1] after [1, 2] is
                    // treated as unchanged and skipped.
                    old.map { it.eventLoadId }.sorted() == new.map { it.eventLoadId }.sorted()
                } else {
                    false
                }
            }.collectLatest {
                Timber.d("Loaders: %s", it.map { it.eventLoadId })
                // collectLatest cancels an update still running when a new loader set arrives.
                update()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("Stopping EventTrackerUpdater")
        // Only the table watch stops here; the polling loop is governed by repeatOnLifecycle.
        loaderWatch?.cancel()
        super.onStop(owner)
    }

}
