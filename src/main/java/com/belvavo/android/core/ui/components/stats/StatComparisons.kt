/*
 * Turns the home and away team statistics held on an EventContext into named sections of
 * StatRowUIState rows, each row pairing a home display string and an away display string under a
 * title from StringResources. The football, basketball and baseball entry points are extension
 * functions on EventContext. Football hands both teams' FootballStats to three section builders,
 * while basketball and baseball build their lists inline. Two small formatters render
 * "made-attempts" pairs and percentages, and every other value is shown through toString. The
 * sports handle missing data differently: football returns null, while basketball and baseball
 * return maps whose lists may be empty, with absent numeric fields shown as zero.
 */
package com.belvavo.android.core.ui.components.stats

import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.network.models.stats.FootballStats
import app.navigation.StringResources

/**
 * Appends a percent sign to the Double's default string form, with no rounding or scaling. So 62.5
 * becomes "62.5%", a whole 50.0 keeps its decimal as "50.0%", and 66.66666666666667 shows every
 * digit. A fraction such as 0.625 would print as "0.625%". Basketball callers pass 0.0 for a
 * missing percentage, which gives "0.0%".
 */
fun formatPercent(value: Double): String = "$value%"

/**
 * Joins the two counts with a hyphen, made first, so 18 completions on 27 attempts gives "18-27".
 * Nothing is divided or compared, so zero attempts simply yields "0-0".
 */
fun formatRatio(made: Int, attempts: Int): String = "$made-$attempts"

/**
 * Builds the three football sections from both teams' stats. Unlike the basketball and baseball
 * builders, it returns null when either team's stats are absent, so callers must handle a null
 * map. The section keys are plain string literals that consumers have to match exactly.
 */
fun EventContext.getFootballStatComparisons(): Map<String, List<StatRowUIState>>? {
    // Copying the properties into local vals lets the null check below smart-cast both values to
    // non-null FootballStats. A check made directly on this.homeStats would not narrow the type if
    // the property is mutable or declared in another module.
    val homeStats = this.homeStats
    val awayStats = this.awayStats

    // Every row needs both a home value and an away value. If one team is missing, the whole
    // football view is dropped instead of showing half-filled rows.
    if (homeStats == null || awayStats == null) return null

    // The three builders are independent pure functions of the same pair of stats, so the order of
    // these calls has no effect on the result.
    val offenseStatComparisons = getOffenseStatComparisons(homeStats, awayStats)
    val defenseStatComparisons = getDefenseStatComparisons(homeStats, awayStats)
    val specialTeamsStatComparisons = getSpecialTeamsStatComparisons(homeStats, awayStats)

    // mapOf keeps insertion order, so iteration yields OFFENSE, DEFENSE, then SPECIAL_TEAMS. Those
    // sections hold 9, 9 and 10 rows, and none of them is ever empty.
    return mapOf(
        "OFFENSE" to offenseStatComparisons,
        "DEFENSE" to defenseStatComparisons,
        "SPECIAL_TEAMS" to specialTeamsStatComparisons
    )
}

/**
 * Returns the nine offense rows in a fixed order. possessionTime is passed through as it is,
 * without formatting, while the other values go through formatRatio, formatPercent or toString.
 */
