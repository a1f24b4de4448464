package com.belvavo.android.core.ui.components.stats

import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.network.models.stats.FootballStats
import app.navigation.StringResources

/**
 * Renders the value exactly as Kotlin prints a Double, then appends a percent sign, with no
 * rounding and no scaling. The value must already be on a 0-100 scale: 45.5 gives "45.5%", 50.0
 * gives "50.0%" (not "50%"), 1.0/3 * 100 gives every printed digit, and a fraction such as 0.455
 * would show as "0.455%".
 */
fun formatPercent(value: Double): String = "$value%"

/**
 * Joins the two counts with a hyphen and never divides, so zero attempts are harmless: 7 and 12
 * give "7-12", 0 and 0 give "0-0". Made is not checked against attempts, so the text shows
 * whatever pair it is given.
 */
fun formatRatio(made: Int, attempts: Int): String = "$made-$attempts"

/**
 * Unlike the basketball and baseball builders, this returns null, not empty lists, when either
 * team's stats are missing. Callers must handle null here but empty lists there.
 */
fun EventContext.getFootballStatComparisons(): Map<String, List<StatRowUIState>>? {
    // Reading each property once into a local lets the null check below smart-cast both to
    // non-null. It also keeps every row built from the same pair of objects.
    val homeStats = this.homeStats
    val awayStats = this.awayStats

    // Both sides are required, because each row pairs a home value with an away value. One missing
    // side drops all three sections, not just the rows that side would fill.
    if (homeStats == null || awayStats == null) return null

    val offenseStatComparisons = getOffenseStatComparisons(homeStats, awayStats)
    val defenseStatComparisons = getDefenseStatComparisons(homeStats, awayStats)
    val specialTeamsStatComparisons = getSpecialTeamsStatComparisons(homeStats, awayStats)

    // mapOf keeps insertion order, so iterating the map yields OFFENSE, DEFENSE, SPECIAL_TEAMS in
    // that order. The string keys are the only way callers find a section, so renaming one breaks
    // lookups elsewhere.
    return mapOf(
        "OFFENSE" to offenseStatComparisons,
        "DEFENSE" to defenseStatComparisons,
        "SPECIAL_TEAMS" to specialTeamsStatComparisons
    )
}

/**
 * Returns nine rows in a fixed order, and the list order is the row order. Nothing here handles
 * missing values: each field is formatted as it arrives.
 */
fun getOffenseStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    // Possession time is passed through without formatting, unlike every other row, so its text is
    // whatever the stats object holds.
    return listOf(
        StatRowUIState(
            homeValue = homeStats.possessionTime,
            awayValue = awayStats.possessionTime,
            label = StringResources.POSSESSION_TIME
        ),

        // Completions
        StatRowUIState(
            homeValue = formatRatio(
                homeStats.passingCompletion,
                homeStats.passingAttempt
            ),
            awayValue = formatRatio(
                awayStats.passingCompletion,
                awayStats.passingAttempt
            ),
            label = StringResources.PASSING_COMPLETIONS
        ),

        // Completion %
        StatRowUIState(
            homeValue = formatPercent(homeStats.passingCompletionPercentage),
            awayValue = formatPercent(awayStats.passingCompletionPercentage),
            label = StringResources.COMPLETION_PERCENTAGE
        ),

        // Passing Yards
        StatRowUIState(
            homeValue = homeStats.passingYards.toString(),
            awayValue = awayStats.passingYards.toString(),
            label = StringResources.PASSING_YARDS
        ),

        // Passing TDs
        StatRowUIState(
            homeValue = homeStats.passingTouchdowns.toString(),
            awayValue = awayStats.passingTouchdowns.toString(),
            label = StringResources.PASSING_TOUCHDOWNS
        ),

        // Rushing Yards
        StatRowUIState(
            homeValue = homeStats.rushingYards.toString(),
            awayValue = awayStats.rushingYards.toString(),
            label = StringResources.RUSHING_YARDS
        ),

        // Rushing TDs
        StatRowUIState(
            homeValue = homeStats.rushingTouchdowns.toString(),
            awayValue = awayStats.rushingTouchdowns.toString(),
            label = StringResources.RUSHING_TOUCHDOWNS
        ),

        // Receiving Yards
        StatRowUIState(
            homeValue = homeStats.receivingYards.toString(),
            awayValue = awayStats.receivingYards.toString(),
            label = StringResources.RECEIVING_YARDS
        ),

        // Receiving TDs
        StatRowUIState(
            homeValue = homeStats.receivingTouchdowns.toString(),
            awayValue = awayStats.receivingTouchdowns.toString(),
            label = StringResources.RECEIVING_TOUCHDOWNS
        )
    )
}

