package app.mapping

import app.schedule.VideoImage
import com.belvavo.android.core_data.network.models.common.Images

/**
 * This copies all four sizes unchanged into the network Images model.
 */
fun VideoImage.toImages() = Images(
        large = large,
        medium = medium,
        small = small,
        tiny = tiny,
)
