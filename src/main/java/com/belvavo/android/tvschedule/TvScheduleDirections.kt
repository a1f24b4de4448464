/*
 * Builds the navigation action that opens the details destination by handing every argument to
 * MainNavDirections.actionDetails.
 */
package com.belvavo.android.tvschedule

import androidx.navigation.NavDirections
import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData

abstract class TvScheduleDirections {
    companion object {
        /**
         * The defaults let callers pass only what they have: null ids and event, and -1 for each
         * index.
         */
        fun createAction(
            epgId: String? = null,
            sportId: String? = null,
            firstIndex: Int = -1,
            secondIndex: Int = -1,
            thirdIndex: Int = -1,
            event: BracketEventData? = null
        ): NavDirections =
            MainNavDirections.actionDetails(epgId, sportId, firstIndex, secondIndex, thirdIndex, event)
    }
}
