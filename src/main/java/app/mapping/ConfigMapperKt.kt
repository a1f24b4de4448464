/*
 * Turns the config query result into the app's config models. toPac12Config is the entry point: it
 * maps the inner config through toConfig, the optional ad config through toAdConfig, and each
 * player config and MSO entry through toPlayerConfig and toMso. toConfig in turn builds the temp
 * access, trending, device and sponsor settings. Absent lists come out as empty lists, while
 * absent single objects stay null.
 */
package app.mapping

import app.brackets.GetConfigQuery
import com.belvavo.android.core_data.network.models.config.AdConfig
import com.belvavo.android.core_data.network.models.config.AndroidDeviceSettings
import com.belvavo.android.core_data.network.models.config.AndroidSponsor
import com.belvavo.android.core_data.network.models.config.Config
import com.belvavo.android.core_data.network.models.config.Mso
import com.belvavo.android.core_data.network.models.config.Pac12Config
import com.belvavo.android.core_data.network.models.config.PlayerConfig
import com.belvavo.android.core_data.network.models.config.TempAccessSettings
import com.belvavo.android.core_data.network.models.config.TrendIcon
import com.belvavo.android.core_data.network.models.config.TrendingSettings

/**
 * The query selects only the Android link (msoLink), so msoLinkIos stays null.
 */
fun GetConfigQuery.MsoList.toMso() = Mso(
        adobeId = this.adobeId,
        displayName = this.displayName,
        comingSoon = this.comingSoon,
        visible = this.visible,
        placeholder = this.placeholder,
        placeholderText = this.placeholderText,
        logoIpad = this.logoIpad,
        logoIpadAlt = this.logoIpadAlt,
        logoWeb = this.logoWeb,
        logoWebAlt = this.logoWebAlt,
        logoDarkMode = this.logoDarkMode,
        ignoreAuthz = this.ignoreAuthz,
        titleline = this.titleline,
        useChannelResourceIds = this.useChannelResourceIds,
        useMrss = this.useMrss,
        msoLinkWeb = this.msoLinkWeb,
        msoLinkIos = null,
        msoLinkAndroid = this.msoLink,
        deniedNetworks = this.deniedNetworks,
        authzOverrideText = this.authzOverrideText,
        featuredMso = this.featuredMso,
        logoFeaturedMso = this.logoFeaturedMso,
        logoSubscriptionMso = this.logoSubscriptionMso,
        msoLinkSubscription = this.msoLinkSubscription,
        msoImmediateSubscription = this.msoImmediateSubscription,
        msoSubscriptionCta = this.msoSubscriptionCta)

/**
 * Copies the six ad fields one for one; toPac12Config calls it only when the query returned an ad
 * config.
 */
fun GetConfigQuery.AdConfig.toAdConfig() =
        AdConfig(adTargetingKey = this.adTargetingKey,
                adTargetingValue = this.adTargetingValue,
                adDomain = this.adDomain,
                adMediaId = this.adMediaId,
                adZoneId = this.adZoneId,
                adRule = this.adRule)

/**
 * config is read without a safe call, so it must be present. A missing player config or MSO list
 * becomes an empty list, and a missing ad config stays null.
 */
fun GetConfigQuery.Config.toPac12Config(): Pac12Config =
        Pac12Config(config = this.config.toConfig(),
            adConfig = this.adConfig?.toAdConfig(),
            playerConfig = this.playerConfig?.map { it.toPlayerConfig() } ?: listOf(),
            msoList = this.msoList?.map { it.toMso() } ?: listOf(),
            adobePassTokenUrl = this.adobePassTokenUrl)

fun GetConfigQuery.PlayerConfig.toPlayerConfig() =
        PlayerConfig(type = this.type,
                enabled = this.enabled,
                policy = this.policy,
                initial = this.initial,
                min = this.min,
                max = this.max)

/**
 * toConfig calls this without a safe call, so the query's temp access settings must be present.
 */
fun GetConfigQuery.TempAccessSettings.toTempAccessSettings() =
        TempAccessSettings(mvpdId = this.mvpdId,
                playDuration = this.playDuration,
                resetFrequency = this.resetFrequency,
                active = this.active,
                lastReset = this.lastReset)

fun GetConfigQuery.Item.toAndroidSponsor(): AndroidSponsor =
        AndroidSponsor(
                name = this.name,
                text = this.text,
                shareOfVoice = this.shareOfVoice.toDouble(),
                smallImage = this.smallImage,
                largeImage = this.largeImage
        )

/**
 * A group with no items yields an empty list rather than null.
 */
fun GetConfigQuery.SponsorGroup.toAndroidSponsors(): List<AndroidSponsor> =
        this.items?.map { it.toAndroidSponsor() } ?: listOf()

/**
 * images is read without a safe call; its large, medium and small sizes become the three icon
 * fields.
 */
fun GetConfigQuery.Icon.toTrendIcon(): TrendIcon =
        TrendIcon(
                largeIcon = this.images.large,
                mediumIcon = this.images.medium,
                smallIcon = this.images.small,
        )

fun GetConfigQuery.Config1.toConfig(): Config {
    // Only the first group whose id is "android_sponsors" is used; with no match or no groups at
    // all, androidSponsors ends up empty.
    val sponsorGroup = this.sponsorGroups?.find { it.id == "android_sponsors" }
    // Device settings come from the first entry typed "android", passed by position as min
    // version, suggested version and polling interval. fireDeviceSettings is always null in this
    // mapping.
    return Config(
        ratingsDialogText = this.ratingsDialogText,
        ratingsSessionOffset = this.ratingsSessionOffset,
        ratingsReminderDays = this.ratingsReminderDays,
        androidDeviceSettings = this.deviceSettings?.find { it.type == "android" }
            ?.let { AndroidDeviceSettings(it.minVersion, it.suggestedVersion, it.pollingInterval) },
        fireDeviceSettings = null,
        tempAccessSettings = this.tempAccessSettings.toTempAccessSettings(),
        trendingSettings = this.trendingSettings.toTrendingSettings(),
        androidSponsors = sponsorGroup?.toAndroidSponsors() ?: listOf()
    )
}

/**
 * A missing icon gives a null trendIcon. The three default counts and defaultRankLength are the
 * values isRankEligible checks ranks against.
 */
fun GetConfigQuery.TrendingSettings.toTrendingSettings() = TrendingSettings(
    trendIcon = this.icon?.toTrendIcon(),
    shortVod = this.defaultIconShortVodCount,
    mediumVod = this.defaultIconMediumVodCount,
    longVod = this.defaultIconLongVodCount,
    rankLength = this.defaultRankLength
)
