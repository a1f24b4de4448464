/*
 * Holds a season's name, optional timespan and year, start and end dates as strings, and an
 * optional list of numbered weeks; toString prints them as Season and Week.
 */
package app.schedule

public data class Season2(
  val name: String,
  val timespan: String?,
  val year: String?,
  val startDate: String,
  val endDate: String,
  val weeks: List<Week2>?,
) {
  public override fun toString(): String =
    "Season(name=$name, timespan=$timespan, year=$year, startDate=$startDate, endDate=$endDate, weeks=$weeks)"

  public data class Week2(
    val week: Int,
    val title: String?,
    val start: String,
    val end: String,
  ) {
    public override fun toString(): String =
      "Week(week=$week, title=$title, start=$start, end=$end)"
  }
}
