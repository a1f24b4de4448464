package authorization

import android.text.TextUtils

/** Builds the Adobe Pass resource (MRSS) an authorization request names. */
object ResourceIdBuilder {
    /** A channel [mvpdId] with the item [requestorId] (its title) and [resourceId] (its guid). */
    fun buildMrss(mvpdId: String, requestorId: String, resourceId: String): String =
        "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>${TextUtils.htmlEncode(mvpdId)}</title>" +
            "<item><title>${TextUtils.htmlEncode(requestorId)}</title><guid>${TextUtils.htmlEncode(resourceId)}</guid></item></channel></rss>"

    /** The plain resource [resourceId] as a channel-only MRSS. */
    fun fromSimple(resourceId: String): String =
        "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>${TextUtils.htmlEncode(resourceId)}</title></channel></rss>"
}
