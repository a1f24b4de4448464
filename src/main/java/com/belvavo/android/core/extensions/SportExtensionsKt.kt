/*
 * Builds season labels such as "2024-25" from a sport's displayed season or, when that is missing,
 * the current year.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core_data.db.sport.Sport
import org.joda.time.DateTime

fun Sport.getSeasonLabel(includeEndYear: Boolean): String {
    val startYear = (defaultSeasonDisplayed ?: DateTime.now().year().asString)
    return if (includeEndYear) {
        // Only the last two digits of the following year are kept: 2024 gives 25. A startYear that
        // is not numeric makes toInt throw.
        val endYear = ((startYear.toInt() + 1) % 100)
        "$startYear-$endYear"
    } else {
        startYear
    }
}

fun Sport.getNextSeasonLabel(includeEndYear: Boolean): String {
    // The sport's own season is not used; this is always the next calendar year.
    val startYear = DateTime.now().plusYears(1).year().asString
    return if (includeEndYear) {
        val endYear = ((startYear.toInt()  + 1) % 100)
        "$startYear-$endYear"
    } else {
        startYear
    }
}
