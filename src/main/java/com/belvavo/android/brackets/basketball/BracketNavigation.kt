/*
 * Builds the navigation action to the details destination, and lets callers pass only the ids they
 * know.
 */
package com.belvavo.android.brackets.basketball

import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData

abstract class BracketNavigation {
    companion object {
        /**
         * Values that are not passed, null or -1, go unchanged to actionDetails.
         */
        fun buildDirections(
            gameId: String? = null,
            eventId: String? = null,
            sportId: Int = -1,
            seasonId: Int = -1,
            stageId: Int = -1,
            data: BracketEventData? = null
        ): NavDirections {
            return MainNavDirections.actionDetails(gameId, eventId, sportId, seasonId, stageId, data)
        }
    }
}
