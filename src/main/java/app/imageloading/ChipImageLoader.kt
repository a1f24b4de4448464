package app.imageloading

import a6.b_2
import a6.c_2
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.f_2
import coil.request.h_2
import coil.request.i_2
import com.google.android.material.chip.Chip
import y5.a_2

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
        val imageLoader = coil.a_2.a(imageView.context)

        val requestBuilder = h_2.a_2(imageView.context)
            .c(url)
            .p(imageView)

        // Placeholder and error images are set only when an id is given.
        placeholderResId?.let { requestBuilder.f(it) }
        errorResId?.let { requestBuilder.e(it) }

        // Add transition based on enum
        when (transition) {
            // Only ALWAYS_CROSSFADE adds a transition; every other value loads without one.
            BonusIndicators.ALWAYS_CROSSFADE -> {
                requestBuilder.r { target, result ->
                    createCrossfadeTransition(target, result)
                }
            }
            else -> {}
        }

        requestBuilder.b()

        imageLoader.b(requestBuilder.b())
    }

    /**
     * Load an icon into a Chip using a resource ID
     */
    fun loadChipIcon(chip: Chip, iconResId: Int) {
        val request = h_2.a_2(chip.context)
            .c(iconResId)
            .q(ChipIconRetryTarget(chip))
            .a(false)
            .b()

        f_2.a(chip.context).b(request)
    }

    /**
     * Load an icon into a Chip using a URL
     */
    fun loadChipIconUrl(chip: Chip, url: String?) {
        val request = h_2.a_2(chip.context)
            .c(url)
            .q(ChipIconTarget(chip))
            .a(false)
            .b()

        f_2.a(chip.context).b(request)
    }

    /**
     * Creates a crossfade transition for the given target and result
     */
    private fun createCrossfadeTransition(target: c_2, result: i_2): b_2 {
        // Target and result are ignored; every crossfade uses the same 300 duration.
        return CrossfadeTransition(300)
    }

    /**
     * Target that sets the loaded drawable as the chip icon
     */
    class ChipIconTarget(private val chip: Chip) : a_2 {
        /**
         * Success callback; a null drawable removes the chip's icon.
         */
        override fun a(drawable: Drawable?) {
            chip.chipIcon = drawable
        }

        /**
         * Leaves the current icon unchanged.
         */
        override fun b(drawable: Drawable?) {
            // No need to handle this
        }

        override fun c(drawable: Drawable?) {
            // No need to handle this
        }
    }

    /**
     * Target that sets the loaded drawable as the chip icon
     */
    class ChipIconRetryTarget(private val chip: Chip) : a_2 {
        override fun a(drawable: Drawable?) {
            chip.chipIcon = drawable
        }

        override fun b(drawable: Drawable?) {
            // No need to handle this
        }

        override fun c(drawable: Drawable?) {
            // No need to handle this
        }
    }
}
