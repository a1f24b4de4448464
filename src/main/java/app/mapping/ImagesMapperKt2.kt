package app.mapping

import com.belvavo.android.core_data.network.models.common.Images
import app.schedule.Images2

/**
 * Copies the four image sizes field for field.
 */
fun Images2.toImages(): Images {
    return Images(
        large = large,
        medium = medium,
        small = small,
        tiny = tiny
    )
}
