package com.belvavo.android.core.ui.components.stats

/**
 * StatsHeaderUIState is a data class that represents the UI state for
 * displaying a statistics header.
 * It contains the image data for the away and home schools.
 *
 * @property awaySchoolImage Image data for the away school.
 * @property homeSchoolImage Image data for the home school.
 */
data class StatsHeaderUIState(
    val awaySchoolImage: String?,
    val homeSchoolImage: String?
)
