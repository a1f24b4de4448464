/*
 * Builds the NavDirections values that callers pass to navigation, one per action in the
 * navigation graph. Each companion factory wraps its arguments in a private data class; its
 * actionId names the graph action, and its arguments getter packs the fields into a new Bundle
 * under fixed string keys. An object argument is written as Parcelable if its declared class
 * implements that, otherwise as Serializable. A nullable object whose class is neither is left out
 * of the Bundle, except for baseballBracketsPositions, which throws like the required school and
 * vod. The receiving destination must read exactly these keys.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.favorites.UserFavorite
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.FilterTeamSport
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.graphql.FavoriteEventSportGraphQl
import com.belvavo.android.core_data.network.models.shows.ShowDto
import com.belvavo.android.core_data.network.models.vods.PlaylistDto
import java.io.Serializable

/**
 * Callers only ever see the NavDirections returned by the companion; the subclasses are private
 * data classes, so two directions built from equal arguments compare equal.
 */
sealed class MainNavDirections {

    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so this destination receives an
         * empty arguments Bundle.
         */
        fun actionDefault(): NavDirections = ActionOnlyNavDirections(R.id.action_default)

        /**
         * Both arguments default to null, and a null value is still written under its key when its
         * type passes the Parcelable or Serializable check.
         */
        fun actionSearch(userFavorite: UserFavorite? = null, sport: FavoriteEventSportGraphQl? = null): NavDirections = ActionSearch(userFavorite, sport)

        /**
         * With no arguments this yields null epg and vod and both flags false. That is the same
         * direction actionEpgUnauthorized builds for a null epg.
         */
        fun actionSelectProvider(
            epg: Epg? = null,
            vod: Vod? = null,
            fromTempPass: Boolean = false,
            castingTempPass: Boolean = false
        ): NavDirections = ActionSelectProvider(epg, vod, fromTempPass, castingTempPass)

        /**
         * school has no default and is non-null, so its type must implement Parcelable or
         * Serializable or reading arguments throws.
         */
        fun actionOnboardingSelection(school: FilterSchool, fromScores: Boolean = false, fromDeeplink: Boolean = false): NavDirections =
            ActionOnboardingSelection(school, fromScores, fromDeeplink)

        fun actionOnboardingLanding(fromFavorites: Boolean = false, fromScores: Boolean = false, fromDeeplink: Boolean = false): NavDirections =
            ActionOnboardingLanding(fromFavorites, fromScores, fromDeeplink)

        /**
         * All four arguments are optional, so actionVideos() sends each key with a null value, or
         * omits it if its type implements neither interface.
         */
        fun actionVideos(
            sport: Sport? = null,
            school: School? = null,
            playlist: PlaylistDto? = null,
            show: ShowDto? = null
        ): NavDirections = ActionVideos(sport, school, playlist, show)

        /**
         * The teamSport argument travels under the snake-case key "team_sport", not "teamSport".
         */
        fun actionTvSchedule(sport: FavoriteEventSportGraphQl? = null, teamSport: FilterTeamSport? = null, school: FilterSchool? = null): NavDirections =
            ActionTvSchedule(sport, teamSport, school)

        /**
         * bracketId is required while shortTitle and roundName may be null; all three are stored
         * as strings, nulls included.
         */
        fun actionBracket(bracketId: String, shortTitle: String?, roundName: String?): NavDirections = ActionBracket(bracketId, shortTitle, roundName)

        fun actionBasketballBracket(sportId: Int): NavDirections = ActionBasketballBracket(sportId)

        /**
         * baseballBracketsPositions may be null here, yet its type must still implement Parcelable
         * or Serializable, because the check is on the class and not on the value.
         */
        fun actionBaseballBracket(bracketId: String, baseballBracketsPositions: BaseballBracketsPositions?): NavDirections =
            ActionBaseballBracket(bracketId, baseballBracketsPositions)

        /**
         * vod is required and the two flags default to false.
         */
        fun actionVodPlayer(vod: Vod, castingTempPass: Boolean = false, fromSearch: Boolean = false): NavDirections =
            ActionVodPlayer(vod, castingTempPass, fromSearch)

