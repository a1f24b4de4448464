package app.mapping

import app.brackets.GetEventQuery
import app.schedule.EventEpg
import app.schedule.EventVod
import app.schedule.ScoresEvent
import app.schedule.Vod2
import app.schedule.VodEvent2
import com.belvavo.android.core_data.db.event.BroadcastInfo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventDate
import java.time.ZoneId

/**
 * Unlike the Epg version, this returns null rather than -1 when no school matches.
 */
fun Event.homeTeamId() = eventSchools.firstOrNull { it.homeTeam == true }?.id

fun Event.awayTeamId() = eventSchools.firstOrNull { it.homeTeam == false }?.id

/**
 * watchableOnWeb is always false here, whatever the source says. A null network list becomes
 * empty.
 */
fun ScoresEvent.BroadcastInfo2.toBroadcastInfo(): BroadcastInfo {
    return BroadcastInfo(
        watchableOnWeb = false,
        broadcastNetworks = broadcastNetworks?.map {
            it.toNetworkFromSummary()
        } ?: emptyList(),
    )
}

/**
 * Timestamps are read with the offset of the device's default zone, so the same input can map to
 * different instants on differently set devices.
 */
fun GetEventQuery.Event2.toEvent(): Event {
    return Event(
        id = scoresEvent.id,
        url = scoresEvent.url,
        title = scoresEvent.title,
        eventName = scoresEvent.eventName,
        published = scoresEvent.published,
        deleted = scoresEvent.deleted,
        created = scoresEvent.created.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        updated = scoresEvent.updated.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        statCrewId = scoresEvent.statCrewId,
        season = scoresEvent.season?.toSeason(),
        gameType = scoresEvent.gameType,
        eventDate = scoresEvent.eventDate?.toEventDate(),
        broadcastInfo = scoresEvent.broadcastInfo?.toBroadcastInfo(),
        sport = scoresEvent.sport.toSport(),
        eventSchools = scoresEvent.schools?.map { it.toEventSchool() } ?: emptyList(),
        hidden = scoresEvent.hidden,
        cancelEvent = scoresEvent.cancelEvent,
        bracketId = scoresEvent.bracket?.id,
        hasBracket = scoresEvent.bracketEvent?.championshipGame ?: false
    )
}

fun ScoresEvent.EventDate2.toEventDate(): EventDate {
    return EventDate(
        isTBD = this.eventDate.isTBD,
        isAllDay = this.eventDate.isAllDay,
        startTime = this.eventDate.startTime?.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        endTime = this.eventDate.endTime?.parseEventDateTime(ZoneId.systemDefault().toZoneOffset())
    )
}

fun EventEpg.Event2.toEvent(): Event {
    return Event(
        id = scoresEvent.id,
        url = scoresEvent.url,
        title = scoresEvent.title,
        eventName = scoresEvent.eventName,
        published = scoresEvent.published,
        deleted = scoresEvent.deleted,
        created = scoresEvent.created.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        updated = scoresEvent.updated.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        statCrewId = scoresEvent.statCrewId,
        season = scoresEvent.season?.toSeason(),
        gameType = scoresEvent.gameType,
        eventDate = scoresEvent.eventDate?.toEventDate(),
        broadcastInfo = scoresEvent.broadcastInfo?.toBroadcastInfo(),
        sport = scoresEvent.sport.toSport(),
        eventSchools = scoresEvent.schools?.map { it.toEventSchool() } ?: emptyList(),
        hidden = scoresEvent.hidden,
        cancelEvent = scoresEvent.cancelEvent,
        hasBracket = scoresEvent.bracketEvent?.championshipGame ?: false,
        bracketId = scoresEvent.bracket?.id
    )
}

/**
 * Only the id is set; every other field takes the Event default.
 */
fun EventVod.Event2.toEvent(): Event {
    return Event(
        id = id,
    )
}

/**
 * Maps only id, date, broadcast info, sport and schools; the rest take the Event defaults.
 */
fun Vod2.Event2.toEvent(): Event {
    return Event(
        id = vodEvent.id,
        eventDate = vodEvent.eventDate?.toEventDate(),
        broadcastInfo = vodEvent.broadcastInfo?.toBroadcastInfo(),
        sport = vodEvent.sport.toSport(),
        eventSchools = vodEvent.schools?.map { it.toEventSchool() } ?: emptyList(),
    )
}

/**
 * Networks come from list items here, not summaries as in the ScoresEvent mapping. watchableOnWeb
 * is always false.
 */
fun VodEvent2.BroadcastInfo2.toBroadcastInfo(): BroadcastInfo {
    return BroadcastInfo(
        watchableOnWeb = false,
        broadcastNetworks = broadcastNetworks
            ?.map { broadcastNetwork -> broadcastNetwork.toNetworkFromListItem() }
            ?: emptyList()
    )
}

/**
 * A null start or end time stays null; only present values are parsed with the device's
 * default-zone offset.
 */
fun VodEvent2.EventDate2.toEventDate(): EventDate {
    return EventDate(
        isTBD = this.eventDate.isTBD,
        isAllDay = this.eventDate.isAllDay,
        startTime = this.eventDate.startTime?.parseEventDateTime(ZoneId.systemDefault().toZoneOffset()),
        endTime = this.eventDate.endTime?.parseEventDateTime(ZoneId.systemDefault().toZoneOffset())
    )
}
