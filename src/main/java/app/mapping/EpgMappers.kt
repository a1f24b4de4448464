package app.mapping

import app.schedule.PlayerProgram
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import java.time.OffsetDateTime

/**
 * Shortens the remote program into an Epg. The remote title goes into file and shortTitle into
 * title. Only the first event is kept. Null lists become empty lists. isLive is taken only from
 * the caller and defaults to false.
 */
fun PlayerProgram.toEpg(isLive: Boolean = false): Epg {
    return Epg(
        programId = programId,
        slotId = slotId,
        event = events?.map { it.toEvent() }?.firstOrNull(),
        file = title,
        title = shortTitle,
        url = url,
        showName = show?.show?.name,
        overrideUrl = overrideUrl,
        description = description,
        duration = duration,
        images = images?.videoImage?.toImages(),
        programTimes = programTimes?.map { it.toProgramTime(programId) } ?: emptyList(),
        sports = sports?.map { it.toSport() } ?: emptyList(),
        schools = schools?.map { it.toSchool() } ?: emptyList(),
        campaign = campaign,
        created = created,
        updated = updated,
        isLiveEvent = isLive
    )
}

/**
 * Both created and updated must be ISO offset date-time strings; OffsetDateTime.parse throws
 * DateTimeParseException otherwise, which fails the whole Epg mapping. The sport is not nullable
 * here, so an event always carries one.
 */
fun PlayerProgram.ProgramEvent.toEvent(): Event {
    return Event(
        id = this.typename.id,
        url = this.typename.url,
        title = this.typename.title,
        eventName = this.typename.eventName,
        published = this.typename.published,
        deleted = this.typename.deleted,
        created = OffsetDateTime.parse(this.typename.created),
        updated = OffsetDateTime.parse(this.typename.updated),
        season = this.typename.season?.toSeason(),
        gameType = this.typename.gameType,
        eventDate = this.typename.eventDate?.toEventDate(),
        broadcastInfo = this.typename.broadcastInfo?.toBroadcastInfo(),
        sport = this.typename.sport.toSport(),
        schools = this.typename.schools?.map { it.toSchool() } ?: emptyList(),
        isHidden = this.typename.hidden,
        cancelEvent = this.typename.cancelEvent,
    )
}

/**
 * A networkId of -1 marks a program time with no network passed in. Start and end must carry an
 * explicit offset, for example "2023-09-01T19:00:00-07:00", or parsing throws.
 */
fun PlayerProgram.ProgramTimeEntry.toProgramTime(epgId: String, networkId: Int = -1): ProgramTime {
    return ProgramTime(
        epgId = epgId,
        startTime = OffsetDateTime.parse(this.programTime.startTime),
        endTime = OffsetDateTime.parse(this.programTime.endTime),
        broadcastStatus = this.programTime.broadcastStatus,
        networkId = networkId,
        networks = this.programTime.networks?.map { it.toEpgNetwork() } ?: emptyList(),
    )

}

/**
 * The source isHomeTeam flag is stored as isSportSchool.
 */
fun PlayerProgram.ProgramSchool2.toSchool(): School {
    return School(
        id = this.school.schoolId,
        name = this.school.name,
        abbr = this.school.abbr,
        images = this.school.images?.images?.toImages(),
        isPac12 = this.school.isPac12,
        isSportSchool = this.school.isHomeTeam,
    )
}

/**
 * Straight field copy. Only images may be null, when the sport has no logos.
 */
fun PlayerProgram.ProgramSport2.toSport(): Sport {
    return Sport(
        id = this.sport.id,
        name = this.sport.name,
        shortName = this.sport.shortName,
        menuLabel = this.sport.menuLabel,
        abbr = this.sport.abbr,
        defaultDuration = this.sport.defaultDuration,
        defaultSeason = this.sport.defaultSeason,
        isFeatured = this.sport.isFeatured,
        featuredWeight = this.sport.featuredWeight,
        weight = this.sport.weight,
        hasContext = this.sport.hasContext,
        hasScores = this.sport.hasScores,
        images = this.sport.logos?.images?.toImages(),
        isInSeason = this.sport.isInSeason,
        isVisible = this.sport.isVisible,
        menuUrl = this.sport.menuUrl,
        scoresUrl = this.sport.scoresUrl,
        standingsUrl = this.sport.standingsUrl,
        url = this.sport.url,
    )
}
