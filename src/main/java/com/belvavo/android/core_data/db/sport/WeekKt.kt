/*
 * Finds the first week whose start and end strictly enclose a date, so a time exactly on a
 * boundary matches no week and gives null, as does an empty list.
 */
@file:JvmName("WeekKt")

package com.belvavo.android.core_data.db.sport

import java.time.OffsetDateTime

fun List<Week>.findWeekForDate(date: OffsetDateTime): Week? =
    find { date.isAfter(it.start) && date.isBefore(it.end) }
