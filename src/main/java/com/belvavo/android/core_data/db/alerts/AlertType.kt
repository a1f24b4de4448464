/*
 * Alert kinds, each paired with the lowercase id that alertTypeFromString matches.
 */
package com.belvavo.android.core_data.db.alerts

enum class AlertType(val id: String) {
    UNKNOWN("unknown"),
    TEAM("team"),
    SPORT("sport"),
    SCHOOL("school"),
    EVENT("event"),
    EPG("epg")
}
