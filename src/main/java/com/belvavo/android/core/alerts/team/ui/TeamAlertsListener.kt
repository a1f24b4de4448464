/*
 * Bundles the referrer and team sent to analytics with the callback for toggled alert types.
 */
package com.belvavo.android.core.alerts.team.ui

import com.belvavo.android.core_data.db.alerts.TeamAlertType

class TeamAlertsListener(
    val referrer: String,
    val team: String,
    val listener: (TeamAlertType, Boolean) -> Unit
)