fun getOffenseStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    // The completions row shows the two raw counts, for example "21-30". The percentage row that
    // follows is read from passingCompletionPercentage and is not derived from those counts.
    return listOf(
        StatRowUIState(
            homeStat = homeStats.possessionTime,
            awayStat = awayStats.possessionTime,
            statTitle = StringResources.POSSESSION_TIME
        ),

        // Completions
        StatRowUIState(
            homeStat = formatRatio(
                homeStats.passingCompletion,
                homeStats.passingAttempt
            ),
            awayStat = formatRatio(
                awayStats.passingCompletion,
                awayStats.passingAttempt
            ),
            statTitle = StringResources.PASSING_COMPLETIONS
        ),

        // Completion %
        StatRowUIState(
            homeStat = formatPercent(homeStats.passingCompletionPercentage),
            awayStat = formatPercent(awayStats.passingCompletionPercentage),
            statTitle = StringResources.COMPLETION_PERCENTAGE
        ),

        // Passing Yards
        StatRowUIState(
            homeStat = homeStats.passingYards.toString(),
            awayStat = awayStats.passingYards.toString(),
            statTitle = StringResources.PASSING_YARDS
        ),

        // Passing TDs
        StatRowUIState(
            homeStat = homeStats.passingTouchdowns.toString(),
            awayStat = awayStats.passingTouchdowns.toString(),
            statTitle = StringResources.PASSING_TOUCHDOWNS
        ),

        // Rushing Yards
        StatRowUIState(
            homeStat = homeStats.rushingYards.toString(),
            awayStat = awayStats.rushingYards.toString(),
            statTitle = StringResources.RUSHING_YARDS
        ),

        // Rushing TDs
        StatRowUIState(
            homeStat = homeStats.rushingTouchdowns.toString(),
            awayStat = awayStats.rushingTouchdowns.toString(),
            statTitle = StringResources.RUSHING_TOUCHDOWNS
        ),

        // Receiving Yards
        StatRowUIState(
            homeStat = homeStats.receivingYards.toString(),
            awayStat = awayStats.receivingYards.toString(),
            statTitle = StringResources.RECEIVING_YARDS
        ),

        // Receiving TDs
        StatRowUIState(
            homeStat = homeStats.receivingTouchdowns.toString(),
            awayStat = awayStats.receivingTouchdowns.toString(),
            statTitle = StringResources.RECEIVING_TOUCHDOWNS
        )
    )
}

/**
 * Returns the nine defense rows. Each value is only the field's toString, so a field's numeric
 * type decides how it prints, and no pair or percent formatting applies here.
 */
fun getDefenseStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    // Rows come out in list order, starting with tackles and ending with safeties.
    return listOf(
        // Tackles
        StatRowUIState(
            homeStat = homeStats.defenseTackles.toString(),
            awayStat = awayStats.defenseTackles.toString(),
            statTitle = StringResources.DEFENSE_TACKLES
        ),

        // Tackles for Loss
        StatRowUIState(
            homeStat = homeStats.defenseTacklesForLoss.toString(),
            awayStat = awayStats.defenseTacklesForLoss.toString(),
            statTitle = StringResources.DEFENSE_TACKLES_FOR_LOSS
        ),

        // Sacks
        StatRowUIState(
            homeStat = homeStats.defenseSacks.toString(),
            awayStat = awayStats.defenseSacks.toString(),
            statTitle = StringResources.DEFENSE_SACKS
        ),

        // Sack Yards
        StatRowUIState(
            homeStat = homeStats.defenseSackYards.toString(),
            awayStat = awayStats.defenseSackYards.toString(),
            statTitle = StringResources.DEFENSE_SACK_YARDS
        ),

        // Interceptions
        StatRowUIState(
            homeStat = homeStats.defenseInterceptions.toString(),
            awayStat = awayStats.defenseInterceptions.toString(),
            statTitle = StringResources.DEFENSE_INTERCEPTIONS
        ),

        // Interception TDs
        StatRowUIState(
            homeStat = homeStats.defenseInterceptionTouchdowns.toString(),
            awayStat = awayStats.defenseInterceptionTouchdowns.toString(),
            statTitle = StringResources.DEFENSE_INTERCEPTION_TOUCHDOWNS
        ),

        // Fumble Recoveries
        StatRowUIState(
            homeStat = homeStats.defenseFumbleRecoveries.toString(),
            awayStat = awayStats.defenseFumbleRecoveries.toString(),
            statTitle = StringResources.DEFENSE_FUMBLE_RECOVERIES
        ),

        // Fumble Recovery TDs
        StatRowUIState(
            homeStat = homeStats.defenseFumbleTouchdowns.toString(),
            awayStat = awayStats.defenseFumbleTouchdowns.toString(),
            statTitle = StringResources.DEFENSE_FUMBLE_TOUCHDOWNS
        ),

        // Safeties
        StatRowUIState(
            homeStat = homeStats.defenseSafeties.toString(),
            awayStat = awayStats.defenseSafeties.toString(),
            statTitle = StringResources.DEFENSE_SAFETIES
        )
    )
}

/**
 * Returns the ten special-teams rows. Only the first two rows use the formatters: the field-goal
 * pair through formatRatio and the field-goal percentage through formatPercent. The remaining rows
 * print each field's toString.
 */
