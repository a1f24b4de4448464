/*
 * Holds an event's date flags and optional start and end times; toString labels it EventDate, not
 * EventDate2.
 */
package app.schedule

data class EventDate2(
    val tbd: Boolean,
    val allDay: Boolean,
    val startTime: String?,
    val endTime: String?,
) {
    override fun toString(): String =
        "EventDate(tbd=$tbd, allDay=$allDay, startTime=$startTime, endTime=$endTime)"
}