/**
 * Returns nine rows in a fixed order, each a plain toString of the home and away counts.
 */
fun getDefenseStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    return listOf(
        // Tackles
        StatRowUIState(
            homeValue = homeStats.defenseTackles.toString(),
            awayValue = awayStats.defenseTackles.toString(),
            label = StringResources.DEFENSE_TACKLES
        ),

        // Tackles for Loss
        StatRowUIState(
            homeValue = homeStats.defenseTacklesForLoss.toString(),
            awayValue = awayStats.defenseTacklesForLoss.toString(),
            label = StringResources.DEFENSE_TACKLES_FOR_LOSS
        ),

        // Sacks
        StatRowUIState(
            homeValue = homeStats.defenseSacks.toString(),
            awayValue = awayStats.defenseSacks.toString(),
            label = StringResources.DEFENSE_SACKS
        ),

        // Sack Yards
        StatRowUIState(
            homeValue = homeStats.defenseSackYards.toString(),
            awayValue = awayStats.defenseSackYards.toString(),
            label = StringResources.DEFENSE_SACK_YARDS
        ),

        // Interceptions
        StatRowUIState(
            homeValue = homeStats.defenseInterceptions.toString(),
            awayValue = awayStats.defenseInterceptions.toString(),
            label = StringResources.DEFENSE_INTERCEPTIONS
        ),

        // Interception TDs
        StatRowUIState(
            homeValue = homeStats.defenseInterceptionTouchdowns.toString(),
            awayValue = awayStats.defenseInterceptionTouchdowns.toString(),
            label = StringResources.DEFENSE_INTERCEPTION_TOUCHDOWNS
        ),

        // Fumble Recoveries
        StatRowUIState(
            homeValue = homeStats.defenseFumbleRecoveries.toString(),
            awayValue = awayStats.defenseFumbleRecoveries.toString(),
            label = StringResources.DEFENSE_FUMBLE_RECOVERIES
        ),

        // Fumble Recovery TDs
        StatRowUIState(
            homeValue = homeStats.defenseFumbleTouchdowns.toString(),
            awayValue = awayStats.defenseFumbleTouchdowns.toString(),
            label = StringResources.DEFENSE_FUMBLE_TOUCHDOWNS
        ),

        // Safeties
        StatRowUIState(
            homeValue = homeStats.defenseSafeties.toString(),
            awayValue = awayStats.defenseSafeties.toString(),
            label = StringResources.DEFENSE_SAFETIES
        )
    )
}

/**
 * Field goals appear twice: once as a made-attempts pair and once as the supplied percentage. The
 * percentage is not recomputed from the pair, so the two rows can disagree if the source data
 * does.
 */
