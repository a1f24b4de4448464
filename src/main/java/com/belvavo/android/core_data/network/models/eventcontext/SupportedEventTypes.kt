/*
 * Maps each supported sport to the type string its event context carries.
 */
package com.belvavo.android.core_data.network.models.eventcontext

enum class SupportedEventTypes(val type: String) {
    BASEBALL("BaseballContext"),
    SOFTBALL("SoftballContext"),
    FOOTBALL("FootballContext"),
    BASKETBALL("BasketballContext"),
}
