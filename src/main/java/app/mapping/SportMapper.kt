@file:JvmName("SportMapper")

package app.mapping

import app.brackets.GetSportsQuery
import app.schedule.AllSchoolsQuery
import app.schedule.DetailedSportFragment
import app.schedule.GetEventScheduleInformationQuery
import app.schedule.GetEventsPaginationQuery
import app.schedule.GetScoresQuery
import app.schedule.GetSportNamesQuery
import app.schedule.GetVodEventsQuery
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.sports.SportDto

// Map from SportDto (API response)
fun SportDto.toSport(): Sport {
    // The DTO's flags are nullable. A missing featured, hasContext, hasScores, inSeason or
    // isVisible becomes false, so absent data turns the feature off instead of failing the
    // mapping. The icon is passed through as received rather than converted from logo images.
    return Sport(
        id = id,
        name = name,
        shortName = shortName,
        menuLabel = menuLabel,
        abbr = abbreviation,
        defaultDuration = defaultDuration,
        defaultSeason = defaultSeasonDisplayed,
        isFeatured = featured ?: false,
        featuredWeight = featuredWeight,
        weight = weight,
        hasContext = hasContext ?: false,
        hasScores = hasScores ?: false,
        icon = icon,
        isInSeason = inSeason ?: false,
        isVisible = isVisible ?: false,
        url = url,
        scheduleUrl = schedule,
        scoresUrl = scores,
        standingUrl = standings
    )
}

// Map from GetSportsQuery.Sport2
fun GetSportsQuery.Sport2.toSportFromDetail(): Sport {
    // Only this mapping sets videoFilterWeight. Every other mapper here leaves it at the Sport
    // default, so ordering by it only has server values for sports loaded through GetSportsQuery.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        videoFilterWeight = sport.videoFilterWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from GetEventScheduleInformationQuery.Sport2
fun GetEventScheduleInformationQuery.Sport2.toSportFromDetail(): Sport {
    // The booleans are copied with no false fallback, so their nullability follows the query's
    // generated types. The icon stays null when either logos or its images are absent.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from GetEventsPaginationQuery.Sport2
fun GetEventsPaginationQuery.Sport2.toSportFromSummary(): Sport {
    // This uses the same field set as the schedule mapping, and videoFilterWeight is not carried
    // over.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from AllSchoolsQuery.SportSummary
fun AllSchoolsQuery.SportSummary.toSportFromSummary(): Sport {
    // Each summary wraps its sport under a nested sport field, and each summary yields exactly one
    // Sport.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from GetVodEventsQuery.Sport2
fun GetVodEventsQuery.Sport2.toSportFromCompact(): Sport {
    // Compact VOD results map the same fields as the detailed queries, with videoFilterWeight left
    // at its default.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from DetailedSportFragment
fun DetailedSportFragment.toSport(): Sport {
    // The fragment's fields are read directly rather than through a nested sport, unlike the query
    // wrappers in this file.
    return Sport(
        id = id,
        name = name,
        shortName = shortName,
        menuLabel = menuLabel,
        abbr = abbr,
        defaultDuration = defaultDuration,
        defaultSeason = defaultSeason,
        isFeatured = isFeatured,
        featuredWeight = featuredWeight,
        weight = weight,
        hasContext = hasContext,
        hasScores = hasScores,
        icon = logos?.images?.toImages(),
        isInSeason = isInSeason,
        isVisible = isVisible,
        url = url,
        scheduleUrl = scheduleUrl,
        scoresUrl = scoresUrl,
        standingUrl = standingsUrl
    )
}

// Map from GetScoresQuery.Sport2
fun GetScoresQuery.Sport2.toSportFromScores(): Sport {
    // The icon is null whenever the scores payload has no logos or no images.
    return Sport(
        id = sport.id,
        name = sport.name,
        shortName = sport.shortName,
        menuLabel = sport.menuLabel,
        abbr = sport.abbr,
        defaultDuration = sport.defaultDuration,
        defaultSeason = sport.defaultSeason,
        isFeatured = sport.isFeatured,
        featuredWeight = sport.featuredWeight,
        weight = sport.weight,
        hasContext = sport.hasContext,
        hasScores = sport.hasScores,
        icon = sport.logos?.images?.toImages(),
        isInSeason = sport.isInSeason,
        isVisible = sport.isVisible,
        url = sport.url,
        scheduleUrl = sport.scheduleUrl,
        scoresUrl = sport.scoresUrl,
        standingUrl = sport.standingsUrl
    )
}

// Map from GetSportNamesQuery.Sport2; only id, name and abbreviation are set
fun GetSportNamesQuery.Sport2.toSportFromBasic(): Sport {
    // Every other Sport field takes its constructor default, so this Sport has no URLs, icon or
    // flags from the server. Replacing a fuller record with the same id by this one would drop
    // those values.
    return Sport(
        id = id,
        name = name,
        abbr = abbr
    )
}
