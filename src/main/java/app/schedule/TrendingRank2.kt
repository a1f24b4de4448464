/*
 * Holds three optional ranks, and toString labels them TrendingRank, printing null for any absent
 * rank.
 */
package app.schedule

data class TrendingRank2(
  val longRank: Int?,
  val mediumRank: Int?,
  val shortRank: Int?,
) {
  override fun toString(): String =
    "TrendingRank(longRank=" + longRank + ", mediumRank=" + mediumRank + ", shortRank=" + shortRank + ")"
}
