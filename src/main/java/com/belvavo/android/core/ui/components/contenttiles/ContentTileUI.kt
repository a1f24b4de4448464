package com.belvavo.android.core.ui.components.contenttiles

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitUIState

/**
 * Every field may be null, and ixvaLioUnitUIState defaults to null when not given.
 */
data class ContentTileUI(
    val thumbnailUrl: String?,
    val dateAndTime: String?,
    val datePublished: String?,
    val duration: String?,
    val title: String?,
    val contentTilePillUI: ContentTilePillUI?,
    val ixvaLioUnitUIState: IxvaLioUnitUIState? = null
)
