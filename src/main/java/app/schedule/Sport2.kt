/*
 * Holds one sport's settings and links as an immutable value: ids, display names, weights, flags,
 * URLs and three optional nested values for logos, onboarding images and a championship. Two
 * instances are equal when all 27 properties match, since the data class keeps its generated
 * equals and hashCode and replaces only toString.
 */
package app.schedule

data class Sport2(
    val id: Int,
    val name: String,
    val abbr: String?,
    val hasScores: Boolean,
    val hasStandings: Boolean,
    val hasEnhancedScoreUnits: Boolean,
    val weight: Int,
    val featured: Boolean,
    val featuredWeight: Int,
    val standingsWeight: Int,
    val menuLabel: String?,
    val shortName: String?,
    val logos: Logos?,
    val onBoardingImages: OnBoardingImages?,
    val inSeason: Boolean,
    val defaultSeason: String?,
    val isVisible: Boolean,
    val url: String,
    val scheduleUrl: String,
    val standingsUrl: String?,
    val scoresUrl: String?,
    val defaultDuration: Int,
    val championship: Championship?,
    val hasContext: Boolean,
    val isWeekBased: Boolean,
    val videoFilterWeight: Int,
    val sdp: Boolean,
) {
    /**
     * Prints every property in declaration order, but labels the result Sport rather than Sport2.
     */
    override fun toString(): String =
        "Sport(id=$id, name=$name, abbr=$abbr, hasScores=$hasScores, hasStandings=$hasStandings" +
            ", hasEnhancedScoreUnits=$hasEnhancedScoreUnits, weight=$weight, featured=$featured" +
            ", featuredWeight=$featuredWeight, standingsWeight=$standingsWeight, menuLabel=$menuLabel" +
            ", shortName=$shortName, logos=$logos, onBoardingImages=$onBoardingImages, inSeason=$inSeason" +
            ", defaultSeason=$defaultSeason, isVisible=$isVisible, url=$url, scheduleUrl=$scheduleUrl" +
            ", standingsUrl=$standingsUrl, scoresUrl=$scoresUrl, defaultDuration=$defaultDuration" +
            ", championship=$championship, hasContext=$hasContext, isWeekBased=$isWeekBased" +
            ", videoFilterWeight=$videoFilterWeight, sdp=$sdp)"

    /**
     * Logos and OnBoardingImages have the same shape, a __typename and an Images2, yet they are
     * separate types whose instances never compare equal to each other.
     */
    data class Logos(
        val __typename: String,
        val images: Images2,
    )

    data class OnBoardingImages(
        val __typename: String,
        val images: Images2,
    )

    /**
     * Every field is nullable, so a championship may carry only some of its title, links and logo.
     */
    data class Championship(
        val title: String?,
        val eventUrlTitle: String?,
        val eventUrl: String?,
        val eventLogo: EventLogo?,
        val ticketsUrl: String?,
    )

    data class EventLogo(
        val large: String,
        val medium: String,
        val small: String,
        val tiny: String,
    )
}
