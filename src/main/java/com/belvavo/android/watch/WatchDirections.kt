/*
 * Builds NavDirections for the destinations that the watch screen can reach. Most factories
 * delegate to MainNavDirections and use null or -1 defaults, so callers pass only the ids they
 * know. schoolAction instead returns a private NavDirections class. Its action id comes from
 * ActionIds, and its bundle holds a single school_id string. Value equality on that class makes
 * two instances with the same school id compare equal.
 */
package com.belvavo.android.watch

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.ActionIds
import app.navigation.MainNavDirections
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.sport.FilterTeamSport
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.graphql.FavoriteEventSportGraphQl

abstract class WatchDirections {
    companion object {
        fun bracketAction(bracketId: String, positions: BaseballBracketsPositions?): NavDirections =
            MainNavDirections.actionBaseballBracket(bracketId, positions)
        fun positionAction(sportId: Int): NavDirections = MainNavDirections.actionBasketballBracket(sportId)
        /**
         * A caller that lacks an id passes the same -1 or null that the default uses, so the
         * details destination receives one consistent value for "none".
         */
        fun bracketEventAction(
            epgId: String? = null,
            eventId: String? = null,
            sportId: Int = -1,
            awaySchoolId: Int = -1,
            homeSchoolId: Int = -1,
            data: BracketEventData? = null,
        ): NavDirections = MainNavDirections.actionDetails(
            epgId,
            eventId,
            sportId,
            awaySchoolId,
            homeSchoolId,
            data,
        )
        fun epgAction(
            epg: Epg? = null,
            earlyTuneIn: Boolean = false,
            network: Network? = null,
            showPlayer: Boolean = false,
        ): NavDirections = MainNavDirections.actionEpgPlayer(epg, earlyTuneIn, network)
        /**
         * The watch fragment calls this with only the epg when playback reports Unauthorized, so
         * vod stays null and earlyTuneIn and showPlayer stay false.
         */
        fun epgVodAction(
            epg: Epg? = null,
            vod: Vod? = null,
            earlyTuneIn: Boolean = false,
            showPlayer: Boolean = false,
        ): NavDirections = MainNavDirections.actionSelectProvider(epg, vod, earlyTuneIn, showPlayer)
        /**
         * The watch screen calls this with no arguments, which sends three nulls to the TV
         * schedule action.
         */
        fun favoriteAction(
            ql: FavoriteEventSportGraphQl? = null,
            sport: FilterTeamSport? = null,
            school: FilterSchool? = null,
        ): NavDirections = MainNavDirections.actionTvSchedule(ql, sport, school)
        /**
         * With the default argument, the bundle holds the key school_id mapped to a null string.
         */
        fun schoolAction(schoolId: String? = null): NavDirections = SetFavsAction(schoolId)
    }
    /**
     * A new Bundle is built on every read of arguments, so changes made to a returned bundle are
     * not kept by the action.
     */
    private class SetFavsAction(
        private val schoolId: String?,
    ) : NavDirections {
        override val actionId: Int
            get() = ActionIds.actionWatchToSetFavs
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("school_id", this@SetFavsAction.schoolId)
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes, instead of using an is-check, keeps equality symmetric.
            if (other == null || this::class != other::class) return false
            other as SetFavsAction
            if (schoolId != other.schoolId) return false
            return true
        }
        /**
         * Matches equals: a null id hashes to 0, so two instances with null ids are equal and
         * share a hash.
         */
        override fun hashCode(): Int = schoolId?.hashCode() ?: 0
        override fun toString(): String = "ActionWatchToSetFavs(schoolId=$schoolId)"
    }
}