fun getSpecialTeamsStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    // Returns ten rows in a fixed order. Punt average is printed with toString, so its format
    // depends on the field's type.
    return listOf(
        // Field Goals (made-attempts)
        StatRowUIState(
            homeValue = formatRatio(
                homeStats.fieldGoalsMade,
                homeStats.fieldGoalsAttempts
            ),
            awayValue = formatRatio(
                awayStats.fieldGoalsMade,
                awayStats.fieldGoalsAttempts
            ),
            label = StringResources.FIELD_GOALS_MADE
        ),

        // Field Goal %
        StatRowUIState(
            homeValue = formatPercent(homeStats.fieldGoalsPercentage),
            awayValue = formatPercent(awayStats.fieldGoalsPercentage),
            label = StringResources.FIELD_GOALS_PERCENTAGE
        ),

        // Punt Attempts
        StatRowUIState(
            homeValue = homeStats.puntsAttempts.toString(),
            awayValue = awayStats.puntsAttempts.toString(),
            label = StringResources.PUNTS
        ),

        // Punt Average
        StatRowUIState(
            homeValue = homeStats.puntsAverageYards.toString(),
            awayValue = awayStats.puntsAverageYards.toString(),
            label = StringResources.PUNT_AVERAGE_YARDS
        ),

        // Kick Returns
        StatRowUIState(
            homeValue = homeStats.kickReturns.toString(),
            awayValue = awayStats.kickReturns.toString(),
            label = StringResources.KICK_RETURNS
        ),

        // Kick Return Yards
        StatRowUIState(
            homeValue = homeStats.kickReturnsYards.toString(),
            awayValue = awayStats.kickReturnsYards.toString(),
            label = StringResources.KICK_RETURN_YARDS
        ),

        // Kick Return Touchdowns
        StatRowUIState(
            homeValue = homeStats.kickReturnTouchdowns.toString(),
            awayValue = awayStats.kickReturnTouchdowns.toString(),
            label = StringResources.KICK_RETURN_TOUCHDOWNS
        ),

        // Punt Returns
        StatRowUIState(
            homeValue = homeStats.puntReturns.toString(),
            awayValue = awayStats.puntReturns.toString(),
            label = StringResources.PUNT_RETURNS
        ),

        // Punt Return Yards
        StatRowUIState(
            homeValue = homeStats.puntReturnsYards.toString(),
            awayValue = awayStats.puntReturnsYards.toString(),
            label = StringResources.PUNT_RETURN_YARDS
        ),

        // Punt Return Touchdowns
        StatRowUIState(
            homeValue = homeStats.puntReturnsTouchdowns.toString(),
            awayValue = awayStats.puntReturnsTouchdowns.toString(),
            label = StringResources.PUNT_RETURN_TOUCHDOWNS
        )
    )
}

/**
 * Always returns a map with the single key "BASKETBALL", even when stats are missing. In that case
 * the list is empty rather than the result being null, so callers see a section with no rows.
 */
