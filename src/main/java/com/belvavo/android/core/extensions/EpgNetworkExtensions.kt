/*
 * Extensions that classify an EPG entry as live and cut it down to a single network. Both read
 * program times and networks from the entry itself and never change it.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.EpgNetwork
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.network.Network
import app.mapping.networks

fun Epg.isLiveBroadcast(): Boolean {
    val hasEventId = event?.eventId != null
    // Only the first program time's status is checked, so a replay in a later slot does not count.
    val isReplay = programTimes.firstOrNull()?.broadcastStatus == "R"
    val hasLiveNetwork = networks().any { it.getNetworkType() == StreamType.LINEAR || it.getNetworkType() == StreamType.SCHOOL }
    // All three conditions must hold: an event id, at least one linear or school network, and a
    // first slot that is not a replay.
    return hasEventId && hasLiveNetwork && !isReplay
}

fun Epg.filterByNetwork(network: Network): Epg {
    // Networks are matched by id only, so equal ids from different objects count as the same
    // network.
    val filteredNetworks = networks().filter { it.id == network.id }

    // Only program times airing on the given network are kept, each with just its matching networks
    val filteredProgramTimes = programTimes.filter { programTime ->
        programTime.networks.any { it.network?.id == network.id }
    }.map { programTime ->
        ProgramTime(
            programTime.dbId,
            programTime.epgId,
            programTime.start,
            programTime.end,
            programTime.broadcastStatus,
            programTime.networks.filter { it.network?.id == network.id }.map { epgNetwork ->
                EpgNetwork(network, epgNetwork.trackSegmentId)
            }
        )
    }

    // Every field is copied unchanged except the program times, so a slot airing on networks A and
    // B keeps just its A entry.
    return Epg(
        epgId,
        slotId,
        event,
        epgTitle,
        shortTitle,
        epgUrl,
        show,
        overrideUrl,
        description,
        duration,
        images,
        filteredProgramTimes,
        sports,
        schools,
        campaign,
        createdEpgDate,
        updatedEpgDate
    )
}
