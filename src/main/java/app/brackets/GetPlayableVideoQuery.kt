/*
 * Defines the Apollo Kotlin query that loads one on-demand video through the vod root field, given
 * a required string id. Variables are written by IdInputAdapter2 and the reply is read by
 * VodAdapter into Data, whose nullable vod carries the __typename and a PlayerVideo built from the
 * fragment of that name. The operation's identity is fixed by the document text and the matching
 * identifier from id(). Equality on the query and on its result types is hand-written and compares
 * every stored property.
 */
package app.brackets

import app.graphql.adapters.VodAdapter
import app.graphql.adapters.IdInputAdapter2
import app.schedule.PlayerVideo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Requests are equal whenever their id strings are equal, whichever instance is used.
 */
class GetPlayableVideoQuery(val id: String) : Query<GetPlayableVideoQuery.Data> {
    override fun document(): String = Companion.document()

    /**
     * This is the operation name that the query declaration inside the companion's text uses.
     */
    override fun name(): String = "getPlayableVideo"
    override fun rootField() = queryRootField()

    /**
     * This identifier goes with the exact text of document(). If the text is edited alone, a
     * runtime sending only the identifier asks for a different operation from the one the code
     * parses.
     */
    override fun id(): String = "a28d2052c60775eb8fd1044db94fb77dc37466decc128caf8cb57088c86283d2"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query itself is handed over so the adapter can read id from it; the document
        // declares that variable as String!, so it is never omitted.
        IdInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The root object adapter for Data, built by wrapping VodAdapter with obj().
     */
    override fun adapter(): Adapter<Data> = VodAdapter.obj()

    class Data(val vod: Vod?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            // A null vod on both sides counts as equal, since != defers to equals and treats null
            // safely.
            if (vod != other.vod) return false

            return true
        }

        override fun hashCode(): Int {
            // 0 stands in for a missing vod, so equal Data values still hash alike.
            return vod?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(vod=$vod)"
        }

    }

    /**
     * Holds the two things selected under vod: the runtime type name and the PlayerVideo fragment
     * data.
     */
    class Vod(val __typename: String, val playerVideo: PlayerVideo) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vod) return false

            if (__typename != other.__typename) return false
            if (playerVideo != other.playerVideo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Combines the two hashes as 31 * typename + video, for example 31 * 2 + 5 = 67;
            // overflow simply wraps.
            result = 31 * result + playerVideo.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vod(__typename=$__typename, playerVideo=$playerVideo)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayableVideoQuery) return false

        // Identity rests on id alone, in step with hashCode below.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GetPlayableVideoQuery(id=$id)"
    }

    // Companion
    companion object {
        fun document(): String {
            // Beyond the fragments shared with the program query, this text adds VideoCaptions and
            // PlayerVideo on Vod. Fields such as follow_on_vod_id and trending_rank have no alias,
            // so they arrive under their raw snake_case keys, while aliased ones like manifestURL
            // arrive renamed.
            return "query getPlayableVideo(\$id: String!) { vod(id: \$id) { __typename ...PlayerVideo } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment PlayerVideo on Vod { adParams: ad_params { schools sports } campaign contentTypes: content_types { type } created description duration pac12Now: pac_12_now events { __typename ...ScoreBugEvent } id images { __typename ...VideoImage } follow_on_vod_id { id } locked manifestURL: manifest_url metatags { name } playlists { id } publishedBy: published_by schools { __typename ...School } show { __typename ...Show } shortTitle: short_title sports { __typename ...Sport } title trending_rank { long_rank medium_rank short_rank } updated url captions { __typename ...VideoCaptions } }"
        }
    }
}
