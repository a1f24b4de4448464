/*
 * Builds an alert key from the event id, an underscore and the alert type's id.
 */
package com.belvavo.android.core.alerts.event

import com.belvavo.android.core_data.db.alerts.TeamAlertType

fun EventAlertsData.toAlertKey(
    teamAlertType: TeamAlertType
): String = "${this.eventId}_${teamAlertType.id}"