fun getSpecialTeamsStatComparisons(
    homeStats: FootballStats,
    awayStats: FootballStats
): List<StatRowUIState> {
    // A team with 2 made on 3 field-goal attempts shows "2-3". Its percentage row comes separately
    // from fieldGoalsPercentage and is not computed from these counts.
    return listOf(
        // Field Goals (made-attempts)
        StatRowUIState(
            homeStat = formatRatio(
                homeStats.fieldGoalsMade,
                homeStats.fieldGoalsAttempts
            ),
            awayStat = formatRatio(
                awayStats.fieldGoalsMade,
                awayStats.fieldGoalsAttempts
            ),
            statTitle = StringResources.FIELD_GOALS_MADE
        ),

        // Field Goal %
        StatRowUIState(
            homeStat = formatPercent(homeStats.fieldGoalsPercentage),
            awayStat = formatPercent(awayStats.fieldGoalsPercentage),
            statTitle = StringResources.FIELD_GOALS_PERCENTAGE
        ),

        // Punt Attempts
        StatRowUIState(
            homeStat = homeStats.puntsAttempts.toString(),
            awayStat = awayStats.puntsAttempts.toString(),
            statTitle = StringResources.PUNTS
        ),

        // Punt Average
        StatRowUIState(
            homeStat = homeStats.puntsAverageYards.toString(),
            awayStat = awayStats.puntsAverageYards.toString(),
            statTitle = StringResources.PUNT_AVERAGE_YARDS
        ),

        // Kick Returns
        StatRowUIState(
            homeStat = homeStats.kickReturns.toString(),
            awayStat = awayStats.kickReturns.toString(),
            statTitle = StringResources.KICK_RETURNS
        ),

        // Kick Return Yards
        StatRowUIState(
            homeStat = homeStats.kickReturnsYards.toString(),
            awayStat = awayStats.kickReturnsYards.toString(),
            statTitle = StringResources.KICK_RETURN_YARDS
        ),

        // Kick Return Touchdowns
        StatRowUIState(
            homeStat = homeStats.kickReturnTouchdowns.toString(),
            awayStat = awayStats.kickReturnTouchdowns.toString(),
            statTitle = StringResources.KICK_RETURN_TOUCHDOWNS
        ),

        // Punt Returns
        StatRowUIState(
            homeStat = homeStats.puntReturns.toString(),
            awayStat = awayStats.puntReturns.toString(),
            statTitle = StringResources.PUNT_RETURNS
        ),

        // Punt Return Yards
        StatRowUIState(
            homeStat = homeStats.puntReturnsYards.toString(),
            awayStat = awayStats.puntReturnsYards.toString(),
            statTitle = StringResources.PUNT_RETURN_YARDS
        ),

        // Punt Return Touchdowns
        StatRowUIState(
            homeStat = homeStats.puntReturnsTouchdowns.toString(),
            awayStat = awayStats.puntReturnsTouchdowns.toString(),
            statTitle = StringResources.PUNT_RETURN_TOUCHDOWNS
        )
    )
}

/**
 * Always returns a non-null map with the single key "BASKETBALL". One list carries all thirteen
 * rows, including rebounds, steals and blocks. The list is empty when either team's basketball
 * stats are missing.
 */
