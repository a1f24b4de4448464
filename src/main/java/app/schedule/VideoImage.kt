/*
 * Holds four image URL strings and compares, hashes and prints them by value.
 */
package app.schedule

class VideoImage(
    val tiny: String,
    val small: String,
    val medium: String,
    val large: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoImage) return false

        if (tiny != other.tiny) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    /**
     * The hash is built with the usual factor of 31, so hashes of 1, 2, 3 and 4 give
     * ((1·31+2)·31+3)·31+4 = 31810. Larger values wrap around silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = tiny.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoImage(tiny=$tiny, small=$small, medium=$medium, large=$large)"
    }
}
