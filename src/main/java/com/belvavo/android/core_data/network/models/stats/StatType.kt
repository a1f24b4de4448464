/*
 * Lists six stat categories across several sports, each constructed with a readable label.
 */
package com.belvavo.android.core_data.network.models.stats

enum class StatType(type: String) {
    BASKETBALL("Basketball"),
    DEFENSE("Defense"),
    OFFENSE("Offense"),
    SPECIAL_TEAMS("Special Teams"),
    HITTING("Hitting"),
    PITCHING("Pitching")
}
