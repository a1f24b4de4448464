/*
 * Specializes EpgFilterViewModel for the EPG screen by handing all four dependencies unchanged to
 * the parent constructor, adding no state or behavior; the NotificationRepository arrives as
 * topicSubscriptionHelper.
 */
package com.belvavo.android.videoplayer.epg

import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.videoplayer.common.EpgFilterViewModel

class EpgViewModel(
    epgRepository: EpgRepository,
    teamAlertsRepository: TeamAlertsRepository,
    topicSubscriptionHelper: NotificationRepository,
    appNotificationSettings: NotificationSettingsHelper
) : EpgFilterViewModel(
    epgRepository, teamAlertsRepository, topicSubscriptionHelper, appNotificationSettings
)
