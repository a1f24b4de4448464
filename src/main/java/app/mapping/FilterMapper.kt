/*
 * Converts stored School and Sport records into the lighter filter models. Schools keep only the
 * small image, and a null name becomes an empty string. A sport maps either to a filter sport that
 * carries its visibility or to a team sport that carries its in-season flag and a non-null name.
 */
package app.mapping

import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.FilterSport
import com.belvavo.android.core_data.db.sport.FilterTeamSport
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images

fun School.toFilterSchool(): FilterSchool {
    return FilterSchool(
        abbr = abbr,
        id = id,
        name = name.orEmpty(),
        images = Images(
            small = images?.small
        )
    )
}

fun Sport.toFilterSport(): FilterSport {
    return FilterSport(
        abbr = abbreviation,
        id = sportId,
        isVisible = isVisible,
        shortName = shortName,
        menuLabel = menuLabel,
        icon = icon
    )
}

fun Sport.toFilterTeamSport(): FilterTeamSport {
    return FilterTeamSport(
        abbr = abbreviation,
        id = sportId,
        inSeason = inSeason,
        name = sportName.orEmpty(),
        icon = icon
    )
}
