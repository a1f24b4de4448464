/*
 * Chooses computedStatusForHalves when league equals "MBK" exactly (case-sensitive), and
 * computedStatusForQuarters for any other league, null included.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext

class BasketballContext(private val eventContextData: EventContext) : H2HContext(eventContextData) {
    override val computedStatus: String
        get() = if (eventContextData.league == "MBK") computedStatusForHalves else computedStatusForQuarters
}
