/*
 * Copies the four image sizes from two schedule image types into the shared Images model, field
 * for field.
 */
package app.mapping

import app.schedule.VideoImage
import com.belvavo.android.core_data.network.models.common.Images
import app.schedule.Images2

fun VideoImage.toImages() = Images(
        large = large,
        medium = medium,
        small = small,
        tiny = tiny,
)

fun Images2.toImages(): Images {
    return Images(
        large = large,
        medium = medium,
        small = small,
        tiny = tiny
    )
}
