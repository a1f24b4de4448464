/*
 * Data model for a school with its sports, networks and images, where each nested wrapper pairs a
 * __typename string with the value it wraps.
 */
package app.schedule

data class FullSchool(
    val id: Int,
    val name: String,
    val abbr: String,
    val mascot: String?,
    val sports: List<Sport>?,
    val networks: List<Network>?,
    val isPac12: Boolean,
    val url: String?,
    val images: Images?,
    val onBoardingImages: OnBoardingImages?,
    val isHomeTeam: Boolean?
    ) {
    /**
     * Images and OnBoardingImages have the same shape and both wrap Images2.
     */
    data class Images(
        val __typename: String,
        val images: app.schedule.Images2
    )

    data class Network(
        val __typename: String,
        val network: app.schedule.Network2
    )

    data class OnBoardingImages(
        val __typename: String,
        val images: app.schedule.Images2
    )

    data class Sport(
        val __typename: String,
        val sport: Sport2
    )
    }