        /**
         * Calling this with no arguments gives a Bundle with null epg and debugNetwork and both
         * booleans false.
         */
        fun actionEpgPlayer(
            epg: Epg? = null,
            earlyTuneIn: Boolean = false,
            debugNetwork: Network? = null,
            castingTempPass: Boolean = false
        ): NavDirections = ActionEpgPlayer(epg, earlyTuneIn, debugNetwork, castingTempPass)

        /**
         * This targets the select-provider action, not a separate one, with vod null and both
         * temp-pass flags false. So actionEpgUnauthorized(e) equals actionSelectProvider(e) under
         * data-class equality.
         */
        fun actionEpgUnauthorized(epg: Epg?): NavDirections = ActionSelectProvider(epg, null, false, false)

        fun actionWebView(url: String): NavDirections = ActionWebView(url)

        /**
         * The three ids are primitive Ints and cannot be null, so they default to -1. A receiver
         * sees sportId -1 when, for example, only eventId is given.
         */
        fun actionDetails(
            epgId: String? = null,
            eventId: String? = null,
            sportId: Int = -1,
            awaySchoolId: Int = -1,
            homeSchoolId: Int = -1,
            bracketEventData: BracketEventData? = null
        ): NavDirections = ActionDetails(epgId, eventId, sportId, awaySchoolId, homeSchoolId, bracketEventData)

