/*
 * Converts watch-card query results into the stored Epg model, reads team ids and networks back
 * out of an Epg, and turns alert buttons into their GraphQL shapes. Both query wrappers unwrap to
 * a WatchCard, and WatchCard.toEpg then calls the per-part converters for event, schools, sports
 * and program times. The Epg readers look only at the first program time's networks, and at the
 * home-team flags that toSchool copies in.
 */
package app.mapping

import app.brackets.GetOnNowWatchCardsQuery
import app.brackets.GetUpcomingWatchCardsQuery
import app.schedule.AlertButton
import app.schedule.WatchCard
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.graphql.AlertButtonGraphQl
import com.belvavo.android.core_data.graphql.BroadcastInfoGraphQl
import com.belvavo.android.core_data.graphql.BroadcastNetworkGraphQl
import com.belvavo.android.core_data.graphql.EventDateGraphQl
import com.belvavo.android.core_data.graphql.SchoolGraphQl
import com.belvavo.android.core_data.graphql.SportGraphQl
import java.time.OffsetDateTime

/**
 * Picks the first school whose homeTeam is exactly true, so a school with a null flag counts as
 * neither home nor away. With no match the result is -1, not null.
 */
fun Epg.homeTeamId(): Int {
    return this.schools.firstOrNull { it.homeTeam == true }?.id ?: -1
}

/**
 * Mirror of homeTeamId: the first school flagged false, else -1. If both schools are flagged true,
 * this gives -1 while homeTeamId returns the first one.
 */
fun Epg.awayTeamId(): Int {
    return this.schools.firstOrNull { it.homeTeam == false }?.id ?: -1
}

/**
 * Only the first program time is read. Entries whose network or channelResourceId is null are
 * dropped, and no program times gives an empty list.
 */
fun Epg.channelResourceIds(): List<String> {
    return programTimes
        .firstOrNull()
        ?.networks
        ?.mapNotNull { it.network?.channelResourceId }
        ?: emptyList()
}

/**
 * Null when there are no program times or networks, or when the first entry has no network. It
 * does not fall through to later entries.
 */
fun Epg.networkTypeString(): String? {
    return programTimes
        .firstOrNull()
        ?.networks
        ?.firstOrNull()
        ?.network
        ?.typeString
}

/**
 * Uses the same first-program-time rule as channelResourceIds, keeping only the non-null networks.
 */
fun Epg.networks(): List<Network> {
    return programTimes
        .firstOrNull()
        ?.networks
        ?.mapNotNull { it.network }
        ?: emptyList()
}

/**
 * A null school list becomes empty, but null broadcast info and a null event date stay null. Sport
 * is always converted.
 */
fun AlertButton.toAlertButtonGraphQl(): AlertButtonGraphQl {
    return AlertButtonGraphQl(
        broadcastInfo = this.broadcastInfo?.toBroadcastInfoGraphQl(),
        cancelEvent = this.cancelEvent,
        eventDate = this.eventDate?.toEventDateGraphQl(),
        id = this.id,
        schools = this.schools?.map { it.toSchoolGraphQl() } ?: emptyList(),
        sport = this.sport.toSportGraphQl(),
        title = this.title
    )
}

/**
 * Unlike the school list in toAlertButtonGraphQl, a null network list stays null here.
 */
fun AlertButton.BroadcastInfo.toBroadcastInfoGraphQl(): BroadcastInfoGraphQl {
    return BroadcastInfoGraphQl(
        broadcastNetworks = this.broadcastNetworks?.map { it.toBroadcastNetworkGraphQl() }
    )
}

fun AlertButton.BroadcastNetwork.toBroadcastNetworkGraphQl(): BroadcastNetworkGraphQl {
    return BroadcastNetworkGraphQl(
        id = this.id,
        name = this.name,
        abbr = this.abbr,
        url = this.url,
        type = this.type,
        isPac12 = this.isPac12
    )
}

fun AlertButton.EventDate.toEventDateGraphQl(): EventDateGraphQl {
    return EventDateGraphQl(
        endTime = this.endTime,
        startTime = this.startTime,
    )
}

fun AlertButton.School.toSchoolGraphQl(): SchoolGraphQl {
    return SchoolGraphQl(
        abbr = this.abbr
    )
}

