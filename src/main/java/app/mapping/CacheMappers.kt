/*
 * Computes a cache expiry as the current time plus the Cache-Control max-age minus the Age
 * header's seconds.
 */
package app.mapping

import java.time.OffsetDateTime
import okhttp3.Response

fun Response.getExpirationTime(): OffsetDateTime {
    val cacheControl = cacheControl
    val cacheAge = header("Age", "0")?.toIntOrNull() ?: 0
    val maxAge = cacheControl.maxAgeSeconds - cacheAge

    return OffsetDateTime.now().plusSeconds(maxAge.toLong())
}
