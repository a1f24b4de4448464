/*
 * Holds one school's identity, flags and optional images.
 */
package app.schedule

data class School2(
    val id: Int,
    val name: String,
    val abbr: String,
    val isPac12: Boolean,
    val isHomeTeam: Boolean?,
    val images: SchoolImages?,
) {
    /**
     * Prints the class name as School rather than School2.
     */
    override fun toString(): String =
        "School(id=$id, name=$name, abbr=$abbr, isPac12=$isPac12, isHomeTeam=$isHomeTeam, images=$images)"

    data class SchoolImages(val __typename: String, val images: Images2) {
        override fun toString(): String = "Images(__typename=$__typename, images=$images)"
    }
}
