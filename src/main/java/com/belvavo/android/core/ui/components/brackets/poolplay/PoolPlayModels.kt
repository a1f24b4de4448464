/*
 * Defines preview sample data for pool play, plus mappings from a backend pool name to header
 * styling. A string goes through toBaseBallPoolHeader to pick an enum entry, then
 * toPoolHeaderUIState turns that entry into a title and background color. The sample headers
 * repeat the same titles and colors as the POOL_A, POOL_B and POOL_C branches of that mapping, so
 * a style change there should be made in both places. The three sample columns are labelled DAY 1
 * to DAY 3 and all reuse one shared list of score units.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

import androidx.compose.ui.graphics.Color
import com.belvavo.android.core.ui.theme.ColorPalette
import com.belvavo.android.core_data.db.school.sampledata.SampleSchoolCalifornia
import com.belvavo.android.core_data.db.school.sampledata.SampleSchoolOregon
import sampledata.EventLoadResultSamples

/**
 * Uses the same styling that toPoolHeaderUIState gives POOL_A.
 */
val samplePoolHeaderUIStateOne: PoolHeaderUIState =
    PoolHeaderUIState(
        title = "POOL A",
        backgroundColor = Color.Black,
    )

val samplePoolHeaderUIStateTwo: PoolHeaderUIState =
    PoolHeaderUIState(
        title = "POOL B",
        backgroundColor = Color(ColorPalette.getToneF()),
    )

val samplePoolHeaderUIStateThree: PoolHeaderUIState =
    PoolHeaderUIState(
        title = "POOL C",
        backgroundColor = Color(ColorPalette.getToneI()),
    )

/**
 * The three units differ only in their header, each pair the same two schools with the same sample
 * event result, and none carries bracket data.
 */
val samplePoolScoreUnits: List<PoolScoreUnit> = listOf(
    PoolScoreUnit(
        poolHeaderUIState = samplePoolHeaderUIStateOne,
        homeSchool = SampleSchoolCalifornia,
        awaySchool = SampleSchoolOregon,
        eventLoadResult = EventLoadResultSamples.sample(),
        bracketEventData = null,
    ),

    PoolScoreUnit(
        poolHeaderUIState = samplePoolHeaderUIStateTwo,
        homeSchool = SampleSchoolCalifornia,
        awaySchool = SampleSchoolOregon,
        eventLoadResult = EventLoadResultSamples.sample(),
        bracketEventData = null,
    ),

    PoolScoreUnit(
        poolHeaderUIState = samplePoolHeaderUIStateThree,
        homeSchool = SampleSchoolCalifornia,
        awaySchool = SampleSchoolOregon,
        eventLoadResult = EventLoadResultSamples.sample(),
        bracketEventData = null,
    )
)

/**
 * All three columns hold the same list instance, so each day shows identical matchups in a
 * preview.
 */
val samplePoolPlayColumnOne = PoolPlayColumn(
    poolTitle = "DAY 1",
    poolScoreUnits = samplePoolScoreUnits,
)

val samplePoolPlayColumnTwo = PoolPlayColumn(
    poolTitle = "DAY 2",
    poolScoreUnits = samplePoolScoreUnits,
)

val samplePoolPlayColumnThree = PoolPlayColumn(
    poolTitle = "DAY 3",
    poolScoreUnits = samplePoolScoreUnits,
)

/**
 * Matching is by exact equality against each entry's backendName. A string that matches none of
 * the three, including one that differs only in case, yields POOL_DEFAULT.
 */
fun String?.toBaseBallPoolHeader(): BaseBallPoolHeader {
    return when(this){
        BaseBallPoolHeader.POOL_A.backendName -> BaseBallPoolHeader.POOL_A
        BaseBallPoolHeader.POOL_B.backendName -> BaseBallPoolHeader.POOL_B
        BaseBallPoolHeader.POOL_C.backendName -> BaseBallPoolHeader.POOL_C
        else -> BaseBallPoolHeader.POOL_DEFAULT
    }
}

/**
 * The when has no else branch and still compiles, so these four branches cover every entry.
 * POOL_DEFAULT keeps POOL_A's black background but shows the plain title "POOL".
 */
fun BaseBallPoolHeader.toPoolHeaderUIState(): PoolHeaderUIState {
    return when (this) {
        BaseBallPoolHeader.POOL_A -> PoolHeaderUIState(
            title = "POOL A",
            backgroundColor = Color.Black,
        )

        BaseBallPoolHeader.POOL_B -> PoolHeaderUIState(
            title = "POOL B",
            backgroundColor = Color(ColorPalette.getToneF()),
        )

        BaseBallPoolHeader.POOL_C -> PoolHeaderUIState(
            title = "POOL C",
            backgroundColor = Color(ColorPalette.getToneI()),
        )

        BaseBallPoolHeader.POOL_DEFAULT -> PoolHeaderUIState(
            title = "POOL",
            backgroundColor = Color.Black,
        )
    }
}
