package analytics

/**
 * What the player's media tracking asks of the analytics side: start a media session for the item
 * being played, with its media object and metadata.
 */
interface AdobeAnalyticsContract {
    fun trackSessionStart(mediaObject: HashMap<String, Any?>, mediaMetadata: Map<String, Any?>)
}
