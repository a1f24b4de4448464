/*
 * Keeps composable lambdas in one object, so each is built once and every caller gets the same
 * instance. Each non-empty lambda uses sampleSchoolStanding1 as away and sampleSchoolStanding2 as
 * home.
 */
package com.belvavo.android.core.ui.components.stats

import androidx.compose.runtime.Composable
import com.belvavo.android.core_data.db.sport.sampledata.sampleSportBaseball
import com.belvavo.android.core_data.db.sport.sampledata.sampleSportFootball
import com.belvavo.android.core_data.db.standings.sampleSchoolStanding1
import com.belvavo.android.core_data.db.standings.sampleSchoolStanding2

// Shared composable lambdas: an empty one and TabStatsHeader filled with sample data.
object TabStatsHeaderSingletons {
  /**
   * Renders nothing, for slots that need a composable.
   */
  val lambda1: @Composable () -> Unit = {}

  /**
   * Uses the football sample sport id; lambda3 passes the same arguments.
   */
  val lambda2: @Composable () -> Unit = {
    TabStatsHeader(
      sportId = sampleSportFootball.sportId,
      awaySchool = sampleSchoolStanding1.school,
      homeSchool = sampleSchoolStanding2.school
    )
  }

  val lambda3: @Composable () -> Unit = {
    TabStatsHeader(
      sportId = sampleSportFootball.sportId,
      awaySchool = sampleSchoolStanding1.school,
      homeSchool = sampleSchoolStanding2.school
    )
  }

  /**
   * Keeps the same schools but uses the baseball sport id, so only the sport differs.
   */
  val lambda4: @Composable () -> Unit = {
    TabStatsHeader(
      sportId = sampleSportBaseball.sportId,
      awaySchool = sampleSchoolStanding1.school,
      homeSchool = sampleSchoolStanding2.school
    )
  }
}
