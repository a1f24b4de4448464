/*
 * Holds one school's id, name, abbreviation, Pac-12 flag, optional small image URL and optional
 * home-team flag.
 */
package app.schedule

data class DetailsSchool(
    val id: Int,
    val name: String,
    val abbr: String,
    val pac12: Boolean,
    val images: Images?,
    val homeTeam: Boolean?,
) {
    /**
     * Wraps the single image string, so a school with images always carries a non-null small
     * value.
     */
    data class Images(
        val small: String,
    )
}
