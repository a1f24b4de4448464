package app.format

import com.belvavo.android.core_data.network.models.common.Images

/** Picks a content tile's thumbnail URL from an item's images: medium first, then small, large and tiny; empty sizes are skipped. */
class ThumbnailExtractor {
    fun extract(images: Images?): String? =
        listOf(images?.medium, images?.small, images?.large, images?.tiny).firstOrNull { !it.isNullOrEmpty() }
}
