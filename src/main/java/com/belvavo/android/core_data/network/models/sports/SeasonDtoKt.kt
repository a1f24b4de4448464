/*
 * Maps a SeasonDto to the database Season, passing null as the third argument and turning absent
 * weeks into an empty list.
 */
@file:JvmName("SeasonDtoKt")

package com.belvavo.android.core_data.network.models.sports

import com.belvavo.android.core_data.db.sport.Season

fun SeasonDto.toSeason(): Season {
    return Season(
        name,
        timespan,
        null,
        startDate,
        endDate,
        weeks?.map { it.toWeek() } ?: emptyList()
    )
}
