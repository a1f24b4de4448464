/*
 * Adds related-VOD loading to the EPG filter view model. loadRelatedVods records currentVod and
 * fetches one page of ten from VideoListPagingSource into the vods state flow. The pager reads
 * currentVod each time it builds a new paging source.
 */
package com.belvavo.android.videoplayer.vod

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.VodRepository
import com.belvavo.android.core_data.videos.datasource.VideoListPagingSource
import com.belvavo.android.videoplayer.common.EpgFilterViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VodViewModel(
    private val vodRepository: VodRepository,
    epgRepository: EpgRepository,
    teamAlertsRepository: TeamAlertsRepository,
    topicSubscriptionHelper: NotificationRepository,
    appNotificationSettings: NotificationSettingsHelper
) : EpgFilterViewModel(
    epgRepository,
    teamAlertsRepository,
    topicSubscriptionHelper,
    appNotificationSettings
) {
    var currentVod: Vod? = null
        private set

    private val pagingVods = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 10)
    ) {
        // currentVod is read when each source is created, so a source uses whichever VOD is
        // current at that moment.
        VideoListPagingSource(currentVod?.id)
    }.flow.cachedIn(viewModelScope)

    private val vodsState = MutableStateFlow<List<Vod>>(emptyList())
    val vods = vodsState.asStateFlow()

    /**
     * Loads the VODs related to the given one, in one page, into vods.
     */
    fun loadRelatedVods(vod: Vod) {
        // currentVod is set before the launch, so the identity check below can tell whether a
        // newer call has replaced it.
        currentVod = vod
        viewModelScope.launch {
            val page = VideoListPagingSource(vod.id).load(PagingSource.LoadParams.Refresh(null, 10, false))
            // A result is dropped if another call has set a different Vod meanwhile. For example,
            // if A is called and then B, and A finishes last, A's page is discarded.
            if (currentVod !== vod) return@launch
            // An error or any other result that is not a page clears vods to an empty list.
            vodsState.value = (page as? PagingSource.LoadResult.Page)?.data.orEmpty().map { it.video }
        }
    }

}
