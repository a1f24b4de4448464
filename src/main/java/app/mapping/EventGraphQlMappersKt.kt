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
 * Start and end times are parsed with the offset that currentOffset gives for the system default
 * zone. Null times stay null.
 */
internal fun ScoreBugEvent.EventDate2.toEventDate(): EventDate = EventDate(
    isTbd = eventDate.isTbd,
    isAllDay = eventDate.isAllDay,
    startTime = eventDate.startTime?.let { it.parseDateTime(currentOffset(ZoneId.systemDefault())) },
    endTime = eventDate.endTime?.let { it.parseDateTime(currentOffset(ZoneId.systemDefault())) },
)

/**
 * Keeps startTime as the unparsed value and does not copy endTime.
 */
internal fun ScoreBugEvent.EventDate2.toScoreBugEventDate(): ScoreBugEventDateGraphQl = ScoreBugEventDateGraphQl(
    isAllDay = eventDate.isAllDay,
    isTbd = eventDate.isTbd,
    startTime = eventDate.startTime,
)

/**
 * The sport's logos supply its images.
 */
internal fun ScoreBugEvent.Sport2.toSport(): Sport = Sport(
    id = sport.id,
    name = sport.name,
    abbr = sport.abbr,
    menuLabel = sport.menuLabel,
    shortName = sport.shortName,
    hasScores = sport.hasScores,
    images = sport.logos?.images?.toImages(),
)

/**
 * Uses parseDate with no zone, unlike toWeekInSystemZone, which applies the system zone offset.
 */
internal fun Season2.Week2.toWeek(): Week = Week(
    week = week,
    title = title,
    start = start.parseDate(),
    end = end.parseDate()
)

/**
 * A null weeks list becomes an empty list.
 */
internal fun ScoreBugEvent.Season2.toSeason(): Season = Season(
    name = season.name,
    timespan = season.timespan,
    year = season.year,
    startDate = season.startDate.parseDate(),
    endDate = season.endDate.parseDate(),
    weeks = season.weeks?.map { it.toWeek() } ?: emptyList(),
)

internal fun ScoreBugEvent.School2.toSchool(): School = School(
    id = school.schoolId,
    name = school.name,
    abbr = school.abbr,
    pac12 = school.isPac12,
    homeTeam = school.isHomeTeam,
    images = school.images?.images?.toImages(),
)

/**
 * Null networks become an empty list, so callers never see null here.
 */
internal fun ScoreBugEvent.BroadcastInfo2.toBroadcastInfo(): BroadcastInfo = BroadcastInfo(
    tapeDelay = broadcastInfo.tapeDelay,
    broadcastNetworks = broadcastInfo.broadcastNetworks?.map { it.toNetworkFromDetail() } ?: emptyList()
)

/**
 * schools stays null when absent rather than becoming empty. isChampionshipGame is false when
 * there is no bracketEvent.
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
    isHidden = hidden,
    isNullifyEvent = cancelEvent,
    bracketId = bracket?.id,
    isChampionshipGame = bracketEvent?.isChampionshipGame ?: false,
)

internal fun BroadcastInfo2.BroadcastNetwork.toScoreBugBroadcastNetwork(): ScoreBugBroadcastNetworkGraphQl = ScoreBugBroadcastNetworkGraphQl(
    id = network.id,
    name = network.name,
    abbr = network.abbr,
    url = network.url,
    logo = network.logo,
    isPac12 = network.isPac12,
)

/**
 * Unlike toBroadcastInfo, a missing network list stays null.
 */
internal fun ScoreBugEvent.BroadcastInfo2.toScoreBugBroadcastInfo(): ScoreBugBroadcastInfoGraphQl = ScoreBugBroadcastInfoGraphQl(
    broadcastNetworks = broadcastInfo.broadcastNetworks?.map { it.toScoreBugBroadcastNetwork() },
)
