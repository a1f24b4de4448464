package imaging

import android.content.Context
import com.belvavo.android.core.extensions.isTablet
import com.belvavo.android.core_data.network.models.common.Images

/**
 * The image a player shows for a video: the large size on tablets, the medium one on phones, the other
 * size when that one is missing, else an empty string.
 */
fun getPlayerImage(images: Images?, context: Context): String =
    (if (context.isTablet()) images?.large ?: images?.medium else images?.medium ?: images?.large).orEmpty()
