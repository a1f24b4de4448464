package authz

/** An MRSS resource naming the channel and, when given, the item and its media ids. */
fun fromMrss(guid: String?, networkGuid: String?, mediaIds: String?): String =
    "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>${networkGuid.orEmpty()}</title>" +
        "<item><guid>${guid.orEmpty()}</guid><media:restriction relationship=\"allow\" type=\"country\">${mediaIds.orEmpty()}</media:restriction></item></channel></rss>"

/** A plain resource name; none gives an empty resource. */
fun fromResourceName(name: String?): String = name.orEmpty()
