package app.mapping

import com.belvavo.android.core_data.db.event.Event
import app.brackets.GetFavoriteEventQuery
import java.time.OffsetDateTime

/**
 * Throws DateTimeParseException if created or updated is not an ISO offset date-time. A null
 * schools list becomes empty, but season, eventDate and broadcastInfo stay null. sport is mapped
 * without a null check.
 */
fun GetFavoriteEventQuery.FavoriteEvent.toEvent(): Event {
    return Event(
        id = this.favoriteEventFragment.scoreBugEvent.id,
        vodUrl = this.favoriteEventFragment.scoreBugEvent.url,
        title = this.favoriteEventFragment.scoreBugEvent.title,
        eventName = this.favoriteEventFragment.scoreBugEvent.eventName,
        published = this.favoriteEventFragment.scoreBugEvent.published,
        deleted = this.favoriteEventFragment.scoreBugEvent.deleted,
        created = OffsetDateTime.parse(this.favoriteEventFragment.scoreBugEvent.created),
        updated = OffsetDateTime.parse(this.favoriteEventFragment.scoreBugEvent.updated),
        season = this.favoriteEventFragment.scoreBugEvent.season?.toSeason(),
        gameType = this.favoriteEventFragment.scoreBugEvent.gameType,
        eventDate = this.favoriteEventFragment.scoreBugEvent.eventDate?.toEventDate(),
        broadcastInfo = this.favoriteEventFragment.scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
        sport = this.favoriteEventFragment.scoreBugEvent.sport.toSport(),
        schools = this.favoriteEventFragment.scoreBugEvent.schools?.map { it.toSchool() } ?: listOf(),
        hidden = this.favoriteEventFragment.scoreBugEvent.hidden,
        cancelEvent = this.favoriteEventFragment.scoreBugEvent.cancelEvent
    )
}
