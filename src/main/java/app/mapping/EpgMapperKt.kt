/*
 * Builds the stored Epg entity from two event query result types with the same field mapping, both
 * reading everything through the nested eventEpg. The conflict argument is saved as onNow. When
 * eventEpg is absent, the id and both dates fall back to empty strings, the lists to empty lists,
 * and the other fields to null.
 */
package app.mapping

import app.brackets.GetEventQuery
import com.belvavo.android.core_data.db.epg.Epg

/**
 * event keeps only the first mapped entry, so it is null when the list is empty or starts with
 * null. Null elements are dropped from program times, sports and schools, and each program time is
 * given this EPG's id. conflict defaults to false.
 */
fun GetEventQuery.Epg.toEpg(conflict: Boolean = false) = Epg(
    epgId = eventEpg?.id ?: "",
    slotId = eventEpg?.slotId,
    event = this.eventEpg?.event?.map { it?.toEvent() }?.firstOrNull(),
    epgTitle = eventEpg?.title,
    shortTitle = eventEpg?.shortTitle,
    epgUrl = eventEpg?.url,
    show = eventEpg?.show?.show?.id?.toString(),
    overrideUrl = eventEpg?.overrideUrl,
    description = eventEpg?.description,
    duration = eventEpg?.duration,
    images = eventEpg?.images?.videoImage?.toImages(),
    programTimes = eventEpg?.programTimes?.mapNotNull { it?.toProgramTime(eventEpg.id) } ?: listOf(),
    sports = eventEpg?.sports?.mapNotNull { it?.toSportFromSummary() } ?: listOf(),
    schools = eventEpg?.schools?.mapNotNull { it?.toSchool() } ?: listOf(),
    campaign = eventEpg?.campaign,
    createdEpgDate = eventEpg?.created ?: "",
    updatedEpgDate = eventEpg?.updated ?: "",
    onNow = conflict
)

/**
 * This is the same field mapping as Epg.toEpg, but conflict has no default and must be passed.
 */
fun GetEventQuery.OnNow.toEpg(conflict: Boolean) = Epg(
    epgId = eventEpg?.id ?: "",
    slotId = eventEpg?.slotId,
    event = eventEpg?.event?.map { it?.toEvent() }?.firstOrNull(),
    epgTitle = eventEpg?.title,
    shortTitle = eventEpg?.shortTitle,
    epgUrl = eventEpg?.url,
    show = eventEpg?.show?.show?.id?.toString(),
    overrideUrl = eventEpg?.overrideUrl,
    description = eventEpg?.description,
    duration = eventEpg?.duration,
    images = eventEpg?.images?.videoImage?.toImages(),
    programTimes = eventEpg?.programTimes?.mapNotNull { it?.toProgramTime(eventEpg.id) } ?: listOf(),
    sports = eventEpg?.sports?.mapNotNull { it?.toSportFromSummary() } ?: listOf(),
    schools = eventEpg?.schools?.mapNotNull { it?.toSchool() } ?: listOf(),
    campaign = eventEpg?.campaign,
    createdEpgDate = eventEpg?.created ?: "",
    updatedEpgDate = eventEpg?.updated ?: "",
    onNow = conflict
)
