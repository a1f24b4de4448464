package com.belvavo.android.core.ui.components.ads

/**
 * The load callback is optional and defaults to null.
 */
data class AdState(
    val adUnitId: String,
    val hasAdLoaded: ((Boolean) -> Unit)? = null,
)