fun EventContext.getBasketballStatComparisons(): Map<String, List<StatRowUIState>> {
    // The local vals allow the combined null check below to smart-cast both stats objects for the
    // whole block.
    val homeBasketballStats = this.homeBasketballStats
    val awayBasketballStats = this.awayBasketballStats

    // The list starts empty and is filled only inside the block below. The UI therefore receives
    // the key with no rows rather than a null map.
    val offenseComparisons = mutableListOf<StatRowUIState>()

    // Inside this block every nullable field falls back to a default: counts to 0 and percentages
    // to 0.0. A missing field therefore looks the same as a real zero. For example, a null
    // fieldGoalsMade with 40 attempts renders as "0-40", and a null percentage renders as "0.0%".
    if (homeBasketballStats != null && awayBasketballStats != null) {
        // Field Goals (FGM-FGA)
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatRatio(
                    homeBasketballStats.fieldGoalsMade ?: 0,
                    homeBasketballStats.fieldGoalAttempts ?: 0
                ),
                awayStat = formatRatio(
                    awayBasketballStats.fieldGoalsMade ?: 0,
                    awayBasketballStats.fieldGoalAttempts ?: 0
                ),
                statTitle = StringResources.FIELD_GOALS
            )
        )

        // Field Goal %
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatPercent(homeBasketballStats.fieldGoalPercentage ?: 0.0),
                awayStat = formatPercent(awayBasketballStats.fieldGoalPercentage ?: 0.0),
                statTitle = StringResources.FIELD_GOAL_PERCENTAGE
            )
        )

        // 3-Points Made (3FGM-3FGA)
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatRatio(
                    homeBasketballStats.threePointsMade ?: 0,
                    homeBasketballStats.threePointAttempts ?: 0
                ),
                awayStat = formatRatio(
                    awayBasketballStats.threePointsMade ?: 0,
                    awayBasketballStats.threePointAttempts ?: 0
                ),
                statTitle = StringResources.THREE_POINTS
            )
        )

        // 3-Point %
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatPercent(homeBasketballStats.threePointPercentage ?: 0.0),
                awayStat = formatPercent(awayBasketballStats.threePointPercentage ?: 0.0),
                statTitle = StringResources.THREE_POINT_PERCENTAGE
            )
        )

        // Free Throws (FTM-FTA)
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatRatio(
                    homeBasketballStats.freeThrowsMade ?: 0,
                    homeBasketballStats.freeThrowAttempts ?: 0
                ),
                awayStat = formatRatio(
                    awayBasketballStats.freeThrowsMade ?: 0,
                    awayBasketballStats.freeThrowAttempts ?: 0
                ),
                statTitle = StringResources.FREE_THROWS
            )
        )

        // Free Throw %
        offenseComparisons.add(
            StatRowUIState(
                homeStat = formatPercent(homeBasketballStats.freeThrowPercentage ?: 0.0),
                awayStat = formatPercent(awayBasketballStats.freeThrowPercentage ?: 0.0),
                statTitle = StringResources.FREE_THROW_PERCENTAGE
            )
        )

        // Team Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.teamRebounds ?: 0).toString(),
                awayStat = (awayBasketballStats.teamRebounds ?: 0).toString(),
                statTitle = StringResources.TEAM_REBOUNDS
            )
        )

        // Offensive Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.offensiveRebounds ?: 0).toString(),
                awayStat = (awayBasketballStats.offensiveRebounds ?: 0).toString(),
                statTitle = StringResources.OFFENSIVE_REBOUNDS
            )
        )

        // Defensive Rebounds
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.defensiveRebounds ?: 0).toString(),
                awayStat = (awayBasketballStats.defensiveRebounds ?: 0).toString(),
                statTitle = StringResources.DEFENSIVE_REBOUNDS
            )
        )

        // Assists
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.assists ?: 0).toString(),
                awayStat = (awayBasketballStats.assists ?: 0).toString(),
                statTitle = StringResources.ASSISTS
            )
        )

        // Turnovers
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.turnovers ?: 0).toString(),
                awayStat = (awayBasketballStats.turnovers ?: 0).toString(),
                statTitle = StringResources.TURNOVERS
            )
        )

        // Steals
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.steals ?: 0).toString(),
                awayStat = (awayBasketballStats.steals ?: 0).toString(),
                statTitle = StringResources.BASKETBALL_STEALS
            )
        )

        // Blocks
        offenseComparisons.add(
            StatRowUIState(
                homeStat = (homeBasketballStats.blocks ?: 0).toString(),
                awayStat = (awayBasketballStats.blocks ?: 0).toString(),
                statTitle = StringResources.BLOCKS
            )
        )
    }

    // The key is fixed, so callers receive exactly one section regardless of how many rows were
    // added.
    return mapOf("BASKETBALL" to offenseComparisons)
}

/**
 * Builds the hitting and pitching sections independently, so one list can be filled while the
 * other stays empty. Both keys are always present, in the order HITTING then PITCHING, and the
 * function never returns null.
 */
