/*
 * Turns cast activity into AnalyticsLogger events with fixed names. The init block subscribes each
 * instance to the SDK analytics manager, and onAnalyticsEvent logs only the introduction-card and
 * smart-install-card types. The track methods are called directly by the owner. The connection and
 * playback ones attach the screen type name and model, substituting "unknown" for any null step,
 * and the button one attaches location and session state.
 */
package app.cast

import android.content.Context
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import org.json.JSONObject
import tv.belsario.api.BelsarioContext
import tv.belsario.api.analytics.BelsarioAnalyticsListener
import tv.belsario.api.analytics.BelsarioAnalyticsManager.VZBAnalyticsEventType
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioScreen

/**
 * Each instance registers itself with the Belsario analytics manager when it is built. If that
 * manager is null, nothing is registered and no card events arrive.
 */
class CastAnalyticsListener(private var context: Context) :
    BelsarioAnalyticsListener {
    init {
        // subscribe to analytics events
        BelsarioContext.getInstance().analyticsManager?.addAnalyticsListener(this)
    }

    private fun trackIntroCard(eventData: JSONObject?) {
        AnalyticsLogger.logEvent("Belsario_Intro_Card")
    }

    private fun trackSmartInstallCard(eventData: JSONObject?) {
        AnalyticsLogger.logEvent("Belsario_Smart_Install_Card")
    }

    /**
     * A null screen, or one lacking type or model, logs that field as "unknown", so the event is
     * always sent.
     */
    fun trackCastConnected(screen: BelsarioScreen?) {
        AnalyticsLogger.logEvent(
            "Belsario_Cast_Connected",
            mapOf(
                "device" to (screen?.screenType?.typeName ?: "unknown"),
                "model" to (screen?.screenInfo?.model ?: "unknown")
            )
        )
    }

    fun onConnecting() {
    }

    /**
     * Uses the same device and model mapping as trackCastConnected, so connect and disconnect
     * events can be paired by device.
     */
    fun trackCastDisconnected(screen: BelsarioScreen?) {
        AnalyticsLogger.logEvent(
            "Belsario_Cast_Disconnected",
            mapOf(
                "device" to (screen?.screenType?.typeName ?: "unknown"),
                "model" to (screen?.screenInfo?.model ?: "unknown")
            )
        )
    }

    /**
     * A playerState of 0 is logged under the name "Stopped". Every other state, including a null
     * status, logs "Belsario_Cast_Play".
     */
    fun trackPlayback(status: VideoStatus?, screen: BelsarioScreen?) {
        AnalyticsLogger.logEvent(
            if (status?.playerState == 0)
                "Stopped"
            else "Belsario_Cast_Play", mapOf(
                "device" to (screen?.screenType?.typeName ?: "unknown"),
                "model" to (screen?.screenInfo?.model ?: "unknown")
            )
        )
    }

    /**
     * Both values are passed through unchanged under the keys Location and Session_State; the
     * caller converts the session state to text first.
     */
    fun trackCastButton(location: String, sessionState: String) {
        AnalyticsLogger.logEvent(
            "Belsario_Cast_Button",
            mapOf("Location" to location, "Session_State" to sessionState)
        )
    }

    override fun onAnalyticsEvent(
        eventType: VZBAnalyticsEventType?,
        eventData: JSONObject?
    ) {
        // Compared with ==, so a null eventType or any other type matches neither branch and logs
        // nothing.
        if (eventType == VZBAnalyticsEventType.VZBAnalyticsEventTypeCastIntroductionCardShown) {
            trackIntroCard(eventData)
        } else if (eventType == VZBAnalyticsEventType.VZBAnalyticsEventTypeSmartInstallCardShown) {
            trackSmartInstallCard(eventData)
        }
    }
}
