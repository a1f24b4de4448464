/*
 * Holds optional home and away bonus indicator strings; either may be null.
 */
package com.belvavo.android.core.util

data class BonusIndicators(
    val home: String?,
    val away: String?
)
