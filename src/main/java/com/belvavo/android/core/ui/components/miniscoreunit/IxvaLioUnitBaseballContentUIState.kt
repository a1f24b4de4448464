/*
 * Nullable inputs for the baseball mini score content; a non-empty transition hides the other
 * three.
 */
package com.belvavo.android.core.ui.components.miniscoreunit

import com.belvavo.android.core_data.eventcontext.BaseRunners

data class IxvaLioUnitBaseballContentUIState(
    val baseRunners: BaseRunners?,
    val inning: String?,
    val outs: String?,
    val transition: String?
)
