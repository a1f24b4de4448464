/*
 * Derives flags, a display name and an analytics record from an Event. The network flags test the
 * types of the broadcast networks and read false when broadcastInfo or its network list is null.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core.appanalytics.EventAlertsAnalyticsInfo
import com.belvavo.android.core_data.db.event.Event

val Event.isSchoolEvent: Boolean
    get() = hasSchoolNetwork

val Event.displayName: String
    get() = eventName ?: eventTitle ?: ""

val Event.hasLinearOrSchoolBroadcast: Boolean
    get() = broadcastInfo?.broadcastNetworks?.any {
        it.getNetworkType() == StreamType.LINEAR || it.getNetworkType() == StreamType.SCHOOL
    } == true

val Event.hasLinearOrSchoolNetwork: Boolean
    get() = broadcastInfo?.broadcastNetworks?.any {
        it.getNetworkType() == StreamType.LINEAR || it.getNetworkType() == StreamType.SCHOOL
    } == true

val Event.hasSchoolNetwork: Boolean
    get() = broadcastInfo?.broadcastNetworks?.any {
        it.getNetworkType() == StreamType.SCHOOL
    } == true

fun Event.toAnalyticsInfo(referrer: String): EventAlertsAnalyticsInfo {
    return EventAlertsAnalyticsInfo(
        referrer = referrer,
        schools = eventSchools.joinToString(",") { it.abbr ?: "" },
        title = eventTitle ?: "",
        sport = sport?.abbreviation ?: ""
    )
}
