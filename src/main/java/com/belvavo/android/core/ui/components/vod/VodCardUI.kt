/*
 * Holds what one VodCard shows; a null duration or datePublished hides that text.
 */
package com.belvavo.android.core.ui.components.vod

data class VodCardUI(
    val vodId: String,
    val thumbnailUrl: String?,
    val datePublished: String?,
    val title: String,
    val duration: String?,
)
