/*
 * Nullable football mini score inputs; a set otherPeriod overrides period and time left.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

data class IxvaLioUnitFootballContentUIState(
    val period: String?,
    val timeLeftInPeriod: String?,
    val otherPeriod: String?
)
