/*
 * Builds the same stored Network entity from four source shapes: a network DTO, a detailed
 * broadcast entry, a scores summary entry and a VOD list entry. Only the DTO and detail paths fill
 * every field. The summary and list paths carry just id, name, abbr, url, type, locked and
 * isPac12, and set the rest to null with useDaiParams false. DaiProperty2 groups are converted by
 * the first two functions.
 */
package app.mapping

import com.belvavo.android.core_data.db.network.AppDaiProperties
import com.belvavo.android.core_data.db.network.DaiProperty
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.network.models.networks.NetworkDto
import app.schedule.BroadcastInfo2
import app.schedule.Network2
import app.schedule.ScoresEvent
import app.schedule.VodEvent

/**
 * A null property list becomes empty, so the result always holds a list.
 */
fun Network2.DaiProperty2.toAppDaiProperties(): AppDaiProperties {
    return AppDaiProperties(
        app = this.app,
        properties = this.properties?.map {
            it.toDaiProperty()
        } ?: listOf()
    )
}
fun Network2.Property.toDaiProperty(): DaiProperty {
    return DaiProperty(
        key = this.key,
        value = this.value
    )
}
/**
 * A missing useDaiParams defaults to false; images and daiProperties pass through unchanged, and
 * trackSegmentId feeds trackId.
 */
fun NetworkDto.toNetwork(): Network {
    return Network(
        id = this.id,
        name = this.name,
        weight = this.weight,
        abbr = this.abbr,
        trackId = this.trackSegmentId,
        embedCode = this.embedCode,
        url = this.url,
        channelResourceId = this.channelResourceId,
        typeString = this.typeString,
        locked = this.locked,
        isPac12 = this.isPac12,
        manifestUrl = this.manifestUrl,
        images = this.images,
        useDaiParams = this.useDaiParams ?: false,
        daiProperties = this.daiProperties
    )
}


/**
 * images is null when either images or videoImage is missing. daiProperties stays null when
 * absent, unlike toAppDaiProperties, which gives an empty list for missing inner properties.
 */
fun BroadcastInfo2.BroadcastNetwork.toNetworkFromDetail(): Network {
    return Network(
        id = this.network.id,
        name = this.network.name,
        weight = this.network.weight,
        abbr = this.network.abbr,
        trackId = this.network.trackId,
        embedCode = this.network.embedCode,
        url = this.network.url,
        channelResourceId = this.network.channelResourceId,
        typeString = this.network.type,
        locked = this.network.locked,
        isPac12 = this.network.isPac12,
        manifestUrl = this.network.manifestUrl,
        images = this.network.images?.videoImage?.toImages(),
        useDaiParams = this.network.daiParams,
        daiProperties = this.network.daiProperties?.map {
            it.toAppDaiProperties()
        }
    )
}

/**
 * Apart from the receiver type, this mapping is identical to toNetworkFromListItem.
 */
fun ScoresEvent.BroadcastNetwork.toNetworkFromSummary(): Network {
    return Network(
        id = this.broadcastNetwork.id,
        name = this.broadcastNetwork.name,
        weight = null,
        abbr = this.broadcastNetwork.abbr,
        trackId = null,
        embedCode = null,
        url = this.broadcastNetwork.url,
        channelResourceId = null,
        typeString = this.broadcastNetwork.type,
        locked = this.broadcastNetwork.locked,
        isPac12 = this.broadcastNetwork.isPac12,
        manifestUrl = null,
        images = null,
        useDaiParams = false,
        daiProperties = null
    )
}

/**
 * Fields that the list-item shape lacks are set to null, so callers get no trackId, embedCode or
 * manifestUrl from this path.
 */
fun VodEvent.BroadcastNetwork.toNetworkFromListItem(): Network {
    return Network(
        id = this.broadcastNetwork.id,
        name = this.broadcastNetwork.name,
        weight = null,
        abbr = this.broadcastNetwork.abbr,
        trackId = null,
        embedCode = null,
        url = this.broadcastNetwork.url,
        channelResourceId = null,
        typeString = this.broadcastNetwork.type,
        locked = this.broadcastNetwork.locked,
        isPac12 = this.broadcastNetwork.isPac12,
        manifestUrl = null,
        images = null,
        useDaiParams = false,
        daiProperties = null
    )
}
