/*
 * Declares a GraphQL query that takes no variables and fetches the app's whole configuration in
 * one request. The query text in the companion aliases each server field from snake_case to
 * camelCase, so the names line up with the properties of the nested data classes.
 * ConfigWrapperAdapter turns the response JSON into Data. Data holds one Config. Config carries an
 * inner Config1 and lists of player and MSO entries. Because the query has no variables, every
 * instance is interchangeable.
 */
package app.brackets

import app.graphql.adapters.ConfigWrapperAdapter
import app.schedule.Images2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetConfigQuery : Query<GetConfigQuery.Data> {

    /**
     * ConfigWrapperAdapter is wrapped with Apollo's obj(), which makes it read a JSON object. That
     * adapter must read the same fields that OPERATION_DOCUMENT requests.
     */
    override fun adapter(): Adapter<Data> = ConfigWrapperAdapter.obj()
    /**
     * Nothing is written here because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        //EMPTY CALL
    }

    /**
     * Equality depends only on the exact runtime class. Any two GetConfigQuery instances are
     * equal, since they carry no state, but a subclass instance never equals one.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetConfigQuery::class.java

    /**
     * Every instance returns the class's hash code, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int = GetConfigQuery::class.hashCode()

    /**
     * A fixed operation id. Nothing in this code derives it from OPERATION_DOCUMENT, so editing
     * the query text leaves this value unchanged.
     */
    override fun id(): String = "a6ed7e23c5248798d01448cca307a8eb3801b1e9c39eeb5686e0216579f70780"
    override fun name(): String = "getConfig"
    override fun rootField() = queryRootField()
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    companion object {
        /**
         * The getter returns the same literal on each call. The icon selection spreads the Images
         * fragment defined at the end of the text. Adding or renaming a field here also means
         * changing the matching data class and the adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getConfig { config { config { ratingsDialogText: ratings_dialog_text ratingsSessionOffset: ratings_session_offset ratingsReminderDays: ratings_reminder_days deviceSettings: device_settings { type minVersion: min_version suggestedVersion: suggested_version pollingInterval: polling_interval } tempAccessSettings: temp_access_settings { mvpdId: mvpd_id playDuration: play_duration resetFrequency: reset_frequency active lastReset: last_reset } trendingSettings: trending_settings { icon { __typename ...Images } defaultIconShortVodCount: default_icon_short_vod_count defaultIconMediumVodCount: default_icon_medium_vod_count defaultIconLongVodCount: default_icon_long_vod_count defaultRankLength: default_rank_length } sponsorGroups: sponsor_groups { id items { name text shareOfVoice: share_of_voice smallImage: small_image largeImage: large_image } } } adConfig: ad_config { adTargetingKey: ad_targeting_key adTargetingValue: ad_targeting_value adDomain: ad_domain adMediaId: ad_media_id adZoneId: ad_zone_id adRule: ad_rule } playerConfig: player_config { type enabled initial min max policy } msoList: mso_list { adobeId: adobe_id displayName: display_name comingSoon: coming_soon visible placeholder placeholderText: placeholder_text logoIpad: logo_ipad logoIpadAlt: logo_ipad_alt logoWeb: logo_web logoWebAlt: logo_web_alt ignoreAuthz: ignore_authz titleline useChannelResourceIds: use_channel_resource_ids useMrss: use_mrss msoLink: mso_link_android msoLinkWeb: mso_link_web deniedNetworks: denied_networks authzOverrideText: authz_override_text featuredMso: featured_mso logoFeaturedMso: logo_featured_mso logoSubscriptionMso: logo_subscription_mso msoLinkSubscription: mso_link_subscription msoImmediateSubscription: mso_immediate_subscription msoSubscriptionCta: mso_subscription_cta logoSubscriptionLightMso: logo_subscription_light_mso logoTvOs: logo_tvos logoTvOsAlt: logo_tvos_alt logoDarkMode: logo_dark_mode msoHash: mso_hash } adobePassTokenUrl: adobe_pass_token_url androidTv: androidtv_firetv { backgroundImage: background_image } universalSearch: universal_search { brandId: brand_id catalogId: catalog_id teamId: team_id } } }  fragment Images on Image { tiny small medium large }"
    }

    /**
     * config is nullable, so a response without a config object still parses.
     */
    data class Data(
            val config: Config?
    ) : Query.Data

    /**
     * The inner object is named Config1 because the server nests a config field inside config.
     * Every sibling apart from config itself is nullable.
     */
    data class Config(
            val config: Config1,
            val adConfig: AdConfig?,
            val playerConfig: List<PlayerConfig>?,
            val msoList: List<MsoList>?,
            val adobePassTokenUrl: String?,
            val androidTv: AndroidTv?,
            val universalSearch: UniversalSearch?
    )

    /**
     * ratingsSessionOffset and ratingsReminderDays are typed String, not numbers, so callers must
     * parse them before doing arithmetic.
     */
    data class Config1(
            val ratingsDialogText: String?,
            val ratingsSessionOffset: String,
            val ratingsReminderDays: String,
            val deviceSettings: List<DeviceSetting>?,
            val tempAccessSettings: TempAccessSettings,
            val trendingSettings: TrendingSettings,
            val sponsorGroups: List<SponsorGroup>?
    )

    data class AdConfig(
            val adTargetingKey: String,
            val adTargetingValue: String,
            val adDomain: String,
            val adMediaId: String,
            val adZoneId: String,
            val adRule: String
    )

    /**
     * Each player entry keeps initial, min and max as strings.
     */
    data class PlayerConfig(
            val type: String,
            val enabled: Boolean,
            val initial: String,
            val min: String,
            val max: String,
            val policy: String
    )


    data class AndroidTv(
            val backgroundImage: String?
    )

    data class UniversalSearch(
            val brandId: String?,
            val catalogId: String?,
            val teamId: String?
    )

    /**
     * minVersion and suggestedVersion are strings, so any version comparison must be done by the
     * caller.
     */
    data class DeviceSetting(
            val type: String,
            val minVersion: String,
            val suggestedVersion: String,
            val pollingInterval: String
    )

    /**
     * playDuration and resetFrequency are Int, while lastReset stays a string.
     */
    data class TempAccessSettings(
            val mvpdId: String,
            val playDuration: Int,
            val resetFrequency: Int,
            val active: Boolean,
            val lastReset: String
    )

    /**
     * The three icon counts are Int, but defaultRankLength is a String. icon may be null when no
     * icon is set.
     */
    data class TrendingSettings(
            val icon: Icon?,
            val defaultIconShortVodCount: Int,
            val defaultIconMediumVodCount: Int,
            val defaultIconLongVodCount: Int,
            val defaultRankLength: String
    )

    /**
     * __typename is requested explicitly because the icon selection uses a fragment. images holds
     * the fragment's tiny, small, medium and large fields as Images2.
     */
    data class Icon(
            val __typename: String,
            val images: Images2
    )

    /**
     * items may be null, so a group can arrive with no items list at all.
     */
    data class SponsorGroup(
            val id: String,
            val items: List<Item>?
    )

    /**
     * shareOfVoice is kept as a string.
     */
    data class Item(
            val name: String,
            val text: String?,
            val shareOfVoice: String,
            val smallImage: String?,
            val largeImage: String?
    )

    /**
     * msoLink is filled from the server's mso_link_android field, not a generic link. logoTvOs and
     * logoTvOsAlt come from logo_tvos and logo_tvos_alt. The flags are non-null Booleans, so the
     * adapter needs them present in every entry.
     */
    data class MsoList(
            val adobeId: String,
            val displayName: String,
            val comingSoon: Boolean,
            val visible: Boolean,
            val placeholder: Boolean,
            val placeholderText: String?,
            val logoIpad: String?,
            val logoIpadAlt: String?,
            val logoWeb: String?,
            val logoWebAlt: String?,
            val ignoreAuthz: Boolean,
            val titleline: Boolean,
            val useChannelResourceIds: Boolean,
            val useMrss: Boolean,
            val msoLink: String?,
            val msoLinkWeb: String?,
            val deniedNetworks: String?,
            val authzOverrideText: String?,
            val featuredMso: Boolean,
            val logoFeaturedMso: String?,
            val logoSubscriptionMso: String?,
            val msoLinkSubscription: String?,
            val msoImmediateSubscription: String?,
            val msoSubscriptionCta: String?,
            val logoSubscriptionLightMso: String?,
            val logoTvOs: String?,
            val logoTvOsAlt: String?,
            val logoDarkMode: String?,
            val msoHash: String?
    )
}
