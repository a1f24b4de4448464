/*
 * Holds the data ContentRow needs to draw one tile.
 */
package com.belvavo.android.core.ui.components.contenttiles

data class ContentRowUIState(
    val thumbnailUrl: String?,
    val contentTilePillUI: ContentTilePillUI?,
    val title: String
)
