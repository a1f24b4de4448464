/*
 * Defines one GraphQL query for the Apollo Kotlin runtime that fetches a single program through
 * the epg root field, keyed by the constructor's id. The runtime reads document(), name() and id()
 * to describe the operation, calls serializeVariables to write the id, and parses the reply
 * through EpgAdapter into Data. Data's nullable epg holds the __typename and the PlayerProgram
 * fragment object. The equals, hashCode and toString overrides give the query and both result
 * classes value semantics.
 */
package app.brackets

import app.graphql.adapters.EpgAdapter
import app.graphql.adapters.IdInputAdapter
import app.schedule.PlayerProgram
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Two instances with the same id are interchangeable, because equality and hashing below read
 * nothing but id.
 */
class GetPlayableProgramQuery(val id: String) : Query<GetPlayableProgramQuery.Data> {
    /**
     * Delegates to the companion, so the text can also be read without building a query instance.
     */
    override fun document(): String = Companion.document()

    /**
     * Must match the operation name written inside the document text.
     */
    override fun name(): String = "getPlayableProgram"
    override fun rootField() = queryRootField()

    /**
     * Apollo can send this fixed identifier in place of the full text when persisted queries are
     * used, so it has to stay paired with the operation that document() returns.
     */
    override fun id(): String = "143d16f66bc9ab18102cbb771aec7c95cc0467453d18e7f8ca7be017d97f9dbf"

    /**
     * The whole query is passed rather than just id, so the adapter reads the variable from this
     * object; id is non-null, matching the String! declared for $id.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps EpgAdapter as the object adapter that turns the response's data object into
     * Data.
     */
    override fun adapter(): Adapter<Data> = EpgAdapter.obj()

    class Data(val epg: Epg?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            // Kotlin's != handles null on either side, so two Data holding null epg compare equal.
            if (epg != other.epg) return false

            return true
        }

        override fun hashCode(): Int {
            // A null epg hashes to 0, which keeps hashCode consistent with equals.
            return epg?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(epg=$epg)"
        }

    }

    /**
     * Mirrors the selection made inside epg: the __typename field plus the object built from the
     * PlayerProgram fragment.
     */
    class Epg(val __typename: String, val playerProgram: PlayerProgram) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Epg) return false

            if (__typename != other.__typename) return false
            if (playerProgram != other.playerProgram) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // With a typename hash of 7 and a program hash of 3, the result is 31 * 7 + 3 = 220;
            // Int overflow wraps silently, which does no harm to hashing.
            result = 31 * result + playerProgram.hashCode()
            return result
        }

        override fun toString(): String {
            return "Epg(__typename=$__typename, playerProgram=$playerProgram)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayableProgramQuery) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GetPlayableProgramQuery(id=$id)"
    }

    // Companion
    companion object {
        fun document(): String {
            // The query spreads PlayerProgram, and every fragment it reaches directly or through
            // others, such as ScoreBugEvent, Network and Sport, is defined after it, because
            // GraphQL rejects a spread with no matching definition. Aliases such as startDate:
            // start_date make the response carry the left-hand names, so any parser of this result
            // must read those keys.
            return "query getPlayableProgram(\$id: String!) { epg(id: \$id) { __typename ...PlayerProgram } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment ProgramTime on ProgramTime { startTime: start_time endTime: end_time broadcastStatus: broadcast_status networks { network { __typename ...Network } trackSegmentId: track_segment_id } }  fragment PlayerProgram on EpgInterface { id slotID: slot_id event { __typename ...ScoreBugEvent } title shortTitle: short_title url show { __typename ...Show } overrideUrl: override_url description duration images { __typename ...VideoImage } programTimes: program_times { __typename ...ProgramTime } sports { __typename ...Sport } schools { __typename ...School } campaign created updated }"
        }
    }
}