        /**
         * sportId is stored under "sport_id", whereas the details and basketball bracket actions
         * use "sportId"; the standings destination has to read the snake-case key.
         */
        fun actionStandings(season: String?, sportId: Int): NavDirections = ActionStandings(season, sportId)

    }

    private data class ActionSearch(
        val userFavorite: UserFavorite?,
        val sport: FavoriteEventSportGraphQl?
    ) : NavDirections {
        /**
         * Fixed per class; the id must match an action declared in the navigation graph.
         */
        override val actionId: Int = R.id.action_search
        /**
         * A custom getter, so every read builds a fresh Bundle from the current fields, and
         * changing a returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // isAssignableFrom tests the declared class, not the runtime value, so the branch
                // taken is the same on every call. The nullable cast lets a null userFavorite
                // pass.
                if (Parcelable::class.java.isAssignableFrom(UserFavorite::class.java)) {
                    putParcelable("user_favorite", userFavorite as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserFavorite::class.java)) {
                    putSerializable("user_favorite", userFavorite as Serializable?)
                }
                // If FavoriteEventSportGraphQl implemented neither interface, both branches would
                // be skipped and "sport" would be absent rather than throwing.
                if (Parcelable::class.java.isAssignableFrom(FavoriteEventSportGraphQl::class.java)) {
                    putParcelable("sport", sport as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteEventSportGraphQl::class.java)) {
                    putSerializable("sport", sport as Serializable?)
                }
            }
    }

    private data class ActionSelectProvider(
        val epg: Epg?,
        val vod: Vod?,
        val fromTempPass: Boolean,
        val castingTempPass: Boolean
    ) : NavDirections {
        /**
         * Also used by actionEpgUnauthorized, so both factories lead to the same destination.
         */
        override val actionId: Int = R.id.action_select_provider
        override val arguments: Bundle
            get() = Bundle().apply {
                // epg and vod are each checked and written on their own, so one can be present
                // while the other is null.
                if (Parcelable::class.java.isAssignableFrom(Epg::class.java)) {
                    putParcelable("epg", epg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Epg::class.java)) {
                    putSerializable("epg", epg as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Vod::class.java)) {
                    putParcelable("vod", vod as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Vod::class.java)) {
                    putSerializable("vod", vod as Serializable?)
                }
                // The booleans are always written, so the receiver gets explicit false values
                // rather than missing keys.
                putBoolean("fromTempPass", fromTempPass)
                putBoolean("castingTempPass", castingTempPass)
            }
    }

    private data class ActionOnboardingSelection(
        val school: FilterSchool,
        val fromScores: Boolean,
        val fromDeeplink: Boolean
    ) : NavDirections {
        /**
         * The one action here that mixes required flags with a required object argument.
         */
        override val actionId: Int = R.id.action_onboarding_selection
        override val arguments: Bundle
            get() = Bundle().apply {
                // The flags are put first, but if the school check throws, the whole Bundle is
                // discarded with the exception.
                putBoolean("fromScores", fromScores)
                putBoolean("fromDeeplink", fromDeeplink)
                // school is non-null, so the cast omits the question mark. A class with neither
                // interface hits the else branch and throws UnsupportedOperationException when
                // arguments is read, not when the direction is built. Enums implement Serializable
                // and so take the second branch.
                if (Parcelable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    putParcelable("school", school as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    putSerializable("school", school as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FilterSchool::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    private data class ActionOnboardingLanding(
        val fromFavorites: Boolean,
        val fromScores: Boolean,
        val fromDeeplink: Boolean
    ) : NavDirections {
        /**
         * Only primitive flags are carried, so no type checks are needed and this getter cannot
         * throw.
         */
        override val actionId: Int = R.id.action_onboarding_landing
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("fromFavorites", fromFavorites)
                putBoolean("fromScores", fromScores)
                putBoolean("fromDeeplink", fromDeeplink)
            }
    }

    private data class ActionVideos(
        val sport: Sport?,
        val school: School?,
        val playlist: PlaylistDto?,
        val show: ShowDto?
    ) : NavDirections {
        /**
         * The four object checks below are independent. Each key is written, even with a null
         * value, whenever its type qualifies.
         */
        override val actionId: Int = R.id.action_videos
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Sport::class.java)) {
                    putParcelable("sport", sport as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sport::class.java)) {
                    putSerializable("sport", sport as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(School::class.java)) {
                    putParcelable("school", school as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(School::class.java)) {
                    putSerializable("school", school as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(PlaylistDto::class.java)) {
                    putParcelable("playlist", playlist as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlaylistDto::class.java)) {
                    putSerializable("playlist", playlist as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ShowDto::class.java)) {
                    putParcelable("show", show as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShowDto::class.java)) {
                    putSerializable("show", show as Serializable?)
                }
            }
    }

    private data class ActionTvSchedule(
        val sport: FavoriteEventSportGraphQl?,
        val teamSport: FilterTeamSport?,
        val school: FilterSchool?
    ) : NavDirections {
        /**
         * "sport" is the same key the search action uses for the same FavoriteEventSportGraphQl
         * type.
         */
        override val actionId: Int = R.id.action_tv_schedule
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(FavoriteEventSportGraphQl::class.java)) {
                    putParcelable("sport", sport as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteEventSportGraphQl::class.java)) {
                    putSerializable("sport", sport as Serializable?)
                }
                // teamSport is written under "team_sport".
                if (Parcelable::class.java.isAssignableFrom(FilterTeamSport::class.java)) {
                    putParcelable("team_sport", teamSport as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FilterTeamSport::class.java)) {
                    putSerializable("team_sport", teamSport as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    putParcelable("school", school as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FilterSchool::class.java)) {
                    putSerializable("school", school as Serializable?)
                }
            }
    }

    private data class ActionBracket(
        val bracketId: String,
        val shortTitle: String?,
        val roundName: String?
    ) : NavDirections {
        /**
         * putString accepts null, so the "shortTitle" and "roundName" keys exist even when their
         * values are null.
         */
        override val actionId: Int = R.id.action_bracket
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("bracketId", bracketId)
                putString("shortTitle", shortTitle)
                putString("roundName", roundName)
            }
    }

    private data class ActionBasketballBracket(
        val sportId: Int
    ) : NavDirections {
        /**
         * The only argument is an Int, so the Bundle always holds exactly one "sportId" entry.
         */
        override val actionId: Int = R.id.action_basketball_bracket
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("sportId", sportId)
            }
    }

    private data class ActionBaseballBracket(
        val bracketId: String,
        val baseballBracketsPositions: BaseballBracketsPositions?
    ) : NavDirections {
        /**
         * This action, like the onboarding selection and vod player actions, throws for an
         * unsupported type instead of skipping the key.
         */
        override val actionId: Int = R.id.action_baseball_bracket
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("bracketId", bracketId)
                // bracketId is written before this check; for a null positions value whose class
                // qualifies, the key still appears with a null value.
                if (Parcelable::class.java.isAssignableFrom(BaseballBracketsPositions::class.java)) {
                    putParcelable("baseballBracketsPositions", baseballBracketsPositions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BaseballBracketsPositions::class.java)) {
                    putSerializable("baseballBracketsPositions", baseballBracketsPositions as Serializable?)
                } else {
                    // This branch is reached even when baseballBracketsPositions is null, because
                    // the decision rests only on the class.
                    throw UnsupportedOperationException(
                        BaseballBracketsPositions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    private data class ActionVodPlayer(
        val vod: Vod,
        val castingTempPass: Boolean,
        val fromSearch: Boolean
    ) : NavDirections {
        /**
         * The vod argument is mandatory for this action, matching the non-null field.
         */
        override val actionId: Int = R.id.action_vod_player
        override val arguments: Bundle
            get() = Bundle().apply {
                // vod is non-null, so the cast has no question mark, and an unsupported type
                // throws before the flags below are written.
                if (Parcelable::class.java.isAssignableFrom(Vod::class.java)) {
                    putParcelable("vod", vod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Vod::class.java)) {
                    putSerializable("vod", vod as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Vod::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putBoolean("castingTempPass", castingTempPass)
                putBoolean("fromSearch", fromSearch)
            }
    }

    private data class ActionEpgPlayer(
        val epg: Epg?,
        val earlyTuneIn: Boolean,
        val debugNetwork: Network?,
        val castingTempPass: Boolean
    ) : NavDirections {
        /**
         * Carries two optional objects and two flags; only the objects go through type checks.
         */
        override val actionId: Int = R.id.action_epg_player
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null epg is still written under "epg" when Epg qualifies, so the receiver sees
                // the key with a null value.
                if (Parcelable::class.java.isAssignableFrom(Epg::class.java)) {
                    putParcelable("epg", epg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Epg::class.java)) {
                    putSerializable("epg", epg as Serializable?)
                }
                putBoolean("earlyTuneIn", earlyTuneIn)
                // debugNetwork gets the same class-based check as epg and is skipped silently if
                // Network implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Network::class.java)) {
                    putParcelable("debugNetwork", debugNetwork as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Network::class.java)) {
                    putSerializable("debugNetwork", debugNetwork as Serializable?)
                }
                putBoolean("castingTempPass", castingTempPass)
            }
    }

    private data class ActionWebView(
        val url: String
    ) : NavDirections {
        /**
         * The url goes into the Bundle as given; nothing here checks its format.
         */
        override val actionId: Int = R.id.action_web_view
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
            }
    }

    private data class ActionDetails(
        val epgId: String?,
        val eventId: String?,
        val sportId: Int,
        val awaySchoolId: Int,
        val homeSchoolId: Int,
        val bracketEventData: BracketEventData?
    ) : NavDirections {
        /**
         * The two string ids may be null, while the three Int ids fall back to -1 when the factory
         * defaults are used.
         */
        override val actionId: Int = R.id.action_details
        override val arguments: Bundle
            get() = Bundle().apply {
                // Both string keys are always present, possibly with null values.
                putString("epgId", epgId)
                putString("eventId", eventId)
                putInt("sportId", sportId)
                putInt("awaySchoolId", awaySchoolId)
                putInt("homeSchoolId", homeSchoolId)
                // bracketEventData is the one object argument here; it is omitted, not rejected,
                // if its type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(BracketEventData::class.java)) {
                    putParcelable("bracketEventData", bracketEventData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BracketEventData::class.java)) {
                    putSerializable("bracketEventData", bracketEventData as Serializable?)
                }
            }
    }

    private data class ActionStandings(
        val season: String?,
        val sportId: Int
    ) : NavDirections {
        /**
         * Holds a nullable season string and a primitive sport id.
         */
        override val actionId: Int = R.id.action_standings
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("season", season)
                // The key is "sport_id", unlike the camel-case keys used elsewhere in this class.
                putInt("sport_id", sportId)
            }
    }
}
