/*
 * Creates the app's notification channel groups and channels in a single call to
 * createNotificationChannels. It builds three groups, five channels inside those groups and one
 * channel with no group. Every channel uses IMPORTANCE_MAX with badges shown. Ids are fixed
 * literals, while the user-visible names come from string resources. Each group is created before
 * the channels that name it, and only the temporary pass channel gets a description.
 */
package com.belvavo.android.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.cast.b_2
import compat.NotificationChannelFactory
import app.navigation.StringResources

/**
 * Used only through its companion object; the class itself declares no members.
 */
abstract class NotificationChannels {
    companion object {

        /**
         * Suppress for [NotificationChannel.setShowBadge] requirement for API 26 (Oreo).
         *
         */
        @Suppress("NewApi")
        private fun createChannelWithGroup(
            notificationManager: NotificationManager,
            id: String,
            name: String,
            desc: String?,
            importance: Int,
            groupId: String,
            showBadge: Boolean
        ) {
            b_2.a()

            // The factory only takes id, name and importance, so description, group and badge are
            // set on the returned channel before it is handed to the manager.
            val channel = NotificationChannelFactory.create(
                id,
                name,
                importance
            )

            with(channel) {
                description = desc
                // groupId must be the id of a group already created, which is why
                // createNotificationChannels creates each group before its channels.
                group = groupId
                setShowBadge(showBadge)
            }
            // If a channel with this id already exists, Android keeps the user's settings and
            // updates only some fields such as name and description, so edits to importance or
            // badge here do not reach existing installs.
            notificationManager.createNotificationChannel(channel)
        }

        /**
         * Suppress for [NotificationChannel.setShowBadge] requirement for API 26 (Oreo).
         *
         */
        @Suppress("NewApi")
        private fun createChannel(
            notificationManager: NotificationManager,
            id: String,
            name: String,
            desc: String?,
            importance: Int,
            showBadge: Boolean
        ) {
            b_2.a()

            val channel = NotificationChannelFactory.create(
                id,
                name,
                importance
            )

            with(channel) {
                description = desc
                setShowBadge(showBadge)
            }

            notificationManager.createNotificationChannel(channel)
        }

        // [name] is the user-visible name of the channel group.
        private fun createChannelGroup(
            notificationManager: NotificationManager,
            id: String,
            name: String
        ) {
            NotificationSetup.init()
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroups.createChannelGroup(
                    id,
                    name
                )
            )
        }

        @JvmStatic
        fun createNotificationChannels(context: Context) {
            // The nullable cast means that if the service is unavailable no groups or channels are
            // created and nothing is thrown.
            val notificationManager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            notificationManager?.run {
                // Holds the group's display name; the group's id is the literal passed alongside
                // it.
                val groupIdUGA = context.getString(StringResources.notification_group_single_game_alerts)
                createChannelGroup(
                    notificationManager = notificationManager,
                    "single_game_alerts",
                    groupIdUGA
                )
                // The same string resource names both game-start channels (this one and
                // team_game_start), so users tell them apart by their group.
                val categorySingleStart = context.getString(StringResources.notification_channel_game_start)
                createChannelWithGroup(
                    notificationManager = notificationManager,
                    "single_game_start",
                    categorySingleStart,
                    null,
                    NotificationManager.IMPORTANCE_MAX,
                    "single_game_alerts",
                    true
                )
                // Second group; the next three channels are all assigned to "team_alerts".
                val groupIdTA = context.getString(StringResources.notification_group_team_alerts)
                createChannelGroup(
                    notificationManager = notificationManager,
                    "team_alerts",
                    groupIdTA
                )

                val categoryTeamStart = context.getString(StringResources.notification_channel_game_start)
                createChannelWithGroup(
                    notificationManager = notificationManager,
                    "team_game_start",
                    categoryTeamStart,
                    null,
                    NotificationManager.IMPORTANCE_MAX,
                    "team_alerts",
                    true
                )

                val categoryTeamClose = context.getString(StringResources.notification_channel_close_game)
                createChannelWithGroup(
                    notificationManager = notificationManager,
                    "team_close_game",
                    categoryTeamClose,
                    null,
                    NotificationManager.IMPORTANCE_MAX,
                    "team_alerts",
                    true
                )

                val categoryTeamHighlightsNews = context.getString(StringResources.notification_channel_highlights_news)
                createChannelWithGroup(
                    notificationManager = notificationManager,
                    "team_highlights_news",
                    categoryTeamHighlightsNews,
                    null,
                    NotificationManager.IMPORTANCE_MAX,
                    "team_alerts",
                    true
                )

                // The only channel created with a description and with no group.
                val passAlertsName = context.getString(StringResources.notification_channel_temp_pass_name)
                val passAlertsDesc = context.getString(StringResources.notification_channel_temp_pass_description)
                createChannel(
                    notificationManager = notificationManager,
                    id = "temp_pass_alerts",
                    name = passAlertsName,
                    desc = passAlertsDesc,
                    importance = NotificationManager.IMPORTANCE_MAX,
                    showBadge = true
                )

                // The group id "pac12_general_group" must match the groupId given to the
                // "pac12_general" channel below.
                val groupIdGeneral = context.getString(StringResources.notification_group_general)
                createChannelGroup(
                    notificationManager = notificationManager,
                    "pac12_general_group",
                    groupIdGeneral
                )

                val generalName = context.getString(StringResources.notification_channel_general)
                createChannelWithGroup(
                    notificationManager = notificationManager,
                    "pac12_general",
                    generalName,
                    null,
                    NotificationManager.IMPORTANCE_MAX,
                    "pac12_general_group",
                    true
                )
            }
        }
    }
}
