package com.belvavo.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The override applies as a whole. A null field here clears that side's rank instead of falling
 * back to the event context.
 */
@Parcelize
/**
 * Explicit rank override for a matchup-slot score bug.
 */
data class ScoreBugRankOverride(
    val homeSchoolRank: Int?,
    val awaySchoolRank: Int?,
) : Parcelable
