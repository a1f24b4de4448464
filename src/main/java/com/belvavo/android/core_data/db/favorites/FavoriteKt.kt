@file:JvmName("FavoriteKt")

package com.belvavo.android.core_data.db.favorites

import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.core_data.providers.SportProvider

/***
 * Builds the analytics team name from the school and sport abbreviations.
 */
suspend fun Favorite.getAnalyticsTeamName() = StringBuilder().let {
    // An unknown schoolId gives a null abbr, which append writes as the text "null".
    val schoolAbbr = SchoolProvider.getSchoolById(schoolId)?.abbr
    it.append(schoolAbbr)
    it.append(' ')
    // The result is "<school abbr> <sport abbr>" joined by one space.
    val sportAbbr = SportProvider.getSport(sportId)?.abbreviation
    it.append(sportAbbr)
}.toString()
