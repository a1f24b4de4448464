package app.mapping

import app.brackets.GetScoresEventsQuery
import com.belvavo.android.core_data.db.event.Event
import java.time.OffsetDateTime

/**
 * OffsetDateTime.parse throws DateTimeParseException unless created and updated are ISO offset
 * timestamps. A null schools list becomes an empty list.
 */
internal fun GetScoresEventsQuery.EventEntry.toEvent(): Event = Event(
    id = scoreBugEvent.id,
    url = scoreBugEvent.url,
    title = scoreBugEvent.title,
    eventName = scoreBugEvent.eventName,
    isPublished = scoreBugEvent.published,
    isDeleted = scoreBugEvent.deleted,
    created = OffsetDateTime.parse(scoreBugEvent.created),
    updated = OffsetDateTime.parse(scoreBugEvent.updated),
    null,
    season = scoreBugEvent.season?.toSeason(),
    gameType = scoreBugEvent.gameType,
    eventDate = scoreBugEvent.eventDate?.toEventDate(),
    broadcastInfo = scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
    sport = scoreBugEvent.sport.toSport(),
    schools = scoreBugEvent.schools?.map { it.toSchool() } ?: emptyList(),
    false,
    isHidden = scoreBugEvent.hidden,
    isNullifyEvent = scoreBugEvent.cancelEvent,
)
