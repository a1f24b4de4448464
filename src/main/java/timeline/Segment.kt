package timeline

/** A marked stretch of a video on the time bar, from start to end in milliseconds, drawn in its color. */
data class Segment(val startTimeMs: Long, val endTimeMs: Long, val color: Int)
