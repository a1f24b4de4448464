/*
 * Converts each sport shape the app receives, the network SportDto and the sport objects nested in
 * several GraphQL query and fragment types, into the single database Sport entity. Every function
 * is a stateless extension that builds a new Sport with named arguments, so they share no state
 * and can be called in any order. Most receivers wrap the fields in a nested sport object, while
 * DetailedSportFragment holds them directly. The JvmName makes these callable from Java as static
 * methods of a class named SportMapper.
 */
@file:JvmName("SportMapper")

package app.mapping

import app.brackets.GetP12SportsQuery
import app.schedule.EventEpg
import app.schedule.EventVod
import app.schedule.FullSchool
import app.schedule.PlayerVideo
import app.schedule.ScoresEvent
import app.schedule.Sport2 as DetailedSportFragment
import app.schedule.VodEvent
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.sports.SportDto

// Map from SportDto (API response)
fun SportDto.toSport(): Sport {
    // This is the only mapper that coerces nullable flags: a null featured, hasContext, hasScores,
    // inSeason or isVisible becomes false, so a DTO with no flags set maps to a hidden,
    // non-featured, off-season sport. The icon is passed through as received, with no toImages
    // conversion.
    return Sport(
        sportId = id,
        sportName = name,
        shortName = shortName,
        menuLabel = menuLabel,
        abbreviation = abbreviation,
        defaultDuration = defaultDuration,
        defaultSeasonDisplayed = defaultSeasonDisplayed,
        featured = featured ?: false,
        featuredWeight = featuredWeight,
        weight = weight,
        hasContext = hasContext ?: false,
        hasScores = hasScores ?: false,
        icon = icon,
        inSeason = inSeason ?: false,
        isVisible = isVisible ?: false,
        sportUrl = url,
        schedule = schedule,
        scores = scores,
        standings = standings
    )
}

// Map from GetSportsQuery.Sport2
fun GetP12SportsQuery.Sport.toSportFromDetail(): Sport {
    // This is the only mapper here that fills videoFilterWeight. Every other mapper leaves it at
    // the Sport constructor default. The icon is null when either logos or its images are null;
    // otherwise toImages converts the images.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        videoFilterWeight = sport.videoFilterWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from GetEventScheduleInformationQuery.Sport2
fun PlayerVideo.Sport.toSportFromDetail(): Sport {
    // This is a field-for-field copy from the sport inside PlayerVideo.Sport. The flags are copied
    // as they are, with no false fallback as in the SportDto mapper.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from GetEventsPaginationQuery.Sport2
fun EventEpg.Sport.toSportFromSummary(): Sport {
    // The body matches the FullSchool, EventVod and ScoresEvent mappers line for line, so a field
    // added to Sport must be added to each of them separately.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from AllSchoolsQuery.SportSummary
fun FullSchool.Sport.toSportFromSummary(): Sport {
    // Unlike the SportDto mapper, this one substitutes no default when a value is missing.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from GetVodEventsQuery.Sport2
fun EventVod.Sport.toSportFromCompact(): Sport {
    // The schedule, scores and standings fields take the source's scheduleUrl, scoresUrl and
    // standingsUrl values.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from DetailedSportFragment
fun DetailedSportFragment.toSport(): Sport {
    // The receiver holds the fields itself, so they are read without the sport prefix. As in the
    // other GraphQL mappers, abbr maps to abbreviation and defaultSeason maps to
    // defaultSeasonDisplayed.
    return Sport(
        sportId = id,
        sportName = name,
        shortName = shortName,
        menuLabel = menuLabel,
        abbreviation = abbr,
        defaultDuration = defaultDuration,
        defaultSeasonDisplayed = defaultSeason,
        featured = featured,
        featuredWeight = featuredWeight,
        weight = weight,
        hasContext = hasContext,
        hasScores = hasScores,
        icon = logos?.images?.toImages(),
        inSeason = inSeason,
        isVisible = isVisible,
        sportUrl = url,
        schedule = scheduleUrl,
        scores = scoresUrl,
        standings = standingsUrl
    )
}

// Map from GetScoresQuery.Sport2
fun ScoresEvent.Sport.toSportFromScores(): Sport {
    // This follows the same copy rules as the other nested mappers, and videoFilterWeight is again
    // left at its default.
    return Sport(
        sportId = sport.id,
        sportName = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbreviation = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeasonDisplayed = sport.defaultSeason,
        featured = sport.featured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        inSeason = sport.inSeason,
        isVisible = sport.isVisible,
        sportUrl = sport.url,
        schedule = sport.scheduleUrl,
        scores = sport.scoresUrl,
        standings = sport.standingsUrl
    )
}

// Map from GetSportNamesQuery.Sport2; only id, name and abbreviation are set
fun VodEvent.Sport.toSportFromBasic(): Sport {
    // Every other Sport field keeps its constructor default, so the result lacks icon, URLs,
    // weights and flags. Use it only where those are not read.
    return Sport(
        sportId = id,
        sportName = name,
        abbreviation = abbr
    )
}
