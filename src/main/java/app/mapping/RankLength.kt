package app.mapping

/** Which trending rank a VOD is judged by; toRankLength reads it from the config string. */
enum class RankLength { SHORT, MEDIUM, LONG }
