package timeline

/** A chapter of a video on the time bar: from its display start to its end, in milliseconds. */
data class Chapter(val displayStartTimeMs: Long, val endTimeMs: Long)
