/*
 * Nullable inputs for the basketball mini score content; transition overrides period and time
 * left.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

data class IxvaLioUnitBasketballContentUIState(
    val period: String?,
    val timeLeftInPeriod: String?,
    val transition: String?
)
