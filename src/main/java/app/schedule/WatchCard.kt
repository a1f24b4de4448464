/*
 * Holds one watch card as immutable data, with required id, slotId, title, created and updated
 * values and nullable optional fields. Each nested class pairs a __typename with one payload whose
 * type comes from elsewhere in the package. Being a data class, it compares, hashes and copies by
 * all 17 constructor values.
 */
package app.schedule

public data class WatchCard(
  public val id: String,
  public val slotId: String,
  public val event: List<Event>?,
  public val title: String,
  public val shortTitle: String?,
  public val url: String?,
  public val show: Show?,
  public val overrideUrl: String?,
  public val description: String?,
  public val duration: String?,
  public val images: Images?,
  public val programTimes: List<ProgramTime>?,
  public val sports: List<Sport>?,
  public val schools: List<School>?,
  public val campaign: String?,
  public val created: String,
  public val updated: String,
) {
  /**
   * Each list entry wraps its ScoreBugEvent with a type name. A null list is distinct from an
   * empty one.
   */
  public data class Event(
    public val __typename: String,
    public val scoreBugEvent: ScoreBugEvent,
  )

  public data class Show(
    public val __typename: String,
    public val show: ShowSummary,
  )

  public data class Images(
    public val __typename: String,
    public val videoImage: VideoImage,
  )

  public data class ProgramTime(
    public val __typename: String,
    public val programTime: app.schedule.ProgramTime2,
  )

  public data class Sport(
    public val __typename: String,
    public val sport: app.schedule.Sport2,
  )

  /**
   * This is separate from AlertButton.School and carries a School2 payload instead of an
   * abbreviation.
   */
  public data class School(
    public val __typename: String,
    public val school: app.schedule.School2,
  )
}
