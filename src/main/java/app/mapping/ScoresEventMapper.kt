/*
 * Turns one scores-query event into the database Event by reusing the score-bug mappers.
 */
package app.mapping

import app.brackets.GetScoresEventsQuery
import com.belvavo.android.core_data.db.event.Event
import java.time.OffsetDateTime

/**
 * OffsetDateTime.parse throws if created or updated lacks an offset or is not in ISO-8601 form.
 * The bare null and false fill the constructor parameters at those positions. Schools default to
 * an empty list.
 */
internal fun GetScoresEventsQuery.Event.toEvent(): Event = Event(
    eventId = scoreBugEvent.id,
    eventUrl = scoreBugEvent.url,
    eventTitle = scoreBugEvent.title,
    eventName = scoreBugEvent.eventName,
    published = scoreBugEvent.published,
    deleted = scoreBugEvent.deleted,
    createdEventDate = OffsetDateTime.parse(scoreBugEvent.created),
    updatedEventDate = OffsetDateTime.parse(scoreBugEvent.updated),
    null,
    season = scoreBugEvent.season?.toSeason(),
    gameType = scoreBugEvent.gameType,
    eventDate = scoreBugEvent.eventDate?.toEventDate(),
    broadcastInfo = scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
    sport = scoreBugEvent.sport.toSport(),
    eventSchools = scoreBugEvent.schools?.map { it.toSchool() } ?: emptyList(),
    false,
    hidden = scoreBugEvent.hidden,
    cancelled = scoreBugEvent.cancelEvent,
)
