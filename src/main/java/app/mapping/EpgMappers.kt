/*
 * Converts the remote PlayerProgram schedule model and its nested events, program times, schools
 * and sports into database entities. toEpg is the entry point and calls the other mappers once for
 * each nested list entry. toEvent, toProgramTime, toSchool and toSport each read their values
 * through a single wrapper field: scoreBugEvent, programTime, school or sport. Dates are parsed
 * with OffsetDateTime.parse, so one timestamp without an offset in any event or program time
 * throws. That exception stops the whole Epg conversion.
 */
package app.mapping

import app.schedule.PlayerProgram
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import java.time.OffsetDateTime

/**
 * Shortens the remote program into an Epg. The remote title goes into epgTitle and shortTitle into
 * shortTitle. Only the first event is kept. Null lists become empty lists. onNow (isLive) is taken only from
 * the caller and defaults to false.
 */
fun PlayerProgram.toEpg(isLive: Boolean = false): Epg {
    // Each ProgramTime gets this program's id as its epgId, which ties it back to this Epg. The
    // whole event list is mapped before firstOrNull runs, so every event's dates are parsed, even
    // those that are dropped.
    return Epg(
        epgId = id,
        slotId = slotID,
        event = event?.map { it.toEvent() }?.firstOrNull(),
        epgTitle = title,
        shortTitle = shortTitle,
        epgUrl = url,
        show = show?.show?.name,
        overrideUrl = overrideUrl,
        description = description,
        duration = duration,
        images = images?.videoImage?.toImages(),
        programTimes = programTimes?.map { it.toProgramTime(id) } ?: emptyList(),
        sports = sports?.map { it.toSport() } ?: emptyList(),
        schools = schools?.map { it.toSchool() } ?: emptyList(),
        campaign = campaign,
        createdEpgDate = created,
        updatedEpgDate = updated,
        onNow = isLive
    )
}

/**
 * Flattens the scoreBugEvent wrapper into an Event. created and updated must be offset date-times
 * such as "2023-09-01T19:00:00-07:00", or a DateTimeParseException is thrown. season, eventDate
 * and broadcastInfo stay null when absent. schools become an empty list when absent. sport is
 * mapped without a null check.
 */
fun PlayerProgram.ProgramEvent.toEvent(): Event {
    return Event(
        eventId = this.scoreBugEvent.id,
        eventUrl = this.scoreBugEvent.url,
        eventTitle = this.scoreBugEvent.title,
        eventName = this.scoreBugEvent.eventName,
        published = this.scoreBugEvent.published,
        deleted = this.scoreBugEvent.deleted,
        createdEventDate = OffsetDateTime.parse(this.scoreBugEvent.created),
        updatedEventDate = OffsetDateTime.parse(this.scoreBugEvent.updated),
        season = this.scoreBugEvent.season?.toSeason(),
        gameType = this.scoreBugEvent.gameType,
        eventDate = this.scoreBugEvent.eventDate?.toEventDate(),
        broadcastInfo = this.scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
        sport = this.scoreBugEvent.sport.toSport(),
        eventSchools = this.scoreBugEvent.schools?.map { it.toSchool() } ?: emptyList(),
        hidden = this.scoreBugEvent.hidden,
        cancelled = this.scoreBugEvent.cancelEvent,
    )
}

/**
 * networkId is not stored: ProgramTime has no networkId column. Start and end must carry an
 * explicit offset, for example "2023-09-01T19:00:00-07:00", or parsing throws.
 */
fun PlayerProgram.ProgramTimeEntry.toProgramTime(epgId: String, networkId: Int = -1): ProgramTime {
    // Unlike the EventEpg and ProgramTime2 mappers, start and end take their offset from the
    // string itself rather than from the device zone. A null network list becomes an empty list.
    return ProgramTime(
        epgId = epgId,
        start = OffsetDateTime.parse(this.programTime.startTime),
        end = OffsetDateTime.parse(this.programTime.endTime),
        broadcastStatus = this.programTime.broadcastStatus,
        networks = this.programTime.networks?.map { it.toEpgNetwork() } ?: emptyList(),
    )

}

/**
 * The source isHomeTeam flag is stored as homeTeam.
 */
fun PlayerProgram.ProgramSchool2.toSchool(): School {
    // Unwraps the school field. isPac12 is stored as pac12. A missing image container leaves
    // images null rather than empty.
    return School(
        id = this.school.id,
        name = this.school.name,
        abbr = this.school.abbr,
        images = this.school.images?.images?.toImages(),
        pac12 = this.school.isPac12,
        homeTeam = this.school.isHomeTeam,
    )
}

/**
 * Unwraps the sport field and renames several values: abbr becomes abbreviation, defaultSeason
 * becomes defaultSeasonDisplayed, and the schedule, scores and standings URLs lose their Url
 * suffix. Null logos leave icon null.
 */
fun PlayerProgram.ProgramSport2.toSport(): Sport {
    return Sport(
        sportId = this.sport.id,
        sportName = this.sport.name,
        shortName = this.sport.shortName,
        menuLabel = this.sport.menuLabel,
        abbreviation = this.sport.abbr,
        defaultDuration = this.sport.defaultDuration,
        defaultSeasonDisplayed = this.sport.defaultSeason,
        featured = this.sport.featured,
        featuredWeight = this.sport.featuredWeight,
        weight = this.sport.weight,
        hasContext = this.sport.hasContext,
        hasScores = this.sport.hasScores,
        icon = this.sport.logos?.images?.toImages(),
        inSeason = this.sport.inSeason,
        isVisible = this.sport.isVisible,
        schedule = this.sport.scheduleUrl,
        scores = this.sport.scoresUrl,
        standings = this.sport.standingsUrl,
        sportUrl = this.sport.url,
    )
}
