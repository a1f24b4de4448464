/*
 * Maps the schedule model Sport2 onto the stored Sport and defines the fixed list
 * VALID_DETAILS_STATS_IDS.
 */
@file:JvmName("SportKt")

package com.belvavo.android.core_data.db.sport

import com.belvavo.android.core_data.network.models.common.Images
import app.mapping.toImages
import app.schedule.Sport2

/**
 * Holds five ids, each read from a Pac12Sports entry.
 */
val VALID_DETAILS_STATS_IDS = listOf(
    Pac12Sports.BASEBALL.id, Pac12Sports.MENS_BASKETBALL.id,
    Pac12Sports.FOOTBALL.id, Pac12Sports.WOMENS_BASKETBALL.id,
    Pac12Sports.SOFTBALL.id
)

/**
 * Copies Sport2 fields by named arguments. icon is never null, because it falls back to Images()
 * when logos, their images or the mapped result is null. videoFilterWeight is not passed, so it
 * keeps Sport's default.
 */
fun Sport2.toSport() = Sport(
    sportId = id,
    sportName = name,
    abbreviation = abbr,
    defaultDuration = defaultDuration,
    defaultSeasonDisplayed = defaultSeason,
    featured = featured,
    featuredWeight = featuredWeight,
    hasContext = hasContext,
    hasScores = hasScores,
    hasEnhancedScoreUnits = hasEnhancedScoreUnits,
    icon = logos?.images?.toImages() ?: Images(),
    inSeason = inSeason,
    isVisible = isVisible,
    menuLabel = menuLabel,
    schedule = scheduleUrl,
    scores = scoresUrl,
    shortName = shortName,
    standings = standingsUrl,
    sportUrl = url,
    weight = weight
)
