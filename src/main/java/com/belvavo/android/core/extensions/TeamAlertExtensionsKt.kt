/*
 * A sport listed in the default alert codes gets no team alert types; any other sport gets CLOSE
 * and FINAL.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core.alerts.AlertTypeCodes
import com.belvavo.android.core.util.Team
import com.belvavo.android.core_data.db.alerts.TeamAlertType

fun Team.getTeamAlertTypes(): Array<TeamAlertType> = if (AlertTypeCodes.getDefaultAlertCodes().contains(sport.abbreviation)) {
    emptyArray()
} else {
    arrayOf(TeamAlertType.CLOSE, TeamAlertType.FINAL)
}
