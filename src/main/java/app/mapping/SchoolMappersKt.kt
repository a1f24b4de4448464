/*
 * Maps many GraphQL school fragments (from the brackets query, EPG, VOD, scores and schedule
 * types) onto the single database School, and defines expiry for cached schools. Only the
 * brackets-query mapper fills mascot, sports and url. The rest pass just id, name, abbr, pac12,
 * homeTeam and images, leaving other fields to School's defaults. Images go through toImages only
 * when both the images wrapper and its inner list are present.
 */
package app.mapping

import app.brackets.GetPac12SchoolsQuery
import app.schedule.EventEpg
import app.schedule.EventVod
import app.schedule.School2
import app.schedule.ScoresEvent
import app.schedule.Vod2
import app.schedule.VodEvent
import com.belvavo.android.core_data.db.school.School
import java.time.OffsetDateTime

/**
 * Checked against the clock on every read, using a strict "after" comparison, so a school expires
 * only once now passes the stored time. No date means never expired.
 */
internal val School.isExpired: Boolean
    get() = expirationDate != null && OffsetDateTime.now().isAfter(expirationDate)

/**
 * Sports use toSportFromSummary, and a null list becomes an empty list. No expiration is set here.
 */
internal fun GetPac12SchoolsQuery.School.toSchool(): School = School(
    id = fullSchool.id,
    name = fullSchool.name,
    abbr = fullSchool.abbr,
    mascot = fullSchool.mascot,
    sports = fullSchool.sports?.map { it.toSportFromSummary() } ?: emptyList(),
    url = fullSchool.url,
    pac12 = fullSchool.isPac12,
    images = fullSchool.images?.images?.toImages(),
    homeTeam = fullSchool.isHomeTeam,
)

internal fun EventEpg.School.toSchool(): School = School(
    id = eventSchool.id,
    name = eventSchool.name,
    abbr = eventSchool.abbr,
    pac12 = eventSchool.pac12,
    images = eventSchool.images?.images?.toImages(),
    homeTeam = eventSchool.homeTeam,
)

internal fun EventVod.School.toSchool(): School = School(
    id = eventSchool.id,
    name = eventSchool.name,
    abbr = eventSchool.abbr,
    pac12 = eventSchool.pac12,
    homeTeam = eventSchool.homeTeam,
    images = eventSchool.images?.images?.toImages(),
)


internal fun School2.toSchool(): School = School(
    id = id,
    name = name,
    abbr = abbr,
    pac12 = isPac12,
    images = images?.images?.toImages(),
    homeTeam = isHomeTeam,
)

internal fun ScoresEvent.School.toSchool(): School = School(
    id = eventSchool.id,
    name = eventSchool.name,
    abbr = eventSchool.abbr,
    pac12 = eventSchool.pac12,
    homeTeam = eventSchool.homeTeam,
    images = eventSchool.images?.images?.toImages(),
)

internal fun Vod2.School.toSchool(): School = School(
    id = school.id,
    name = school.name,
    abbr = school.abbr,
    pac12 = school.isPac12,
    images = school.images?.images?.toImages(),
    homeTeam = school.isHomeTeam,
)

internal fun VodEvent.School.toSchool2(): School = School(
    id = eventSchool.id,
    name = eventSchool.name,
    abbr = eventSchool.abbr,
    pac12 = eventSchool.pac12,
    homeTeam = eventSchool.homeTeam,
    images = eventSchool.images?.images?.toImages(),
)
