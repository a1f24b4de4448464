/*
 * Dispatches an EventContext to the sport-specific label builder chosen by its type string and
 * returns that builder's computedStatus. A fresh context object is built on every read.
 */
package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext

class EventStatusParser(private val eventContextData: EventContext) {
    /**
     * Softball and baseball share BaseballContext, which rereads type to pick its inning limit. A
     * null or unlisted type falls back to GeneralH2HContext.
     */
    val statusString: String
        get() = when (eventContextData.type) {
            "FootballContext" -> FootballContext(eventContextData).computedStatus
            "SoccerContext" -> SoccerContext(eventContextData).computedStatus
            "SoftballContext" -> BaseballContext(eventContextData).computedStatus
            "BasketballContext" -> BasketballContext(eventContextData).computedStatus
            "FieldHockeyContext" -> FieldHockeyContext(eventContextData).computedStatus
            "VolleyballContext" -> VolleyballContext(eventContextData).computedStatus
            "BaseballContext" -> BaseballContext(eventContextData).computedStatus
            "LacrosseContext" -> LacrosseContext(eventContextData).computedStatus
            else -> GeneralH2HContext(eventContextData).computedStatus
        }
}
