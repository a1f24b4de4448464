/*
 * Maps schedule program times and their networks into database ProgramTime, EpgNetwork and Network
 * entities. It also classifies a stored ProgramTime by its broadcast status letter. Both
 * toProgramTime mappers parse start and end through parseDateTime. They pass the offset that
 * currentOffset gives for the system default zone. Each builds its networks through toEpgNetwork,
 * which nests toNetwork.
 */
package app.mapping

import app.schedule.EventEpg
import app.schedule.ProgramTime2
import com.belvavo.android.core_data.db.epg.EpgNetwork
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.network.Network
import java.time.ZoneId

enum class ProgramStatus { LIVE, RE_AIR, DEBUT, UNKNOWN }

/**
 * The match ignores case, so "l" and "L" both give LIVE. Any other value, including an empty
 * string, gives UNKNOWN.
 */
fun ProgramTime.toProgramStatus(): ProgramStatus {
    return when (broadcastStatus.uppercase()) {
        "L" -> ProgramStatus.LIVE
        "R" -> ProgramStatus.RE_AIR
        "D" -> ProgramStatus.DEBUT
        else -> ProgramStatus.UNKNOWN
    }
}

/**
 * A null network stays null in the EpgNetwork. trackSegmentId is copied unchanged.
 */
fun ProgramTime2.Network2.toEpgNetwork(): EpgNetwork {
    return EpgNetwork(
        network = network?.toNetwork(),
        trackSegmentId = trackSegmentId,
    )
}

/**
 * type is stored as typeString and daiParams as useDaiParams. A null daiProperties list stays null
 * here instead of becoming empty.
 */
fun ProgramTime2.ProgramNetwork.toNetwork(): Network {
    return Network(
        id = network.id,
        name = network.name,
        weight = network.weight,
        abbr = network.abbr,
        trackId = network.trackId,
        embedCode = network.embedCode,
        url = network.url,
        channelResourceId = network.channelResourceId,
        typeString = network.type,
        locked = network.locked,
        isPac12 = network.isPac12,
        manifestUrl = network.manifestUrl,
        images = network.images?.videoImage?.toImages(),
        useDaiParams = network.daiParams,
        daiProperties = network.daiProperties?.map { it.toAppDaiProperties() },
    )
}

/**
 * The offset is read at mapping time, so it can differ from the offset in effect on the program's
 * own date across a daylight-saving change.
 */
fun EventEpg.ProgramTime.toProgramTime(epgId: String): ProgramTime {
    return ProgramTime(
        epgId = epgId,
        start = this.programTime.startTime.parseDateTime(ZoneId.systemDefault().currentOffset()),
        end = this.programTime.endTime.parseDateTime(ZoneId.systemDefault().currentOffset()),
        broadcastStatus = this.programTime.broadcastStatus,
        networks = this.programTime.networks?.map { it.toEpgNetwork() } ?: emptyList(),
    )
}

/**
 * Same steps as the EventEpg mapper. The difference is that the times and networks sit directly on
 * ProgramTime2 instead of under a programTime wrapper.
 */
fun ProgramTime2.toProgramTime(epgId: String): ProgramTime {
    return ProgramTime(
        epgId = epgId,
        start = this.startTime.parseDateTime(ZoneId.systemDefault().currentOffset()),
        end = this.endTime.parseDateTime(ZoneId.systemDefault().currentOffset()),
        broadcastStatus = this.broadcastStatus,
        networks = this.networks?.map { it.toEpgNetwork() } ?: emptyList(),
    )
}