fun EventContext.getBaseballStatComparisons(): Map<String, List<StatRowUIState>> {
    val homeBaseballStats = this.homeBaseballStats
    val awayBaseballStats = this.awayBaseballStats

    // Each list starts empty and is filled only by its own guarded block below.
    val hittingComparisons = mutableListOf<StatRowUIState>()
    val pitchingComparisons = mutableListOf<StatRowUIState>()

    // The safe calls give null when either team's baseball stats object is null, or when its
    // hittingStats is null. That lets the single check below cover both levels.
    val homeHittingStats = homeBaseballStats?.hittingStats
    val awayHittingStats = awayBaseballStats?.hittingStats

    // Adds eight hitting rows only when both teams have hitting stats. Each nullable count shows
    // as "0" when absent.
    if (homeHittingStats != null && awayHittingStats != null) {
        // Hits
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.hits ?: 0).toString(),
                awayStat = (awayHittingStats.hits ?: 0).toString(),
                statTitle = StringResources.HITS
            )
        )

        // Runs Batted In
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.runsBattedIn ?: 0).toString(),
                awayStat = (awayHittingStats.runsBattedIn ?: 0).toString(),
                statTitle = StringResources.RUNS_BATTED_IN
            )
        )

        // Doubles
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.doubles ?: 0).toString(),
                awayStat = (awayHittingStats.doubles ?: 0).toString(),
                statTitle = StringResources.DOUBLES
            )
        )

        // Triples
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.triples ?: 0).toString(),
                awayStat = (awayHittingStats.triples ?: 0).toString(),
                statTitle = StringResources.TRIPLES
            )
        )

        // Home Runs
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.homeRuns ?: 0).toString(),
                awayStat = (awayHittingStats.homeRuns ?: 0).toString(),
                statTitle = StringResources.HOME_RUNS
            )
        )

        // Walks
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.walks ?: 0).toString(),
                awayStat = (awayHittingStats.walks ?: 0).toString(),
                statTitle = StringResources.WALKS
            )
        )

        // Left on Base
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.leftOnBase ?: 0).toString(),
                awayStat = (awayHittingStats.leftOnBase ?: 0).toString(),
                statTitle = StringResources.LEFT_ON_BASE
            )
        )

        // Steals
        hittingComparisons.add(
            StatRowUIState(
                homeStat = (homeHittingStats.steals ?: 0).toString(),
                awayStat = (awayHittingStats.steals ?: 0).toString(),
                statTitle = StringResources.STEALS
            )
        )
    }

    // These are resolved the same way as the hitting pair, so missing pitching data does not
    // affect the hitting rows already built.
    val homePitchingStats = homeBaseballStats?.pitchingStats
    val awayPitchingStats = awayBaseballStats?.pitchingStats

    // Adds eight pitching rows when both sides have pitching stats. The HITS and WALKS titles are
    // the same resources the hitting rows use, so only the section key tells those rows apart.
    if (homePitchingStats != null && awayPitchingStats != null) {
        // Hits Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.hits ?: 0).toString(),
                awayStat = (awayPitchingStats.hits ?: 0).toString(),
                statTitle = StringResources.HITS
            )
        )

        // Earned Runs Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.earnedRuns ?: 0).toString(),
                awayStat = (awayPitchingStats.earnedRuns ?: 0).toString(),
                statTitle = StringResources.EARNED_RUNS
            )
        )

        // Strikeouts
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.strikeouts ?: 0).toString(),
                awayStat = (awayPitchingStats.strikeouts ?: 0).toString(),
                statTitle = StringResources.STRIKEOUTS
            )
        )

        // Walks Allowed
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.walks ?: 0).toString(),
                awayStat = (awayPitchingStats.walks ?: 0).toString(),
                statTitle = StringResources.WALKS
            )
        )

        // Extra Base Hits
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.extraBaseHits ?: 0).toString(),
                awayStat = (awayPitchingStats.extraBaseHits ?: 0).toString(),
                statTitle = StringResources.EXTRA_BASE_HITS
            )
        )

        // Wild Pitches
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.wildPitches ?: 0).toString(),
                awayStat = (awayPitchingStats.wildPitches ?: 0).toString(),
                statTitle = StringResources.WILD_PITCHES
            )
        )

        // Errors (When pitching)
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.pitchingErrors ?: 0).toString(),
                awayStat = (awayPitchingStats.pitchingErrors ?: 0).toString(),
                statTitle = StringResources.PITCHING_ERRORS
            )
        )

        // Caught Stealing (When pitching)
        pitchingComparisons.add(
            StatRowUIState(
                homeStat = (homePitchingStats.caughtStealing ?: 0).toString(),
                awayStat = (awayPitchingStats.caughtStealing ?: 0).toString(),
                statTitle = StringResources.CAUGHT_STEALING
            )
        )
    }

    // Either list may be empty here. The keys are string literals that consumers must match
    // exactly.
    return mapOf(
        "HITTING" to hittingComparisons,
        "PITCHING" to pitchingComparisons
    )
}
