/*
 * Decides whether a VOD's trending rank counts as trending under the configured settings, and
 * copies the three rank values from query result types into TrendingRank.
 */
package app.mapping

import app.schedule.EventVod
import app.schedule.Vod2
import com.belvavo.android.core_data.db.vod.TrendingRank
import com.belvavo.android.core_data.network.models.config.TrendingSettings

/**
 * Any unrecognised key falls back to MEDIUM.
 */
fun toRankLength(rankLength: String): RankLength {
    return when (rankLength) {
        "short_rank" -> RankLength.SHORT
        "medium_rank" -> RankLength.MEDIUM
        "long_rank" -> RankLength.LONG
        else -> RankLength.MEDIUM
    }
}

fun isRankEligible(rank: TrendingRank?, trendingSettings: TrendingSettings): Boolean {
    val rankLength = toRankLength(trendingSettings.rankLength)

    // The rank for the chosen length must be non-null and within 1 to the matching count. With
    // "short_rank" and shortVod 10, a shortRank of 3 passes, while 0, 11 or a null rank fail. A
    // count below 1 makes the range empty, so nothing passes.
    return if (rankLength == RankLength.SHORT)
        rank?.shortRank != null && rank.shortRank!! in (1..trendingSettings.shortVod)
    else if (toRankLength(trendingSettings.rankLength) == RankLength.MEDIUM)
        rank?.mediumRank != null && rank.mediumRank!! in (1..trendingSettings.mediumVod)
    else
        rank?.longRank != null && rank.longRank!! in (1..trendingSettings.longVod)
}

fun EventVod.TrendingRank.toTrendingRank(): TrendingRank {
    return TrendingRank(
        shortRank = this.shortRank,
        mediumRank = this.mediumRank,
        longRank = this.longRank
    )
}

fun Vod2.TrendingRankAlt.toTrendingRank(): TrendingRank {
    return TrendingRank(
            shortRank = this.shortRank,
            mediumRank = this.mediumRank,
            longRank = this.longRank
    )
}

fun Vod2.TrendingRank.toTrendingRank(): TrendingRank {
    return TrendingRank(
        shortRank = this.shortRank,
        mediumRank = this.mediumRank,
        longRank = this.longRank
    )
}
