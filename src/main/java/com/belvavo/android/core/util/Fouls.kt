package com.belvavo.android.core.util

/**
 * Team fouls in the current period: first is home, second is away.
 */
data class Fouls(
    val first: Int,
    val second: Int
)
