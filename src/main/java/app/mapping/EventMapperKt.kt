/*
 * Flattens a favorite-event query result, whose fields all sit under
 * favoriteEventFragment.scoreBugEvent, into the stored Event entity, converting nested parts
 * through their own mappers.
 */
package app.mapping

import com.belvavo.android.core_data.db.event.Event
import app.brackets.GetFavoriteEventQuery
import java.time.OffsetDateTime

/**
 * created and updated must be ISO offset timestamps, or OffsetDateTime.parse throws. season,
 * eventDate and broadcastInfo stay null when absent, missing schools become an empty list, and
 * cancelEvent feeds cancelled.
 */
fun GetFavoriteEventQuery.Event.toEvent(): Event {
    return Event(
        eventId = this.favoriteEventFragment.scoreBugEvent.id,
        eventUrl = this.favoriteEventFragment.scoreBugEvent.url,
        eventTitle = this.favoriteEventFragment.scoreBugEvent.title,
        eventName = this.favoriteEventFragment.scoreBugEvent.eventName,
        published = this.favoriteEventFragment.scoreBugEvent.published,
        deleted = this.favoriteEventFragment.scoreBugEvent.deleted,
        createdEventDate = OffsetDateTime.parse(this.favoriteEventFragment.scoreBugEvent.created),
        updatedEventDate = OffsetDateTime.parse(this.favoriteEventFragment.scoreBugEvent.updated),
        season = this.favoriteEventFragment.scoreBugEvent.season?.toSeason(),
        gameType = this.favoriteEventFragment.scoreBugEvent.gameType,
        eventDate = this.favoriteEventFragment.scoreBugEvent.eventDate?.toEventDate(),
        broadcastInfo = this.favoriteEventFragment.scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
        sport = this.favoriteEventFragment.scoreBugEvent.sport.toSport(),
        eventSchools = this.favoriteEventFragment.scoreBugEvent.schools?.map { it.toSchool() } ?: listOf(),
        hidden = this.favoriteEventFragment.scoreBugEvent.hidden,
        cancelled = this.favoriteEventFragment.scoreBugEvent.cancelEvent
    )
}
