package app.mapping

import app.brackets.GetEventQuery
import com.belvavo.android.core_data.db.epg.Epg

/**
 * With no eventEpg, id, created and updated become empty strings and the lists become empty. Only
 * the first mapped event is kept.
 */
fun GetEventQuery.Epg2.toEpg(conflict: Boolean = false) = Epg(
    id = eventEpg?.id ?: "",
    slotId = eventEpg?.slotId,
    event = this.eventEpg?.event?.map { EventMapper.toEvent(it) }?.firstOrNull(),
    title = eventEpg?.title,
    shortTitle = eventEpg?.shortTitle,
    url = eventEpg?.url,
    show = eventEpg?.show?.show?.id?.toString(),
    overrideUrl = eventEpg?.overrideUrl,
    description = eventEpg?.description,
    duration = eventEpg?.duration,
    images = eventEpg?.images?.videoImage?.toImages(),
    dates = eventEpg?.programTimes?.map { ProgramMappers.toProgramTime(it, eventEpg.id) } ?: listOf(),
    sports = eventEpg?.sports?.map { SportMapper.toSportFromSummary(it) } ?: listOf(),
    schools = eventEpg?.schools?.map { it.toSchool() } ?: listOf(),
    campaign = eventEpg?.campaign,
    created = eventEpg?.created ?: "",
    updated = eventEpg?.updated ?: "",
    conflict = conflict
)

/**
 * This is the same field mapping as Epg2.toEpg, but conflict has no default and must be passed.
 */
fun GetEventQuery.OnNow.toEpg(conflict: Boolean) = Epg(
    id = eventEpg?.id ?: "",
    slotId = eventEpg?.slotId,
    event = eventEpg?.event?.map { EventMapper.toEvent(it) }?.firstOrNull(),
    title = eventEpg?.title,
    shortTitle = eventEpg?.shortTitle,
    url = eventEpg?.url,
    show = eventEpg?.show?.show?.id?.toString(),
    overrideUrl = eventEpg?.overrideUrl,
    description = eventEpg?.description,
    duration = eventEpg?.duration,
    images = eventEpg?.images?.videoImage?.toImages(),
    dates = eventEpg?.programTimes?.map { ProgramMappers.toProgramTime(it, eventEpg.id) } ?: listOf(),
    sports = eventEpg?.sports?.map { SportMapper.toSportFromSummary(it) } ?: listOf(),
    schools = eventEpg?.schools?.map { it.toSchool() } ?: listOf(),
    campaign = eventEpg?.campaign,
    created = eventEpg?.created ?: "",
    updated = eventEpg?.updated ?: "",
    conflict = conflict
)
