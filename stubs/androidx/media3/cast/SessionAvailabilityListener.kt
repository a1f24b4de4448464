// Stands in for media3-cast's SessionAvailabilityListener (androidx.media3:media3-cast, not served at 1.8.0).
package androidx.media3.cast

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()
    fun onCastSessionUnavailable()
}
