/*
 * Converts event data from the scores, EPG and VOD query types into the stored Event, EventDate
 * and BroadcastInfo models. Each source fills a different subset of Event: the scores and EPG
 * paths set nearly every field, Vod2 sets dates, broadcast, sport and schools, and EventVod sets
 * only the id. Every timestamp is parsed through parseDateTime, given the system zone's offset at
 * the moment of mapping.
 */
package app.mapping

import app.brackets.GetEventQuery
import app.schedule.EventEpg
import app.schedule.EventVod
import app.schedule.ScoresEvent
import app.schedule.Vod2
import app.schedule.VodEvent
import com.belvavo.android.core_data.db.event.BroadcastInfo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventDate
import java.time.ZoneId

/**
 * Returns null, not the -1 that Epg.homeTeamId gives, when no school is flagged home. A null flag
 * matches neither side.
 */
fun Event.homeTeamId() = eventSchools.firstOrNull { it.homeTeam == true }?.id

fun Event.awayTeamId() = eventSchools.firstOrNull { it.homeTeam == false }?.id

/**
 * tapeDelay is always false here, whatever the source says. A null network list becomes
 * empty.
 */
fun ScoresEvent.BroadcastInfo.toBroadcastInfo(): BroadcastInfo {
    return BroadcastInfo(
        tapeDelay = false,
        broadcastNetworks = broadcastNetworks?.map {
            it.toNetworkFromSummary()
        } ?: emptyList(),
    )
}

/**
 * All fields come from the scores fragment. A missing bracket gives a null bracketId, and a
 * missing bracketEvent makes isChampionshipGame false. h2h is not passed here, unlike in
 * WatchCard.Event.toEvent.
 */
fun GetEventQuery.Event.toEvent(): Event {
    return Event(
        eventId = scoresEvent.id,
        eventUrl = scoresEvent.url,
        eventTitle = scoresEvent.title,
        eventName = scoresEvent.eventName,
        published = scoresEvent.published,
        deleted = scoresEvent.deleted,
        createdEventDate = scoresEvent.created.parseDateTime(ZoneId.systemDefault().currentOffset()),
        updatedEventDate = scoresEvent.updated.parseDateTime(ZoneId.systemDefault().currentOffset()),
        statCrewId = scoresEvent.statCrewId,
        season = scoresEvent.season?.toSeason(),
        gameType = scoresEvent.gameType,
        eventDate = scoresEvent.eventDate?.toEventDate(),
        broadcastInfo = scoresEvent.broadcastInfo?.toBroadcastInfo(),
        sport = scoresEvent.sport.toSportFromScores(),
        eventSchools = scoresEvent.schools?.map { it.toSchool() } ?: emptyList(),
        hidden = scoresEvent.hidden,
        cancelled = scoresEvent.cancelEvent,
        bracketId = scoresEvent.bracket?.id,
        isChampionshipGame = scoresEvent.bracketEvent?.isChampionshipGame ?: false
    )
}

/**
 * tbd and allDay are copied as they are. A null start or end time stays null instead of being
 * parsed.
 */
fun ScoresEvent.EventDate.toEventDate(): EventDate {
    return EventDate(
        tbd = this.eventDate.tbd,
        allDay = this.eventDate.allDay,
        startTime = this.eventDate.startTime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
        endTime = this.eventDate.endTime?.parseDateTime(ZoneId.systemDefault().currentOffset())
    )
}

/**
 * Builds the same Event as GetEventQuery.Event.toEvent, from the EPG event's scoresEvent. The two
 * mappings match field for field, so a change to one should be made to both.
 */
fun EventEpg.Event.toEvent(): Event {
    return Event(
        eventId = scoresEvent.id,
        eventUrl = scoresEvent.url,
        eventTitle = scoresEvent.title,
        eventName = scoresEvent.eventName,
        published = scoresEvent.published,
        deleted = scoresEvent.deleted,
        createdEventDate = scoresEvent.created.parseDateTime(ZoneId.systemDefault().currentOffset()),
        updatedEventDate = scoresEvent.updated.parseDateTime(ZoneId.systemDefault().currentOffset()),
        statCrewId = scoresEvent.statCrewId,
        season = scoresEvent.season?.toSeason(),
        gameType = scoresEvent.gameType,
        eventDate = scoresEvent.eventDate?.toEventDate(),
        broadcastInfo = scoresEvent.broadcastInfo?.toBroadcastInfo(),
        sport = scoresEvent.sport.toSportFromScores(),
        eventSchools = scoresEvent.schools?.map { it.toSchool() } ?: emptyList(),
        hidden = scoresEvent.hidden,
        cancelled = scoresEvent.cancelEvent,
        isChampionshipGame = scoresEvent.bracketEvent?.isChampionshipGame ?: false,
        bracketId = scoresEvent.bracket?.id
    )
}

/**
 * Only eventId is set, and every other Event field takes its constructor default.
 */
fun EventVod.Event.toEvent(): Event {
    return Event(
        eventId = id,
    )
}

/**
 * Sport goes through toSportFromBasic and schools through toSchool2. Title, timestamps and flags
 * are not passed and keep their defaults.
 */
fun Vod2.Event.toEvent(): Event {
    return Event(
        eventId = vodEvent.id,
        eventDate = vodEvent.eventDate?.toEventDate(),
        broadcastInfo = vodEvent.broadcastInfo?.toBroadcastInfo(),
        sport = vodEvent.sport.toSportFromBasic(),
        eventSchools = vodEvent.schools?.map { it.toSchool2() } ?: emptyList(),
    )
}

/**
 * Both the list and its entries may be null: mapNotNull drops null entries, and a null list
 * becomes empty. tapeDelay is fixed at false, as in the scores version.
 */
fun VodEvent.BroadcastInfo.toBroadcastInfo(): BroadcastInfo {
    return BroadcastInfo(
        tapeDelay = false,
        broadcastNetworks = broadcastNetworks
            ?.mapNotNull { broadcastNetwork -> broadcastNetwork?.toNetworkFromListItem() }
            ?: emptyList()
    )
}

/**
 * Uses the same date mapping as ScoresEvent.EventDate.toEventDate, applied to the VOD fragment.
 */
fun VodEvent.EventDate.toEventDate(): EventDate {
    return EventDate(
        tbd = this.eventDate.tbd,
        allDay = this.eventDate.allDay,
        startTime = this.eventDate.startTime?.parseDateTime(ZoneId.systemDefault().currentOffset()),
        endTime = this.eventDate.endTime?.parseDateTime(ZoneId.systemDefault().currentOffset())
    )
}
