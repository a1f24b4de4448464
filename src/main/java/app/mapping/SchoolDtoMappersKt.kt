/*
 * Builds the database School from a network SchoolDto, either stamped with an expiration time or
 * with none.
 */
package app.mapping

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import java.time.OffsetDateTime

/**
 * A null sports list maps to an empty list. The given expiration is the value that isExpired later
 * compares against the clock.
 */
internal fun SchoolDto.toSchoolWithExpiration(expirationDate: OffsetDateTime): School = School(
    id = id,
    name = name,
    abbr = abbr,
    mascot = mascot,
    sports = sports?.map { it.toSport() } ?: emptyList(),
    url = url,
    pac12 = pac12,
    images = images,
    imagesGrayscale = imagesGrayscale,
    expirationDate = expirationDate,
    homeTeam = homeTeam,
)

/**
 * With a null expirationDate, isExpired is always false for this school.
 */
internal fun SchoolDto.toSchool(): School = School(
    id = id,
    name = name,
    abbr = abbr,
    mascot = mascot,
    sports = sports?.map { it.toSport() } ?: emptyList(),
    url = url,
    pac12 = pac12,
    images = images,
    imagesGrayscale = imagesGrayscale,
    expirationDate = null,
    homeTeam = homeTeam,
)
