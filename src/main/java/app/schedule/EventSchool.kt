/*
 * Holds a school as shown for an event, with a nullable home-team flag and nullable images. The
 * nested SchoolImages pairs a __typename with an Images2 value and prints itself under the label
 * Images.
 */
package app.schedule

data class EventSchool(
        val id: Int,
        val name: String,
        val abbr: String,
        val pac12: Boolean,
        val homeTeam: Boolean?,
        val images: SchoolImages?
                      ) {
    data class SchoolImages(
            val typename: String,
            val images: app.schedule.Images2
                           ) {
        override fun toString() = "Images(__typename=$typename, images=$images)"
    }

    override fun toString() =
            "EventSchool(id=$id, name=$name, abbr=$abbr, pac12=$pac12, homeTeam=$homeTeam, images=$images)"
}
