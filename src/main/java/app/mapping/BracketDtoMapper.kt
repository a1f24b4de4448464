/*
 * Converts the single-bracket query result into the app's BracketGraphQl model tree. toBracket is
 * the entry point. It maps the logo, theme, pools and rounds, and each round maps its events
 * through toBracketEvent, which reaches the alert button and highlights video through unwrapEvent
 * and unwrapVod. Null lists from the query stay null and null items inside them are dropped. Pool
 * schools are the exception: a null list becomes empty and null items are kept.
 */
package app.mapping

import app.brackets.GetBracketQuery
import app.schedule.AlertButton
import app.schedule.PlayerVideo
import com.belvavo.android.core_data.graphql.BracketEventGraphQl
import com.belvavo.android.core_data.graphql.BracketGraphQl
import com.belvavo.android.core_data.graphql.BracketLogoGraphQl
import com.belvavo.android.core_data.graphql.BracketPoolGraphQl
import com.belvavo.android.core_data.graphql.BracketPoolSchoolGraphQl
import com.belvavo.android.core_data.graphql.HeaderGraphQl
import com.belvavo.android.core_data.graphql.LinkGraphQl
import com.belvavo.android.core_data.graphql.PoolSchoolGraphQl
import com.belvavo.android.core_data.graphql.RoundGraphQl
import com.belvavo.android.core_data.graphql.ThemeGraphQl
import com.belvavo.android.core_data.network.models.common.Images

/**
 * Exposes the nested alert button so toBracketEvent can map it, returning null when the event
 * carries none.
 */
internal fun GetBracketQuery.Event1.unwrapEvent(): AlertButton? {
    return alertButton
}

internal fun GetBracketQuery.Event.toBracketEvent(): BracketEventGraphQl? {
    // Returns null when the event reference is absent, which lets toRound drop the entry through
    // mapNotNull; a missing links list becomes an empty list rather than null.
    return event?.let { eventRef ->
        BracketEventGraphQl(
            id = eventRef.id,
            alertButton = eventRef.unwrapEvent()?.toAlertButtonGraphQl(),
            scoreBugEvent = eventRef.scoreBugEvent.toScoreBugEvent(),
            highlightsVideo = highlightsVideo?.unwrapVod()?.toVod(),
            highlightsButtonLabel = highlightsButtonLabel,
            homeSeed = homeSeed,
            awaySeed = awaySeed,
            homeRecord = homeRecord,
            awayRecord = awayRecord,
            gameNumber = gameNumber,
            isConditional = isConditional,
            pool = pool,
            links = links?.map { LinkGraphQl(it.title, it.url) } ?: emptyList()
        )
    }
}

internal fun GetBracketQuery.Bracket.toBracket(): BracketGraphQl {
    // The bare null fills the seventh constructor parameter by position. Kotlin accepts it only
    // because each named argument before it is also in its own position, so reordering those
    // arguments breaks the call. Null rounds or pools stay null, and null entries inside them are
    // dropped.
    return BracketGraphQl(
        id = id,
        sport = sport.sport.id,
        bracketLogo = bracketLogo?.toBracketLogo(),
        rounds = rounds?.mapNotNull { it?.toRound() },
        shortTitle = shortTitle,
        theme = theme?.toTheme(),
        null,
        pools = bracketPools?.mapNotNull { it?.toBracketPool() }
    )
}

internal fun GetBracketQuery.BracketPool.toBracketPool(): BracketPoolGraphQl {
    return BracketPoolGraphQl(
        name = name,
        bracketPoolSchools = bracketSchools?.map { bracketSchool ->
            val school = bracketSchool?.school
            // A null school entry is kept, not dropped: it yields a pool school whose name,
            // abbreviation, images, seed and record are all null and whose advanceToChampionship
            // is false.
            BracketPoolSchoolGraphQl(
                school = PoolSchoolGraphQl(
                    name = school?.name,
                    abbr = school?.abbr,
                    images = Images(
                        large = school?.images?.large,
                        medium = school?.images?.medium,
                        small = school?.images?.small,
                        tiny = school?.images?.tiny
                    )
                ),
                tournamentSeed = bracketSchool?.tournamentSeed,
                tournamentRecord = bracketSchool?.tournamentRecord,
                advanceToChampionship = bracketSchool?.advanceToChampionship ?: false
            )
        } ?: emptyList()
    )
}

internal fun GetBracketQuery.BracketLogo.toBracketLogo(): BracketLogoGraphQl {
    // Only the large image size is carried over.
    return BracketLogoGraphQl(large = large)
}

internal fun GetBracketQuery.HighlightsVideo.unwrapVod(): PlayerVideo? {
    return playerVideo
}

/**
 * Events whose reference is missing are left out of the list.
 */
internal fun GetBracketQuery.Round.toRound(): RoundGraphQl {
    // A null events list stays null rather than becoming an empty list.
    return RoundGraphQl(
        name = name,
        date = date,
        events = events?.mapNotNull { it.toBracketEvent() }
    )
}

/**
 * The header is always built, even when absent.
 */
internal fun GetBracketQuery.Theme.toTheme(): ThemeGraphQl {
    // The query's subtitle fields map to subTitle and subTitleTwo; with no header, all four image
    // sizes and both colors come out null.
    return ThemeGraphQl(
        title = title,
        titleTwo = titleTwo,
        subTitle = subtitle,
        subTitleTwo = subtitleTwo,
        header = HeaderGraphQl(
            image = Images(
                large = header?.image?.large,
                medium = header?.image?.medium,
                small = header?.image?.small,
                tiny = header?.image?.tiny
            ),
            backGroundColor = header?.backGroundColor,
            textColor = header?.textColor
        )
    )
}
