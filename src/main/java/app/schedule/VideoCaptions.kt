/*
 * Holds four optional caption references, one per caption format, each of which may be null.
 */
package app.schedule

data class VideoCaptions(
        val hls: String?,
        val scc: String?,
        val srt: String?,
        val vtt: String?
    ) {
    override fun toString() =
            "VideoCaptions(hls=$hls, scc=$scc, srt=$srt, vtt=$vtt)"
}
