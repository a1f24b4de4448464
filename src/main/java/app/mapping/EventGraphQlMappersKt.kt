/*
 * Converts GraphQL score-bug event fragments into two shapes: local database models (EventDate,
 * Sport, Week, Season, School, BroadcastInfo) and the ScoreBug*GraphQl models. toScoreBugEvent is
 * the entry point for the second shape and calls the nested mappers for it. The database-model
 * mappers are called from the other mapping files. Nullable lists become empty lists on the
 * database side but stay null on the GraphQl side.
 */
package app.mapping

import app.schedule.BroadcastInfo2
import app.schedule.ScoreBugEvent
import app.schedule.Season2
import com.belvavo.android.core_data.db.event.BroadcastInfo
import com.belvavo.android.core_data.db.event.EventDate
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.sport.Week
import com.belvavo.android.core_data.graphql.ScoreBugBroadcastInfoGraphQl
import com.belvavo.android.core_data.graphql.ScoreBugBroadcastNetworkGraphQl
import com.belvavo.android.core_data.graphql.ScoreBugEventDateGraphQl
import com.belvavo.android.core_data.graphql.ScoreBugEventGraphQl
import org.joda.time.DateTime
import java.time.ZoneId

/**
 * Start and end are parsed with the current offset of the device's default zone. A missing time
 * stays null instead of being parsed.
 */
internal fun ScoreBugEvent.EventDate.toEventDate(): EventDate = EventDate(
    tbd = eventDate.tbd,
    allDay = eventDate.allDay,
    startTime = eventDate.startTime?.let { it.parseDateTime(ZoneId.systemDefault().currentOffset()) },
    endTime = eventDate.endTime?.let { it.parseDateTime(ZoneId.systemDefault().currentOffset()) },
)

/**
 * Keeps startTime as the raw value and carries no endTime, so only the start reaches the GraphQl
 * model.
 */
internal fun ScoreBugEvent.EventDate.toScoreBugEventDate(): ScoreBugEventDateGraphQl = ScoreBugEventDateGraphQl(
    allDay = eventDate.allDay,
    tbd = eventDate.tbd,
    startTime = eventDate.startTime,
)

internal fun ScoreBugEvent.Sport.toSport(): Sport = Sport(
    sportId = sport.id,
    sportName = sport.name,
    abbreviation = sport.abbr,
    menuLabel = sport.menuLabel,
    shortName = sport.shortName,
    hasScores = sport.hasScores,
    icon = sport.logos?.images?.toImages(),
)

/**
 * Calls parseDateTime without an offset argument, unlike toWeekInSystemZone, which passes the
 * default zone's current offset.
 */
internal fun Season2.Week2.toWeek(): Week = Week(
    week = week,
    title = title,
    start = start.parseDateTime(),
    end = end.parseDateTime()
)

/**
 * Season start and end dates go through the no-argument parseDateTime. A null week list becomes an
 * empty list.
 */
internal fun ScoreBugEvent.Season.toSeason(): Season = Season(
    seasonName = season.name,
    timespan = season.timespan,
    year = season.year,
    startDate = season.startDate.parseDateTime(),
    endDate = season.endDate.parseDateTime(),
    weeks = season.weeks?.map { it.toWeek() } ?: emptyList(),
)

internal fun ScoreBugEvent.School.toSchool(): School = School(
    id = school.id,
    name = school.name,
    abbr = school.abbr,
    pac12 = school.isPac12,
    homeTeam = school.isHomeTeam,
    images = school.images?.images?.toImages(),
)

internal fun ScoreBugEvent.BroadcastInfo.toBroadcastInfo(): BroadcastInfo = BroadcastInfo(
    tapeDelay = broadcastInfo.tapeDelay,
    broadcastNetworks = broadcastInfo.broadcastNetworks?.map { it.toNetworkFromDetail() } ?: emptyList()
)

/**
 * created and updated are handed straight to Joda's DateTime constructor. A null bracketEvent
 * yields false for isChampionshipGame, and a missing bracket yields a null bracketId. schools
 * stays null when absent instead of becoming an empty list.
 */
internal fun ScoreBugEvent.toScoreBugEvent(): ScoreBugEventGraphQl = ScoreBugEventGraphQl(
    id = id,
    url = url,
    title = title,
    eventName = eventName,
    created = DateTime(created),
    updated = DateTime(updated),
    gameType = gameType,
    eventDate = eventDate?.toScoreBugEventDate(),
    broadcastInfo = broadcastInfo?.toScoreBugBroadcastInfo(),
    sport = sport.toSport(),
    schools = schools?.map { it.toSchool() },
    hidden = hidden,
    cancelEvent = cancelEvent,
    bracketId = bracket?.id,
    isChampionshipGame = bracketEvent?.isChampionshipGame ?: false,
)

internal fun BroadcastInfo2.BroadcastNetwork.toScoreBugBroadcastNetwork(): ScoreBugBroadcastNetworkGraphQl = ScoreBugBroadcastNetworkGraphQl(
    id = network.id,
    name = network.name,
    abbr = network.abbr,
    url = network.url,
    type = network.type,
    isPac12 = network.isPac12,
)

/**
 * tapeDelay is not carried over, and a null network list stays null.
 */
internal fun ScoreBugEvent.BroadcastInfo.toScoreBugBroadcastInfo(): ScoreBugBroadcastInfoGraphQl = ScoreBugBroadcastInfoGraphQl(
    broadcastNetworks = broadcastInfo.broadcastNetworks?.map { it.toScoreBugBroadcastNetwork() },
)
