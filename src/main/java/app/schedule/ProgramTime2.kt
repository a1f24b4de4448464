/*
 * Holds program time data in plain data classes whose toString output uses the labels ProgramTime,
 * Network and Network1 rather than the class names.
 */
package app.schedule

public data class ProgramTime2(
  val startTime: String,
  val endTime: String,
  val broadcastStatus: String,
  val networks: List<Network2>?,
) {
  public override fun toString(): String =
    "ProgramTime(startTime=$startTime, endTime=$endTime, broadcastStatus=$broadcastStatus, networks=$networks)"

  public data class Network2(
    val network: ProgramNetwork?,
    val trackSegmentId: String?,
  ) {
    public override fun toString(): String =
      "Network(network=$network, trackSegmentId=$trackSegmentId)"
  }

  /**
   * network is typed as app.schedule.Network2 because inside ProgramTime2 the bare name would
   * resolve to the nested Network2.
   */
  public data class ProgramNetwork(
    val __typename: String,
    val network: app.schedule.Network2,
  ) {
    public override fun toString(): String =
      "Network1(__typename=$__typename, network=$network)"
  }
}