fun AlertButton.Sport.toSportGraphQl(): SportGraphQl {
    return SportGraphQl(
        abbr = this.abbr,
        defaultDuration = this.defaultDuration,
        id = this.id
    )
}

/**
 * enabled becomes onNow, the only field not taken from the card. Every event is converted but only
 * the first is kept, so the Epg holds null when the card has none. Each program time is tagged
 * with this card's id. Null schools, sports or program times become empty lists.
 */
fun WatchCard.toEpg(enabled: Boolean): Epg {

    val epg = Epg(
        epgId = this.id,
        slotId = this.slotId,
        event = this.event?.map { it.toEvent() }?.firstOrNull(),
        epgTitle = this.title,
        shortTitle = this.shortTitle,
        epgUrl = this.url,
        show = this.show?.show?.name,
        overrideUrl = this.overrideUrl,
        description = this.description,
        duration = this.duration,
        images = this.images?.videoImage?.toImages(),
        createdEpgDate = this.created,
        updatedEpgDate = this.updated,
        programTimes = this.programTimes?.map { it.programTime.toProgramTime(this.id) }
            ?: emptyList(),
        sports = this.sports?.map { it.toSport() } ?: emptyList(),
        schools = this.schools?.map {
            it.toSchool()
        } ?: emptyList(),
        campaign = this.campaign,
        onNow = enabled
    )
    return epg
}

fun WatchCard.Event.toEvent(): Event {

    // OffsetDateTime.parse needs ISO-8601 text with an offset and throws DateTimeParseException
    // otherwise. h2h is true only with exactly two schools, so three schools or a null list give
    // false.
    val event = Event(
        eventId = this.scoreBugEvent.id,
        eventUrl = this.scoreBugEvent.url,
        eventTitle = this.scoreBugEvent.title,
        eventName = this.scoreBugEvent.eventName,
        published = this.scoreBugEvent.published,
        deleted = this.scoreBugEvent.deleted,
        createdEventDate = OffsetDateTime.parse(this.scoreBugEvent.created),
        updatedEventDate = OffsetDateTime.parse(this.scoreBugEvent.updated),
        statCrewId = this.scoreBugEvent.statCrewId,
        season = this.scoreBugEvent.season?.toSeason(),
        gameType = this.scoreBugEvent.gameType,
        eventDate = this.scoreBugEvent.eventDate?.toEventDate(),
        broadcastInfo = this.scoreBugEvent.broadcastInfo?.toBroadcastInfo(),
        sport = this.scoreBugEvent.sport.toSport(),
        eventSchools = this.scoreBugEvent.schools?.map { it.toSchool() }
            ?: emptyList(),
        h2h = this.scoreBugEvent.schools?.size == 2,
        hidden = this.scoreBugEvent.hidden,
        cancelled = this.scoreBugEvent.cancelEvent
    )

    return event
}

/**
 * isHomeTeam becomes homeTeam, which Epg.homeTeamId and awayTeamId later match on.
 */
fun WatchCard.School.toSchool(): School {
    return School(
        id = this.school.id,
        name = this.school.name,
        abbr = this.school.abbr,
        pac12 = this.school.isPac12,
        images = this.school.images?.images?.let { it.toImages() },
        homeTeam = this.school.isHomeTeam
    )
}

fun WatchCard.Sport.toSport(): Sport {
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
        hasEnhancedScoreUnits = this.sport.hasEnhancedScoreUnits,
        icon = this.sport.logos?.images?.let { it.toImages() },
        inSeason = this.sport.inSeason,
        isVisible = this.sport.isVisible,
        sportUrl = this.sport.url,
        schedule = this.sport.scheduleUrl,
        scores = this.sport.scoresUrl,
        standings = this.sport.standingsUrl,
    )
}

/**
 * Delegates to WatchCard.toEpg. Because enabled defaults to false, the result is marked on now
 * only when the caller asks for it.
 */
fun GetUpcomingWatchCardsQuery.Epg.toEpg2(enabled: Boolean = false): Epg {

    val event = this.watchCard.toEpg(enabled)

    return event
}

/**
 * Does the same delegation for the on-now query. The default is still false, so onNow is set only
 * when true is passed.
 */
fun GetOnNowWatchCardsQuery.OnNowAll.toEpg(enabled: Boolean = false): Epg {
    val event = this.watchCard.toEpg(enabled)

    return event
}
