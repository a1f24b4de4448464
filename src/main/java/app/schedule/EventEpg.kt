/*
 * Holds one program guide entry with its related data. Each nested wrapper keeps the GraphQL
 * __typename beside a fragment object from this package.
 */
package app.schedule

/**
 * Lists such as event, programTimes, sports and schools may be null, and their elements may also
 * be null, so readers must check both.
 */
data class EventEpg(
	val id: String,
	val slotId: String,
	val event: List<Event?>?,
	val title: String,
	val shortTitle: String?,
	val url: String?,
	val show: Show?,
	val overrideUrl: String?,
	val description: String?,
	val duration: String?,
	val images: Images?,
	val programTimes: List<ProgramTime?>?,
	val sports: List<Sport?>?,
	val schools: List<School?>?,
	val campaign: String?,
	val created: String,
	val updated: String
) {
	/**
	 * As in the other wrappers here, __typename records the concrete GraphQL type the fragment was
	 * read from.
	 */
	data class Event(
		val __typename: String,
		val scoresEvent: ScoresEvent
	)

	data class Show(
		val __typename: String,
		val show: ShowSummary
	)

	data class Images(
		val __typename: String,
		val videoImage: VideoImage
	)

	data class ProgramTime(
		val __typename: String,
		val programTime: app.schedule.ProgramTime2
	)

	data class Sport(
		val __typename: String,
		val sport: app.schedule.Sport2
	)

	data class School(
		val __typename: String,
		val eventSchool: EventSchool
	)
}
