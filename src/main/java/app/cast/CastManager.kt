package app.cast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import logging.Logger2
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videoplayer.R
import java.lang.ref.WeakReference
import tv.belsario.api.BelsarioContext
import tv.belsario.api.session.SessionStateListener
import tv.belsario.api.session.VideoClient
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioSessionManager

/**
 * This is a process-wide singleton. init2 must run before appAdapter is read, because it is
 * lateinit.
 */
object CastManager : SessionStateListener, VideoClient.VideoStatusListener {
    // broadcast action sent when the cast connection changes
    @JvmField
    var castConnectedAction = "CAST_CONNECTED"
    /**
     * Assigned in init2 and null before that, so listener and dialog calls do nothing until then.
     */
    var sessionManager: BelsarioSessionManager? = null
        private set

    lateinit var appAdapter: CastAdapter

    private var analyticsListener: CastAnalyticsListener? = null

    var currentEpg: Epg? = null
    var currentVod: Vod? = null
    var isReady = true
    var isConnected = false
        private set

    /**
     * Holds the application context weakly. If the reference is cleared, connection broadcasts are
     * skipped.
     */
    private var appContextRef: WeakReference<Context>? = null

    /**
     * Called when we connect to the Cast device.
     */
    private fun onConnected() {
        // Add the video status listener
        addStatusListener(this)
        // Receivers of castConnectedAction read the boolean extra "isConnected".
        isConnected = true
        appContextRef?.get()?.sendBroadcast(Intent(castConnectedAction).apply {
            putExtra("isConnected", true)
        })

        val screen = sessionManager?.currentSession?.belsarioScreen
        Logger2.appLogger.info("Connected to receiver $screen")
        analyticsListener?.trackCastConnected(screen)
    }


    /**
     * Called when we disconnect from the Cast device.
     */
    private fun onDisconnected() {
        // Only handle a disconnect while connected
        if (!isConnected) return

        // States 1 and 2 both lead here. The isConnected check stops a single disconnect from
        // being broadcast, unregistered or logged twice.
        Logger2.appLogger.info("Disconnected")
        // Remove the video status listener
        removeStatusListener(this)

        isConnected = false
        appContextRef?.get()?.sendBroadcast(Intent(castConnectedAction).apply {
            putExtra("isConnected", false)
        })
        val screen = sessionManager?.currentSession?.belsarioScreen
        Logger2.appLogger.info("Connected to receiver $screen")
        // A null screen is reported as "unknown" for both device and model.
        analyticsListener?.trackCastDisconnected(screen)
    }

    fun addStatusListener(listener: VideoClient.VideoStatusListener) {
        sessionManager?.currentSession?.videoClient?.addVideoStatusListener(listener)
    }

    fun removeStatusListener(listener: VideoClient.VideoStatusListener) {
        sessionManager?.currentSession?.videoClient?.removeVideoStatusListener(listener)
    }

    /**
     * Order matters. The adapter must exist before init hands it to the SDK, and the session
     * manager and analytics listener are read only after init.
     */
    fun init2(application: Application) {
        appContextRef = WeakReference(application.applicationContext)
        val appId = application.getString(R.string.cast_app_id)
        appAdapter = CastAdapter()
        Logger2.appLogger.info("Initializing BelsarioSDK with appId: $appId")
        // initialize Belsario SDK
        val belsarioContext = BelsarioContext.getInstance()
        belsarioContext.init(application, appId, appAdapter)

        sessionManager = belsarioContext.sessionManager
        // Listen for session state changes
        sessionManager?.addSessionStateListener(this)
        analyticsListener = appContextRef?.get()?.let { CastAnalyticsListener(it) }
    }

    /**
     * Required method from SessionStateListener. Called every time there is
     * a change in the current status of the session.
     *
     * @param sessionState the new state of the session
     */
    override fun onSessionStateChanged(sessionState: Int) {
        // Values 1 to 4 follow the labels below, and any other value is ignored. openCastDialog
        // uses the same numbers for its labels.
        when (sessionState) {
            1, // no device available
            2, // disconnected
            -> onDisconnected()
            4 -> onConnected() // connected
            3 -> analyticsListener?.onConnecting() // connecting
        }
    }

    /**
     * Required method from VideoStatusListener. Called every time there is
     * a change in the video state while video is chromecasted to receiver.
     *
     * @param videoStatus: contains status of the video in progress
     */
    override fun onVideoStatusUpdated(videoStatus: VideoStatus) {
        // only handle the state in which casting has started
        if (videoStatus.playerState != 1) return
        // Only playerState 1 gets this far, so the "Stopped" event name in trackPlayback is never
        // produced from here.
        Logger2.appLogger.info("Started casting video ${videoStatus.title}")
        val screen = sessionManager?.currentSession?.belsarioScreen
        Logger2.appLogger.info("Connected to receiver $screen")
        analyticsListener?.trackPlayback(videoStatus, screen)
    }

    fun openCastDialog(activity: Activity) {
        sessionManager?.onCastIconClicked(activity)

        // The state is read after onCastIconClicked, so it is the value at that moment. Any value
        // outside 1 to 4 is reported as "unknown".
        val sessionState = when (sessionManager?.sessionState) {
            4 -> "Connected"
            3 -> "Connecting"
            2 -> "Disconnected"
            1 -> "No device available"
            else -> "unknown"
        }

        // The location is always reported as "Player" from this entry point.
        analyticsListener?.trackCastButton("Player", sessionState)
    }
}
