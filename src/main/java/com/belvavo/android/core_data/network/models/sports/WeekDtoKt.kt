/*
 * Maps a network WeekDto onto the db Week type, copying all four fields unchanged.
 */
@file:JvmName("WeekDtoKt")

package com.belvavo.android.core_data.network.models.sports

import com.belvavo.android.core_data.db.sport.Week

fun WeekDto.toWeek(): Week = Week(
    week = week,
    title = title,
    start = start,
    end = end
)