fun EventContext.getBasketballStatComparisons(): Map<String, List<StatRowUIState>> {
    // Held in locals so the null check below can smart-cast them.
    val homeBasketballStats = this.homeBasketballStats
    val awayBasketballStats = this.awayBasketballStats

    // Every basketball row goes into this one list, including defensive stats such as steals and
    // blocks.
    val offenseComparisons = mutableListOf<StatRowUIState>()

    // Both teams are required, or no rows at all are built. Inside, any null field falls back to 0
    // or 0.0, so a missing value renders as "0", "0-0" or "0.0%" and looks the same as a real
    // zero.
    if (homeBasketballStats != null && awayBasketballStats != null) {
        // Field Goals (FGM-FGA)
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatRatio(
                    homeBasketballStats.fieldGoalsMade ?: 0,
                    homeBasketballStats.fieldGoalAttempts ?: 0
                ),
                awayValue = formatRatio(
                    awayBasketballStats.fieldGoalsMade ?: 0,
                    awayBasketballStats.fieldGoalAttempts ?: 0
                ),
                label = StringResources.FIELD_GOALS
            )
        )

        // Field Goal %
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatPercent(homeBasketballStats.fieldGoalPercentage ?: 0.0),
                awayValue = formatPercent(awayBasketballStats.fieldGoalPercentage ?: 0.0),
                label = StringResources.FIELD_GOAL_PERCENTAGE
            )
        )

        // 3-Points Made (3FGM-3FGA)
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatRatio(
                    homeBasketballStats.threePointsMade ?: 0,
                    homeBasketballStats.threePointAttempts ?: 0
                ),
                awayValue = formatRatio(
                    awayBasketballStats.threePointsMade ?: 0,
                    awayBasketballStats.threePointAttempts ?: 0
                ),
                label = StringResources.THREE_POINTS
            )
        )

        // 3-Point %
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatPercent(homeBasketballStats.threePointPercentage ?: 0.0),
                awayValue = formatPercent(awayBasketballStats.threePointPercentage ?: 0.0),
                label = StringResources.THREE_POINT_PERCENTAGE
            )
        )

        // Free Throws (FTM-FTA)
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatRatio(
                    homeBasketballStats.freeThrowsMade ?: 0,
                    homeBasketballStats.freeThrowAttempts ?: 0
                ),
                awayValue = formatRatio(
                    awayBasketballStats.freeThrowsMade ?: 0,
                    awayBasketballStats.freeThrowAttempts ?: 0
                ),
                label = StringResources.FREE_THROWS
            )
        )

        // Free Throw %
        offenseComparisons.add(
            StatRowUIState(
                homeValue = formatPercent(homeBasketballStats.freeThrowPercentage ?: 0.0),
                awayValue = formatPercent(awayBasketballStats.freeThrowPercentage ?: 0.0),
                label = StringResources.FREE_THROW_PERCENTAGE
            )
        )

        // Team Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.teamRebounds ?: 0).toString(),
                awayValue = (awayBasketballStats.teamRebounds ?: 0).toString(),
                label = StringResources.TEAM_REBOUNDS
            )
        )

        // Offensive Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.offensiveRebounds ?: 0).toString(),
                awayValue = (awayBasketballStats.offensiveRebounds ?: 0).toString(),
                label = StringResources.OFFENSIVE_REBOUNDS
            )
        )

        // Defensive Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.defensiveRebounds ?: 0).toString(),
                awayValue = (awayBasketballStats.defensiveRebounds ?: 0).toString(),
                label = StringResources.DEFENSIVE_REBOUNDS
            )
        )

        // Assists
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.assists ?: 0).toString(),
                awayValue = (awayBasketballStats.assists ?: 0).toString(),
                label = StringResources.ASSISTS
            )
        )

        // Turnovers
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.turnovers ?: 0).toString(),
                awayValue = (awayBasketballStats.turnovers ?: 0).toString(),
                label = StringResources.TURNOVERS
            )
        )

        // Steals
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.steals ?: 0).toString(),
                awayValue = (awayBasketballStats.steals ?: 0).toString(),
                label = StringResources.BASKETBALL_STEALS
            )
        )

        // Blocks
        offenseComparisons.add(
            StatRowUIState(
                homeValue = (homeBasketballStats.blocks ?: 0).toString(),
                awayValue = (awayBasketballStats.blocks ?: 0).toString(),
                label = StringResources.BLOCKS
            )
        )
    }

    return mapOf("BASKETBALL" to offenseComparisons)
}

/**
 * Always returns both "HITTING" and "PITCHING" keys, in that order. Each list is filled on its
 * own, so one can be empty while the other has rows, and both are empty when either team's stats
 * object is null.
 */
