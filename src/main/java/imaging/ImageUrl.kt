package imaging

import android.content.Context
import app.format.ThumbnailExtractor
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core_data.network.models.common.Images

/** The image URL for a card: the large image on wide layouts, else the thumbnail order; "" when there is none. */
fun Images?.toImageUrl(context: Context): String =
    (if (context.shouldUseWideLayout()) this?.large?.takeIf { it.isNotEmpty() } else null)
        ?: ThumbnailExtractor().extract(this) ?: ""
