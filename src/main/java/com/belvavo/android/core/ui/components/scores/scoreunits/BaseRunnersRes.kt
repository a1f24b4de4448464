/*
 * Turns the three runner flags into one drawable id for the diamond in the baseball score unit.
 * The branches run from three runners down to one, and the first match wins.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import app.navigation.DimenRes
import com.belvavo.android.core_data.eventcontext.BaseRunners

/**
 * The base diamond drawable for the occupied bases; null or no runners give the empty diamond.
 */
fun getBaseRunnersResId(baseRunners: BaseRunners?): Int = when {
    baseRunners == null -> DimenRes.basesEmpty
    // This case is checked before any pair, because a full house would also match the
    // first-and-second branch.
    baseRunners.runnerOnFirst && baseRunners.runnerOnSecond && baseRunners.runnerOnThird -> DimenRes.basesLoaded
    baseRunners.runnerOnFirst && baseRunners.runnerOnSecond -> DimenRes.runnersOnFirstAndSecond
    baseRunners.runnerOnFirst && baseRunners.runnerOnThird -> DimenRes.runnersOnFirstAndThird
    baseRunners.runnerOnSecond && baseRunners.runnerOnThird -> DimenRes.runnersOnSecondAndThird
    baseRunners.runnerOnFirst -> DimenRes.runnerOnFirst
    baseRunners.runnerOnSecond -> DimenRes.runnerOnSecond
    baseRunners.runnerOnThird -> DimenRes.runnerOnThird
    else -> DimenRes.basesEmpty
}
