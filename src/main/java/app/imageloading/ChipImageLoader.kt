package app.imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.target.Target
import coil.transition.CrossfadeTransition
import coil.transition.Transition
import coil.transition.TransitionTarget
import com.google.android.material.chip.Chip

/**
 * Keeps no state; each call gets its loader from the view's context.
 */
object ChipImageLoader {

    /**
     * Load a simple image into an ImageView
     */
    fun loadImage(
            imageView: ImageView,
            url: String?,
            placeholderResId: Int?,
            errorResId: Int?,
            transition: BonusIndicators,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)

        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)

        // Placeholder and error images are set only when an id is given.
        placeholderResId?.let { requestBuilder.placeholder(it) }
        errorResId?.let { requestBuilder.error(it) }

        // Add transition based on enum
        when (transition) {
            // Only ALWAYS_CROSSFADE adds a transition; every other value loads without one.
            BonusIndicators.ALWAYS_CROSSFADE -> {
                requestBuilder.transitionFactory(object : Transition.Factory {
                    override fun create(target: TransitionTarget, result: ImageResult) =
                        createCrossfadeTransition(target, result)
                })
            }
            else -> {}
        }

        imageLoader.enqueue(requestBuilder.build())
    }

    /**
     * Load an icon into a Chip using a resource ID
     */
    fun loadChipIcon(chip: Chip, iconResId: Int) {
        val request = ImageRequest.Builder(chip.context)
            .data(iconResId)
            .target(ChipIconRetryTarget(chip))
            .allowHardware(false)
            .build()

        Coil.imageLoader(chip.context).enqueue(request)
    }

    /**
     * Load an icon into a Chip using a URL
     */
    fun loadChipIconUrl(chip: Chip, url: String?) {
        val request = ImageRequest.Builder(chip.context)
            .data(url)
            .target(ChipIconTarget(chip))
            .allowHardware(false)
            .build()

        Coil.imageLoader(chip.context).enqueue(request)
    }

    /**
     * Creates a crossfade transition for the given target and result
     */
    private fun createCrossfadeTransition(target: TransitionTarget, result: ImageResult): Transition {
        // Target and result are ignored; every crossfade uses the same 300 duration.
        return CrossfadeTransition(target, result, 300)
    }

    /**
     * Target that sets the loaded drawable as the chip icon
     */
    class ChipIconTarget(private val chip: Chip) : Target {
        /**
         * Success callback; a null drawable removes the chip's icon.
         */
        override fun onSuccess(drawable: Drawable) {
            chip.chipIcon = drawable
        }

        /**
         * Leaves the current icon unchanged.
         */
        override fun onStart(drawable: Drawable?) {
            // No need to handle this
        }

        override fun onError(drawable: Drawable?) {
            // No need to handle this
        }
    }

    /**
     * Target that sets the loaded drawable as the chip icon
     */
    class ChipIconRetryTarget(private val chip: Chip) : Target {
        override fun onSuccess(drawable: Drawable) {
            chip.chipIcon = drawable
        }

        override fun onStart(drawable: Drawable?) {
            // No need to handle this
        }

        override fun onError(drawable: Drawable?) {
            // No need to handle this
        }
    }
}
