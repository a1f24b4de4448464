/*
 * Defines the closed set of events the video player screen can receive, so a when over VideoEvent
 * can cover every case without an else branch.
 */
package com.belvavo.android.videoplayer.common

import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod

sealed class VideoEvent {
    data class OnEventAlertChange(val programData: Epg) : VideoEvent()
    data class PlayEpg(val epg: Epg) : VideoEvent()
    data class OnLoadNewVod(val vod: Vod) : VideoEvent()
    /**
     * checked holds the new toggle state for this team and alert type.
     */
    data class OnTeamAlertChange(
        val team: Team,
        val type: TeamAlertType,
        val checked: Boolean
    ) : VideoEvent()
}
