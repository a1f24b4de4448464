/*
 * Converts the EventVod and Vod2 content-type records into ContentType by copying type, and
 * declares three top-level string constants.
 */
@file:JvmName("ContentTypeKt")

package com.belvavo.android.core_data.db.vod

import app.schedule.EventVod
import app.schedule.Vod2

const val PREVIEW = "preview"
const val HIGHLIGHT = "highlights"
const val RECAP = "recap"

fun EventVod.ContentType.toContentType(): ContentType {
    return ContentType(type)
}

fun Vod2.ContentType.toContentType(): ContentType {
    return ContentType(type)
}