fun EventContext.getBaseballStatComparisons(): Map<String, List<StatRowUIState>> {
    val homeBaseballStats = this.homeBaseballStats
    val awayBaseballStats = this.awayBaseballStats

    val hittingComparisons = mutableListOf<StatRowUIState>()
    val pitchingComparisons = mutableListOf<StatRowUIState>()

    // The safe calls make a null team stats object count the same as null hitting stats, so no
    // separate check on the outer objects is needed.
    val homeHittingStats = homeBaseballStats?.hittingStats
    val awayHittingStats = awayBaseballStats?.hittingStats

    // Hitting rows need hitting stats for both teams. Null counts inside fall back to 0, so they
    // look the same as a real zero.
    if (homeHittingStats != null && awayHittingStats != null) {
        // Hits
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.hits ?: 0).toString(),
                awayValue = (awayHittingStats.hits ?: 0).toString(),
                label = StringResources.HITS
            )
        )

        // Runs Batted In
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.runsBattedIn ?: 0).toString(),
                awayValue = (awayHittingStats.runsBattedIn ?: 0).toString(),
                label = StringResources.RUNS_BATTED_IN
            )
        )

        // Doubles
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.doubles ?: 0).toString(),
                awayValue = (awayHittingStats.doubles ?: 0).toString(),
                label = StringResources.DOUBLES
            )
        )

        // Triples
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.triples ?: 0).toString(),
                awayValue = (awayHittingStats.triples ?: 0).toString(),
                label = StringResources.TRIPLES
            )
        )

        // Home Runs
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.homeRuns ?: 0).toString(),
                awayValue = (awayHittingStats.homeRuns ?: 0).toString(),
                label = StringResources.HOME_RUNS
            )
        )

        // Walks
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.walks ?: 0).toString(),
                awayValue = (awayHittingStats.walks ?: 0).toString(),
                label = StringResources.WALKS
            )
        )

        // Left on Base
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.leftOnBase ?: 0).toString(),
                awayValue = (awayHittingStats.leftOnBase ?: 0).toString(),
                label = StringResources.LEFT_ON_BASE
            )
        )

        // Steals
        hittingComparisons.add(
            StatRowUIState(
                homeValue = (homeHittingStats.steals ?: 0).toString(),
                awayValue = (awayHittingStats.steals ?: 0).toString(),
                label = StringResources.STEALS
            )
        )
    }

    // Checked separately from hitting, so missing pitching data leaves the hitting rows in place.
    val homePitchingStats = homeBaseballStats?.pitchingStats
    val awayPitchingStats = awayBaseballStats?.pitchingStats

    // Pitching rows reuse the HITS and WALKS labels from the hitting section. Only the map key
    // tells the two sections apart, so rows must not be merged across sections.
    if (homePitchingStats != null && awayPitchingStats != null) {
        // Hits Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.hits ?: 0).toString(),
                awayValue = (awayPitchingStats.hits ?: 0).toString(),
                label = StringResources.HITS
            )
        )

        // Earned Runs Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.earnedRuns ?: 0).toString(),
                awayValue = (awayPitchingStats.earnedRuns ?: 0).toString(),
                label = StringResources.EARNED_RUNS
            )
        )

        // Strikeouts
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.strikeouts ?: 0).toString(),
                awayValue = (awayPitchingStats.strikeouts ?: 0).toString(),
                label = StringResources.STRIKEOUTS
            )
        )

        // Walks Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.walks ?: 0).toString(),
                awayValue = (awayPitchingStats.walks ?: 0).toString(),
                label = StringResources.WALKS
            )
        )

        // Extra Base Hits
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.extraBaseHits ?: 0).toString(),
                awayValue = (awayPitchingStats.extraBaseHits ?: 0).toString(),
                label = StringResources.EXTRA_BASE_HITS
            )
        )

        // Wild Pitches
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.wildPitches ?: 0).toString(),
                awayValue = (awayPitchingStats.wildPitches ?: 0).toString(),
                label = StringResources.WILD_PITCHES
            )
        )

        // Errors (When pitching)
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.pitchingErrors ?: 0).toString(),
                awayValue = (awayPitchingStats.pitchingErrors ?: 0).toString(),
                label = StringResources.PITCHING_ERRORS
            )
        )

        // Caught Stealing (When pitching)
        pitchingComparisons.add(
            StatRowUIState(
                homeValue = (homePitchingStats.caughtStealing ?: 0).toString(),
                awayValue = (awayPitchingStats.caughtStealing ?: 0).toString(),
                label = StringResources.CAUGHT_STEALING
            )
        )
    }

    // Both lists are returned even when empty, so checking for a key does not tell a caller
    // whether rows exist.
    return mapOf(
        "HITTING" to hittingComparisons,
        "PITCHING" to pitchingComparisons
    )
}
