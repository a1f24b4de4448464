/*
 * Drives a media3 player screen for live and on-demand video, with Mux and Adobe tracking, IMA
 * ads, Cast or Belsario handoff, picture-in-picture and a timed temp pass overlay. Lifecycle
 * callbacks do the wiring. onAttach starts cast listening, and onViewCreated binds views,
 * listeners and the playback event flow. A subclass then calls setupVideoPlayer, directly or
 * through setupVideoPlayer2 or startPlayback, to build the trackers and load the manifest. Events
 * from the shared championsPlayer in AutoplayViewModel drive the loading animation, temp pass
 * counting, retries and error dialogs, and onStop, onDestroyView and onDetach undo the wiring in
 * stages.
 */
package com.belvavo.android.videoplayer.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import app.NavGraphDirections
import featureflags.VizbeeFeature
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.media3_ima.monitorWith
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager as AuthManager
import com.belvavo.android.core.cast.ChromecastDialogFactory
import com.belvavo.android.core.extensions.getRealScreenSize
import com.belvavo.android.core.extensions.hideSystemUi
import com.belvavo.android.core.extensions.openUrl
import com.belvavo.android.core.extensions.setLightStatusBar
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.ui.SystemUiController
import com.belvavo.android.core.util.RatingPromptStore
import com.belvavo.android.core.util.applyWindowFlags
import com.belvavo.android.core.util.castContextOrNull
import com.belvavo.android.core.util.isFragmentActive
import com.belvavo.android.core.util.sendContactEmail
import com.belvavo.android.videoplayer.R
import com.belvavo.android.videoplayer.AutoplayViewModel
import com.belvavo.android.videoplayer.epg.EpgVideoPlayerFragment
import com.belvavo.android.videoplayer.pip.PipController
import com.belvavo.championsplayer.util.PlayerEvent as PlaybackEvent
import com.belvavo.championsplayer.util.asFlow
import databinding.FragmentVideoPlayerBinding
import databinding.VideoPlayerControlsBinding
import formatting.getRemainingTime
import helpers.ClickDebouncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import overlay.TempPassOverlayState
import app.temppass.TempPassManager
import timber.log.Timber
import tracking.AdobePlayerTracker
import tracking.MuxPlayerTracker
import app.cast.CastManager
import java.io.IOException
import java.util.UUID
import app.R as AppR

/**
 * Subclasses supply the Mux, Adobe and ad data plus lifecycle hooks. Whether a screen counts as
 * live is decided by checking for EpgVideoPlayerFragment, and that choice selects the live UI, the
 * "Live_" event prefix and, through isLiveContent, the live cast destination.
 */
@UnstableApi
abstract class BaseVideoPlayerFragment : Fragment() {

    /**
     * Set in onAttach from castContextOrNull; while it is null, adding and removing the cast state
     * listener are both skipped.
     */
    protected var castContext: CastContext? = null
        private set

    /**
     * Mux tracker rebuilt by setupCastHelper on each setupVideoPlayer call. Its Mux stats feed the
     * IMA ads loader, so it must exist before the loader is built; it is released in onDetach and
     * before a retry.
     */
    protected var castHelper: MuxPlayerTracker? = null
        private set

    /**
     * Becomes true once setupTempPassOverlay runs and is not reset here; subclasses can only read
     * it.
     */
    protected var tempPassStarted = false
        private set

    /**
     * Optional child fragment that is shown in portrait and hidden in landscape; check
     * hasContentFragment before touching it, since reading an unset lateinit property throws.
     */
    lateinit var contentFragment: Fragment

    /**
     * Saved by setupVideoPlayer together with manifestUrl and autoPlay so handleIoError can
     * rebuild the same source.
     */
    private var manifestUri: Uri? = null

    /**
     * True from an ad start until an ad error, and cleared when setupVideoPlayer runs without an
     * ad uri.
     */
    private var adPlaying: Boolean = false

    /**
     * Adobe tracker from setupAdsHelper, added as a player listener and removed again in
     * removeListeners.
     */
    protected var adsHelper: AdobePlayerTracker? = null
        private set

    /**
     * Reported under the "videoUrl" key by buildEventParams.
     */
    protected var videoUrl: String = ""

    protected val authService: AuthManager by inject()
    /**
     * Inflated once per fragment instance on first access, without a parent; onCreateView returns
     * its root.
     */
    protected val binding by lazy { FragmentVideoPlayerBinding.inflate(layoutInflater) }
    protected val pipManager: PipController by inject()

    /**
     * Binds the control views found under the same root, so it shares views with binding rather
     * than inflating new ones.
     */
    protected val contentBinding by lazy { VideoPlayerControlsBinding.bind(binding.root) }

    /**
     * A random id fixed for the life of this fragment instance.
     */
    protected val fragmentId: String = UUID.randomUUID().toString()
    protected val playerViewModel: AutoplayViewModel by viewModel()

    /**
     * Starts true and is overwritten by setupPlayerViews, then again by showPlayerUi or
     * showEpgPlaybackUi. It picks the cast destination, whether pausing resets the live toggle and
     * whether the controller is forced visible on Ready.
     */
    private var isLiveContent = true
    /**
     * Copied from setupVideoPlayer; refreshTempPassState runs the temp pass only while this is
     * true.
     */
    private var autoPlay = true
    private var manifestUrl: String = ""

    private val clickDebouncer = ClickDebouncer()

    /**
     * Reacts only to CastState.CONNECTED: it logs the start, calls onCastConnected and then
     * removes itself, so it fires at most once per registration in registerReceivers.
     */
    private val castStateListener = object : CastStateListener {
        override fun onCastStateChanged(state: Int) {
            if (state == CastState.CONNECTED) {
                AnalyticsLogger.logEvent(
                    eventName = "Start",
                    map = mapOf(
                        Pair("from", "VideoFragment")
                    )
                )
                onCastConnected()
                castContext?.removeCastStateListener(this)
            }
        }
    }

    /**
     * Built once, on first access, around whatever player the view holds at that moment; if the
     * view has no player then, the value stays null for this fragment.
     */
    private val mediaSession: MediaSession? by lazy {
        binding.videoPlayerView.player?.let { player ->
            MediaSession.Builder(requireContext(), player)
                .setCallback(
                    mediaSessionCallback
                )
                .build()
        }
    }

    /**
     * Accepts every controller, adding play/pause and stop to the default player commands while
     * keeping the default session commands, so connected controllers can toggle and stop playback.
     */
    private val mediaSessionCallback = object : MediaSession.Callback {
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            val connectionResult = super.onConnect(session, controller)
            val playerCommands = connectionResult.availablePlayerCommands.buildUpon()
                .add(Player.COMMAND_PLAY_PAUSE)
                .add(Player.COMMAND_STOP)
                .build()
            return MediaSession.ConnectionResult.accept(
                connectionResult.availableSessionCommands,
                playerCommands
            )
        }
    }

    /**
     * Created on first use, which registerReleaseListener triggers during setupVideoPlayer, and it
     * captures mediaSession at that point.
     */
    private val releaseListener by lazy {
        PlayerReleaseListener(mediaSession)
    }

    /**
     * Enabled in onStart and disabled in onStop; it turns each change in device rotation into the
     * activity's requested orientation.
     */
    private val orientationListener by lazy {
        object : ScreenOrientationListener(requireContext()) {
            override fun onOrientationBucketChanged(orientation: Int, screenOrientation: Int) {
                // -1 means the device orientation could not be determined
                if (orientation != -1) {
                    requireActivity().requestedOrientation = screenOrientation
                }
            }
        }
    }

    /**
     * Added by registerPlayerListener in onViewCreated and after a retry, and removed in
     * removeListeners.
     */
    private val castListener by lazy { ChampionsPlayerListener(binding.videoPlayerView) }

    private val systemUiController = SystemUiController()

    /**
     * Runs on every temp pass tick: the overlay shows the seconds left, and either completion
     * state pauses playback and refreshes auth through onRefreshAuthToken. Installed by
     * setupTempPassOverlay and refreshTempPassState, and cleared in onStop.
     */
    private val tempPassCallback: (Int, TempPassManager.TempPassState) -> Unit =
        { seconds: Int, tempPassStatus: TempPassManager.TempPassState ->
            Timber.i("TempPass -- Seconds: %s, Status: %s", seconds, tempPassStatus)
            binding.tempPassOverlay.setRemainingSeconds(seconds)
            when (tempPassStatus) {
                TempPassManager.TempPassState.PLAY_DURATION_COMPLETE -> onRefreshAuthToken()
                TempPassManager.TempPassState.TTL_COMPLETE -> onRefreshAuthToken()
                else -> {}
            }
        }

    private val tempPassManager: TempPassManager by inject()

    private val ratingPromptStore: RatingPromptStore by inject()

    private val startDelayMs = 1L
    private val skipBackMs = 519L
    private val skipForwardMs = 591L

    /**
     * The Mux data getters are called in setupCastHelper and buildEventParams, and inside a try in
     * onPlaybackError.
     */
    abstract fun getCustomerPlayerData(): CustomerPlayerData
    abstract fun getCustomerVideoData(): CustomerVideoData
    abstract fun getAdParams(): HashMap<String, Any>
    abstract fun getDeviceType(): String
    abstract fun getAdobeMetadata(): Map<String, Any?>
    abstract fun getAdobeMediaFields(): Map<String, Any?>
    abstract fun onAdsCompleted()
    /**
     * Hook run after the cast state listener sees a connection.
     */
    open fun onCastConnected() {}
    /**
     * Also receives clicks on the custom cast button when the Belsario feature is on.
     */
    abstract fun onRetryClicked()
    /** Called when the video has played to its end. */
    open fun onVideoReady() {}
    /**
     * Called on PlaybackEvent.Idle.
     */
    open fun onPlayerIdle() {}
    /** Called each time the player is ready: the players show or hide their captions button here. */
    open fun onPlaybackCancelled() {}
    /**
     * Called when the IMA loader reports an ad start, after adPlaying is set.
     */
    open fun onAdsStarted() {}
    /**
     * Called near the end of onStop, after the temp pass has been stopped.
     */
    open fun onPlaybackStopped() {}

    /**
     * Registered only when VizbeeFeature is enabled. On connect it pauses locally and opens the
     * live or on-demand cast screen. On disconnect it returns to the player for CastManager's
     * current VOD, or failing that its current EPG item, unless that player screen is already
     * showing and playing.
     */
    private val castReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The connection state is read from BelsarioSession when the broadcast arrives, not from
            // the intent.
            if (CastManager.isConnected) {
                Timber.d("Connected casting")
                playerViewModel.championsPlayer.pauseWithOptionalReset(true)
                AnalyticsLogger.logEvent(buildEventName("Casting_Belsario"))
                if (isLiveContent) {
                    findNavController().navigate(NavGraphDirections.actionGlobalLiveCastFragment())
                } else {
                    findNavController().navigate(NavGraphDirections.actionGlobalVodCastFragment())
                }

                AnalyticsLogger.logEvent(
                    eventName = "Start",
                    map = mapOf(Pair("from", "VideoFragment"))
                )
            } else {
                Timber.d("Disconnected casting")
                // A current VOD takes precedence over a current EPG item when both are set.
                if (CastManager.currentVod != null) {
                    val destination = findNavController().currentDestination
                    // Example: on vodVideoPlayerFragment and playing, nothing happens; on that
                    // screen but paused, or on any other screen, the VOD player is opened again.
                    if (destination == null || destination.id != R.id.vodVideoPlayerFragment ||
                        !playerViewModel.championsPlayer.isPlaying()
                    ) {
                        CastManager.currentVod?.let { vod ->
                            findNavController().navigate(
                                NavGraphDirections.actionGlobalVodVideoPlayerFragment(vod)
                            )
                        }
                    }
                } else if (CastManager.currentEpg != null) {
                    val destination = findNavController().currentDestination
                    if (destination == null || destination.id != R.id.epgVideoPlayerFragment ||
                        !playerViewModel.championsPlayer.isPlaying()
                    ) {
                        findNavController().navigate(
                            NavGraphDirections.actionGlobalEpgVideoPlayerFragment(CastManager.currentEpg)
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires the control buttons, captions state and media route dialog. It is open, and
     * onViewCreated calls it after setupPlayerViews.
     */
    open fun setupListeners() {
        binding.videoPlayerView.setOnClickListener(::onPlayPauseClicked)
        contentBinding.scrubber.setPreview(contentBinding.scrubberPreview)

        showPipButton()
        showEnterExitButton()
        contentBinding.pipButton.setOnClickListener {
            pipManager.enterPip(activity) {
                binding.videoPlayerView.useController = false
            }
        }
        contentBinding.captionsToggle.setOnCheckedChangeListener { _, isChecked ->
            onCaptionsToggled(
                isChecked
            )
        }
        contentBinding.playPauseButton.setOnClickListener { onPlayButtonClicked() }
        // Collected for the view's lifetime; the captions toggle is updated only when the state
        // reports checked.
        viewLifecycleScope.launch {
            playerViewModel.state.collect { state ->
                if (state.checked) {
                    contentBinding.captionsToggle.isChecked = state.enabled
                }
            }
        }

        contentBinding.skipBackButton.setOnClickListener { onSkipBackClicked(it) }
        contentBinding.skipForwardButton.setOnClickListener { onSkipForwardClicked(it) }
        contentBinding.muteToggle.setOnCheckedChangeListener { _, isChecked ->
            onMuteToggled(
                isChecked
            )
        }

        // One factory serves both the route button and systemUiController.
        val mediaRouteDialogFactory = ChromecastDialogFactory(tempPassManager)
        binding.mediaRouteButton.dialogFactory = mediaRouteDialogFactory
        systemUiController.bindDialogFactory(activity, mediaRouteDialogFactory)
    }

    /**
     * Needs an attached activity; without one, adsHelper keeps its previous value and no listener
     * is added.
     */
    private fun setupAdsHelper() {
        activity?.let {
            val helper = AdobePlayerTracker(
                it,
                playerViewModel.championsPlayer,
                getAdParams(),
                getAdobeMetadata()
            )
            adsHelper = helper
            playerViewModel.championsPlayer.addListener(helper)
        }
    }

    private fun onDaiCloseClicked(view: View) {
        AnalyticsLogger.logEvent("DAI_CLOSE")
        findNavController().popBackStack()
    }

    private fun onAdError(event: AdErrorEvent) {
        adPlaying = false
    }

    /**
     * Passed to monitorWith together with onAdError, so Mux and this fragment see the same ad
     * start and error signals.
     */
    private fun onAdStarted(event: AdEvent) {
        adPlaying = true
        onAdsStarted()
    }

    /**
     * STARTED hides the controls and shows the ad close button, and ALL_ADS_COMPLETED reverses
     * that and calls onAdsCompleted. Clicks are logged and other event types are ignored.
     */
    private fun onAdEventReceived(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.CLICKED -> AnalyticsLogger.logEvent(buildEventName("DAI_LEARN_MORE"))
            AdEvent.AdEventType.STARTED -> {
                binding.daiCloseButton.visibility = View.VISIBLE
                binding.videoPlayerView.hideController()
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                binding.daiCloseButton.visibility = View.GONE
                binding.videoPlayerView.showController()
                onAdsCompleted()
            }

            else -> {}
        }
    }

    /**
     * Builds the trackers and loads a manifest, in an order that matters: the Mux tracker must
     * exist before the IMA loader because the loader is monitored through its Mux stats, and the
     * Adobe tracker is added after the load call.
     */
    protected fun setupVideoPlayer(
        manifestUrl: String?,
        token: String? = null,
        uriTokenCacheKey: String? = null,
        uri: Uri? = null,
        autoPlay: Boolean = true
    ) {

        // An empty or null URL ends here. The IOException has no cause, so handleIoError routes it
        // to onPlaybackError and the generic dialog.
        if (manifestUrl.isNullOrEmpty()) {
            handleIoError(IOException("Manifest url empty or null"))
            return
        }

        // Saved before any listener work so that a later retry in handleIoError reuses the same
        // values.
        this@BaseVideoPlayerFragment.autoPlay = autoPlay
        this@BaseVideoPlayerFragment.manifestUrl = manifestUrl
        manifestUri = uri
        registerReleaseListener()
        setupCastHelper()
        Timber.i("setupVideoPlayer(%s)", manifestUrl)

        var adsLoader: ImaAdsLoader? = null

        // An ads loader is built only when an ad uri is given and the Mux tracker has stats;
        // otherwise loading proceeds without ads.
        if (uri != null) {
            castHelper?.getMuxStats()?.let { muxStats ->
                adsLoader = ImaAdsLoader.Builder(requireContext())
                    .monitorWith(muxStats, ::onAdStarted, ::onAdError)
                    .setAdEventListener(::onAdEventReceived)
                    .build()
            }
        } else {
            adPlaying = false
        }

        playerViewModel.championsPlayer.loadManifest(
            manifestUrl,
            binding.videoPlayerView,
            token,
            uriTokenCacheKey,
            uri.toString(),
            adsLoader
        )
        binding.videoPlayerView.requestFocus()

        setupAdsHelper()

        // The EPG path also enters live mode, which seeks to the live edge and starts playback.
        if (this is EpgVideoPlayerFragment) {
            showEpgPlaybackUi()
        } else {
            showPlayerUi()
        }
    }

    /**
     * Plays [url] here. Locked content plays only with a valid session or a running temp pass;
     * otherwise the sign-in opens instead.
     */
    protected fun startPlayback(url: String, locked: Boolean) = setupVideoPlayer2(url, null, null, null, locked)

    /**
     * Plays [videoUrl] with its captions and ad URL. Content that requires auth plays only with a
     * valid session or a running temp pass; otherwise the sign-in opens instead.
     */
    protected fun setupVideoPlayer2(videoUrl: String, srtUrl: String?, vttUrl: String?, adUrl: Uri?, authRequired: Boolean) {
        // Sign-in opens only when both the session is invalid and no temp pass is eligible. For
        // example, authRequired true with an invalid session but an eligible temp pass still
        // plays.
        if (authRequired && !authService.isSessionValid && !tempPassManager.isTempPassEligible) {
            onSignInClicked()
            return
        }
        // autoPlay keeps its default of true on this path.
        setupVideoPlayer(videoUrl, srtUrl, vttUrl, adUrl)
    }

    // tapping the player logs when the controls are fully shown
    private fun onPlayPauseClicked(view: View) {
        if (binding.videoPlayerView.isControllerFullyVisible()) {
            AnalyticsLogger.logEvent(buildEventName("Info_Controls"))
        }
    }

    private fun onPlayButtonClicked() {
        if (playerViewModel.championsPlayer.isPlaying()) {
            AnalyticsLogger.logEvent(buildEventName("Pause"))
            playerViewModel.championsPlayer.pause()
            // Only live content resets the toggle locked by enterLiveMode; pausing on-demand
            // content leaves the toggle untouched.
            if (isLiveContent) {
                resetPauseToggle()
            }
        } else {
            AnalyticsLogger.logEvent(buildEventName("Play"))
            playerViewModel.championsPlayer.play()
        }
    }

    private fun onSkipBackClicked(view: View) {
        AnalyticsLogger.logEvent(buildEventName("Skip_Back"))
        playerViewModel.championsPlayer.skipBack()
    }

    private fun onSkipForwardClicked(view: View) {
        AnalyticsLogger.logEvent(buildEventName("Skip_Forward"))
        playerViewModel.championsPlayer.skipForward()
    }

    private fun onCaptionsToggled(isChecked: Boolean) {
        if (isChecked) {
            AnalyticsLogger.logEvent(buildEventName("CC_On"))
        } else {
            AnalyticsLogger.logEvent(buildEventName("CC_Off"))
        }
        playerViewModel.championsPlayer.setTextTrackEnabled(isChecked)
    }

    private fun onMuteToggled(isChecked: Boolean) {
        // Checked means sound on: a checked toggle logs Unmute and passes true to setSoundOn.
        if (isChecked) {
            AnalyticsLogger.logEvent(buildEventName("Unmute"))
        } else {
            AnalyticsLogger.logEvent(buildEventName("Mute"))
        }
        playerViewModel.setSoundOn(isChecked)
    }

    /**
     * Walks the cause chain, skipping the exception itself, looking for a
     * BehindLiveWindowException. Example: an IOException caused by X, which is caused by
     * BehindLiveWindowException, returns true on the second step, while an IOException with no
     * cause returns false at once.
     */
    private fun isCastConnectionError(ioException: IOException): Boolean {
        var cause: Throwable? = ioException.cause
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * Matching errors rebuild playback in place; all other errors go to the crash report and the
     * error dialog.
     */
    private fun handleIoError(ioException: IOException) {
        if (isCastConnectionError(ioException)) {
            // release the helpers and listeners, then build the player again
            castHelper?.release()
            adsHelper?.release()
            // Removing the listeners first keeps setupVideoPlayer from adding its trackers and the
            // release listener twice. castListener is added back separately, since
            // setupVideoPlayer does not add it.
            removeListeners()
            setupVideoPlayer(manifestUrl, uri = manifestUri, autoPlay = autoPlay)
            registerPlayerListener()
        } else {
            onPlaybackError(ioException)
        }
    }

    /**
     * Runs when the temp pass runs out: playback pauses, the overlay becomes clickable in its
     * expired state, and the auth refresh runs in the fragment's lifecycleScope. That scope
     * outlives view recreation but is cancelled when the fragment is destroyed.
     */
    private fun onRefreshAuthToken() {
        playerViewModel.championsPlayer.pause()
        binding.tempPassOverlay.isClickable = true
        binding.tempPassOverlay.state = TempPassOverlayState.EXPIRED
        lifecycleScope.launch {
            authService.refresh()
        }
    }

    /**
     * Each data getter is wrapped so that a throwing subclass still produces a report. The report
     * keeps the original exception as its cause, and a generic dialog with a no-op action follows.
     */
    private fun onPlaybackError(exception: Exception) {
        val customerPlayerDataInfo: String = try {
            getCustomerPlayerData().toString()
        } catch (e: Exception) {
            "Could not load customerPlayerData $e"
        }
        val customerVideoDataInfo: String = try {
            getCustomerVideoData().toString()
        } catch (e: Exception) {
            "Could not load customerVideoData $e"
        }

        FirebaseCrashlytics.getInstance().recordException(
            Exception(
                "exception, ${
                    mapOf(
                        "customerPlayerData" to customerPlayerDataInfo,
                        "customerVideoData" to customerVideoDataInfo
                    )
                }",
                exception
            )
        )
        val title = "An unknown error has occurred"
        val message = "Please try again!"
        showErrorDialog(title, message) {}
    }

    /**
     * Does nothing when the fragment has no context; the OK button dismisses the dialog, then runs
     * action.
     */
    private fun showErrorDialog(title: String, message: String, action: () -> Unit) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton("OK") { dialogInterface, _ ->
                dialogInterface.dismiss()
                action()
            }
            builder.show()
        }
    }

    /**
     * Installed only by setupTempPassOverlay. The countdown shows while the controls are visible,
     * and the overlay switches to its playing state when they hide.
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding.tempPassOverlay.state = TempPassOverlayState.COUNTDOWN
        } else {
            binding.tempPassOverlay.state = TempPassOverlayState.PLAYING
        }
    }

    /**
     * Referencing the lazy releaseListener and castListener here creates them if they were never
     * built.
     */
    private fun removeListeners() {
        castHelper?.let {
            playerViewModel.championsPlayer.removeListener(it)
        }
        adsHelper?.let {
            playerViewModel.championsPlayer.removeListener(it)
        }
        playerViewModel.championsPlayer.removeListener(releaseListener)
        playerViewModel.championsPlayer.removeListener(castListener)
    }

    /**
     * Like setupAdsHelper, this needs an attached activity. Each call builds a new tracker from
     * the subclass's current Mux data and the real screen size.
     */
    private fun setupCastHelper() {
        activity?.let {
            val helper = MuxPlayerTracker(
                it,
                getCustomerVideoData(),
                getCustomerPlayerData(),
                it.getRealScreenSize(),
                binding.videoPlayerView
            )
            castHelper = helper
            playerViewModel.championsPlayer.addListener(helper)
        }
    }

    /**
     * Overlay is "Expired" only in the EXPIRED state and "Info" in any other state; Time_Left is
     * the formatted number of temp pass seconds remaining.
     */
    protected fun trackTempPassEvent(eventName: String) {
        AnalyticsLogger.logEvent(
            eventName = eventName,
            map = mapOf(
                Pair(
                    "Overlay",
                    if (binding.tempPassOverlay.state == TempPassOverlayState.EXPIRED) {
                        "Expired"
                    } else {
                        "Info"
                    }
                ),
                Pair("Time_Left", getRemainingTime(tempPassManager.remainingSeconds)),
                Pair("Screen_Name", "Player")
            )
        )
    }

    /**
     * The same overlay state picks the info page: EXPIRED gives "temppassfull" and any other state
     * gives "temppasspartial", formatted into temp_pass_info_url.
     */
    open fun onMoreInfoClicked() {
        val passType = if (binding.tempPassOverlay.state == TempPassOverlayState.EXPIRED) {
            "temppassfull"
        } else {
            "temppasspartial"
        }
        trackTempPassEvent("Temp_Pass_More_Info")
        val url = getString(R.string.temp_pass_info_url, passType)
        openUrl(url)
    }

    /**
     * Logs the temp pass sign-in event even when reached from the auth check in setupVideoPlayer2.
     */
    open fun onSignInClicked() {
        trackTempPassEvent("Temp_Pass_Sign_In")
        findNavController().navigate(NavGraphDirections.actionGlobalLoginFragment())
    }

    /**
     * castContext is resolved before registerReceivers, because the non-Belsario path adds the state
     * listener to it. When castContext is null, no listener is added.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        castContext = context?.castContextOrNull
        registerReceivers()
    }

    /**
     * Marks the content as on-demand, shows the VOD controls and timeline, and hides the live
     * toggle.
     */
    private fun showPlayerUi() {
        isLiveContent = false
        contentBinding.vodControls.visibility = View.VISIBLE
        contentBinding.vodTimeline.visibility = View.VISIBLE
        contentBinding.liveToggle.visibility = View.GONE
    }

    /**
     * Marks the content as live, jumps to the live edge, and hides the scrubber, its preview and
     * the VOD controls.
     */
    private fun showEpgPlaybackUi() {
        isLiveContent = true
        enterLiveMode()
        contentBinding.scrubber.visibility = View.GONE
        contentBinding.scrubberPreview.visibility = View.GONE
        contentBinding.vodControls.visibility = View.GONE
        contentBinding.vodTimeline.visibility = View.GONE
    }

    /**
     * Called from onViewCreated before setupListeners. The EPG path ends with the title gone, the
     * live toggle visible and the scrubber drawn without its circle; other screens show a title
     * fed by progressFlow for the view's lifetime.
     */
    private fun setupPlayerViews() {
        if (this is EpgVideoPlayerFragment) {
            isLiveContent = true
            contentBinding.liveToggle.visibility = View.VISIBLE
            contentBinding.titleText.visibility = View.INVISIBLE
            contentBinding.scrubber.visibility = View.VISIBLE
            contentBinding.titleText.visibility = View.GONE
            contentBinding.scrubber.hideScrubberCircle()
        } else {
            isLiveContent = false
            contentBinding.titleText.visibility = View.VISIBLE
            viewLifecycleScope.launch {
                playerViewModel.progressFlow.collect {
                    contentBinding.titleText.text = it
                }
            }
            contentBinding.scrubber.showScrubberCircle()
        }

        contentBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.daiCloseButton.setOnClickListener(::onDaiCloseClicked)
    }

    /**
     * With Belsario, the system media route button is hidden and the custom cast button hands clicks
     * to the subclass.
     */
    private fun setupCastButton() {
        binding.mediaRouteButton.visibility = View.GONE
        contentBinding.castButton.apply {
            setOnClickListener { onRetryClicked() }
        }
    }

    private fun registerPlayerListener() {
        playerViewModel.championsPlayer.addListener(castListener)
    }

    /**
     * Called on every setupVideoPlayer; in the retry path removeListeners runs first, so only one
     * copy is registered.
     */
    private fun registerReleaseListener() {
        playerViewModel.championsPlayer.addListener(releaseListener)
    }

    /**
     * Must mirror registerReceivers: the same feature check decides whether the receiver or the
     * cast state listener is removed.
     */
    private fun unregisterCastListeners() {
        if (VizbeeFeature.isEnabled()) {
            context?.unregisterReceiver(castReceiver)
        } else {
            castContext?.removeCastStateListener(castStateListener)
        }
    }

    /**
     * Collected on the main thread for the view's lifetime, starting in onViewCreated.
     */
    private fun collectPlaybackEvents() {
        viewLifecycleScope.launch(Dispatchers.Main) {
            playerViewModel.championsPlayer.asFlow().collect { event ->
                when (event) {
                    PlaybackEvent.RegionUnavailable -> showErrorDialog(
                        "Unable to Stream",
                        "Acme Sports is not available to stream in your region"
                    ) {}

                    PlaybackEvent.Buffering -> {
                        binding.loadingAnimation.visibility = View.VISIBLE
                        binding.loadingAnimation.playAnimation()
                        binding.videoPlayerView.hideController()
                        // Temp pass counting stops while buffering and restarts on the next Ready
                        // through refreshTempPassState.
                        tempPassManager.stop()
                    }

                    PlaybackEvent.Ready -> {
                        binding.loadingAnimation.visibility = View.GONE
                        binding.loadingAnimation.cancelAnimation()
                        refreshTempPassState()
                        onPlaybackCancelled()
                        // The controller is forced visible once for live content; clearing the
                        // view model flag stops later Ready events from repeating it.
                        if (playerViewModel.showControllerOnReady && isLiveContent) {
                            playerViewModel.showControllerOnReady = false
                            binding.videoPlayerView.showController()
                        }
                    }

                    PlaybackEvent.Idle -> onPlayerIdle()

                    PlaybackEvent.Ended -> onVideoReady()

                    is PlaybackEvent.SourceException -> handleIoError(event.ioException)

                    is PlaybackEvent.RendererException -> onPlaybackError(event.exception)

                    is PlaybackEvent.UnexpectedException -> onPlaybackError(event.runtimeException)

                    is PlaybackEvent.RemoteException -> onPlaybackError(event.runtimeException)

                    else -> {}
                }
            }
        }
    }

    /**
     * On API 33 and above, a receiver for a non-system broadcast must declare an export flag.
     * RECEIVER_EXPORTED lets the Belsario cast-state broadcast reach it.
     */
    private fun registerReceivers() {
        if (VizbeeFeature.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context?.registerReceiver(
                    castReceiver,
                    IntentFilter(CastManager.castConnectedAction),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context?.registerReceiver(castReceiver, IntentFilter(CastManager.castConnectedAction))
            }
        } else {
            castContext?.addCastStateListener(castStateListener)
        }
    }

    /**
     * Runs only when the hosting activity handles configuration changes itself instead of being
     * recreated. Square and undefined orientations fall through to the portrait layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                applyLandscapeLayout()
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                applyPortraitLayout()
            }

            else -> {
                applyPortraitLayout()
            }
        }
    }

    /**
     * Portrait gives the player a 16:9 ratio with height derived from width; for example, a 1080
     * px wide container yields a height of about 608 px. The content fragment is shown again if
     * one is set.
     */
    private fun applyPortraitLayout() {
        activity?.setLightStatusBar()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.playerContainer)
        constraintSet.setDimensionRatio(binding.videoPlayerView.id, "H,16:9")
        constraintSet.applyTo(binding.playerContainer)

        fun showContentFragment() {
            if (hasContentFragment()) {
                childFragmentManager.beginTransaction().apply {
                    show(contentFragment)
                    commit()
                }
            }
        }
        showContentFragment()
        Timber.i("Padding-Top: %s", binding.playerContainer.paddingTop)
    }

    /**
     * Landscape hides the system UI, pins the player's bottom to the parent and clears the ratio
     * so the player fills the screen, and hides the content fragment.
     */
    private fun applyLandscapeLayout() {
        activity?.hideSystemUi()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.playerContainer)
        constraintSet.connect(
            binding.videoPlayerView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.setDimensionRatio(binding.videoPlayerView.id, "")
        constraintSet.applyTo(binding.playerContainer)
        fun hideContentFragment() {
            if (hasContentFragment()) {
                childFragmentManager.beginTransaction().apply {
                    hide(contentFragment)
                    commit()
                }
            }
        }
        hideContentFragment()
        Timber.i("Padding-Top: %s", binding.playerContainer.paddingTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns the same lazily inflated root every time this is called.
        return binding.root
    }

    /**
     * Enter the live mode.
     *
     * When entering the live mode, the live toggle button and the skip forward button are disabled.
     */
    fun enterLiveMode() {
        // Seeks to the live edge first, then starts playback only if the player is paused.
        playerViewModel.championsPlayer.seekToLive()
        if (!playerViewModel.championsPlayer.isPlaying()) {
            playerViewModel.championsPlayer.play()
        }
        contentBinding.liveToggle.isChecked = true
        contentBinding.liveToggle.isEnabled = false
        contentBinding.skipForwardButton.isEnabled = false
    }

    /**
     * Releases the player, reapplies window flags, detaches the player from the view and clears ad
     * views, all before the view is destroyed.
     */
    override fun onDestroyView() {
        playerViewModel.championsPlayer.release()
        applyWindowFlags(this)
        binding.videoPlayerView.player = null
        binding.videoPlayerView.adViewGroup.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Releases both trackers and stops cast listening before dropping the player listeners;
     * onAttach registers cast listening again on the next attach.
     */
    override fun onDetach() {
        super.onDetach()
        castHelper?.release()
        adsHelper?.release()
        unregisterCastListeners()
        removeListeners()
    }

    override fun onStop() {
        super.onStop()
        orientationListener.disable()
        // TV device types, matched by a case-sensitive "TV" substring, release the player; all
        // other devices pause with reset.
        if (getDeviceType().contains("TV")) {
            playerViewModel.championsPlayer.release()
        } else {
            playerViewModel.championsPlayer.pauseWithOptionalReset(true)
        }
        tempPassManager.stop()
        // Clearing the callback means nothing updates the overlay while stopped; onResume
        // reinstalls it through refreshTempPassState.
        tempPassManager.callback = null
        onPlaybackStopped()
        activity?.setLightStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // Restores the controller that entering picture-in-picture turned off, then re-evaluates
        // the temp pass.
        binding.videoPlayerView.useController = true
        refreshTempPassState()
    }

    override fun onStart() {
        super.onStart()
        orientationListener.enable()
        // Resumes playback here, before onResume runs its temp pass check, which may pause again
        // if the pass has expired.
        playerViewModel.championsPlayer.play()
    }

    /**
     * Runs on resume and on each Ready event. When eligible and autoPlay is set, it installs the
     * callback, starts counting, shows the overlay and hides PiP, then sets the overlay from the
     * manager's state, and an expired pass also pauses playback. Otherwise it hides the overlay
     * and re-evaluates the PiP button.
     */
    private fun refreshTempPassState() {
        if (tempPassManager.isTempPassEligible && autoPlay) {
            tempPassManager.callback = tempPassCallback
            tempPassManager.start()
            binding.tempPassOverlay.state = TempPassOverlayState.COUNTDOWN
            binding.tempPassOverlay.visibility = View.VISIBLE
            showPipButton(false)
            when (tempPassManager.state) {
                TempPassManager.TempPassState.PLAYING -> {
                    binding.tempPassOverlay.state = TempPassOverlayState.PLAYING
                }

                TempPassManager.TempPassState.PLAY_DURATION_COMPLETE,
                TempPassManager.TempPassState.TTL_COMPLETE -> {
                    binding.tempPassOverlay.state = TempPassOverlayState.EXPIRED
                    playerViewModel.championsPlayer.pauseWithOptionalReset(true)
                }

                else -> {}
            }
        } else {
            tempPassManager.stop()
            binding.tempPassOverlay.isClickable = false
            binding.tempPassOverlay.state = TempPassOverlayState.HIDDEN
            binding.tempPassOverlay.visibility = View.GONE
            showPipButton()
        }
    }

    /**
     * The PiP button is visible only when show is true and pipManager reports the PiP feature for
     * the activity.
     */
    private fun showPipButton(show: Boolean = !isFragmentActive()) {
        if (show && pipManager.hasPipFeature(activity)) {
            contentBinding.pipButton.visibility = View.VISIBLE
        } else {
            contentBinding.pipButton.visibility = View.GONE
        }
    }

    private fun showEnterExitButton(show: Boolean = !isFragmentActive()) {

    }

    /**
     * Views are configured before listeners are attached. Playback loads only when a subclass
     * later calls one of the setup methods. Each view creation counts one video view for the
     * rating prompt.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val isPortrait = (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

        if (isPortrait) {
            AnalyticsLogger.logEvent(buildEventName("Screen_Min"))
        } else {
            AnalyticsLogger.logEvent(buildEventName("Screen_Max"))
        }
        setupPlayerViews()
        setupListeners()
        onSetupDone()
        applyWindowFlags(this)
        ratingPromptStore.incrementVideoViewCount()
        if (tempPassManager.isTempPassEligible) {
            setupTempPassOverlay()
        }
        collectPlaybackEvents()
        registerPlayerListener()
        CastButtonFactory.setUpMediaRouteButton(requireContext().applicationContext, binding.mediaRouteButton)
        if (VizbeeFeature.isEnabled()) {
            setupCastButton()
        }
    }

    /**
     * Starts the overlay in INITIAL_LOADING with the current remaining seconds until
     * refreshTempPassState moves it on, and marks tempPassStarted.
     */
    private fun setupTempPassOverlay() {
        tempPassStarted = true

        binding.tempPassOverlay.shouldBringToFront = true
        binding.tempPassOverlay.visibility = View.VISIBLE
        binding.tempPassOverlay.state = TempPassOverlayState.INITIAL_LOADING
        binding.tempPassOverlay.setRemainingSeconds(tempPassManager.remainingSeconds)
        tempPassManager.callback = tempPassCallback
        binding.tempPassOverlay.moreInfoClickListener = { onMoreInfoClicked() }
        binding.tempPassOverlay.signInClickListener = { onSignInClicked() }
        binding.tempPassOverlay.feedbackClickListener = {
            activity?.let {
                // The feedback mail body includes the device's Android release, manufacturer and
                // model.
                val subject = getString(AppR.string.feedback_email_subject)
                val body = getString(
                    AppR.string.feedback_email_body,
                    "9.16.0 [1240318160]",
                    Build.VERSION.RELEASE,
                    Build.MANUFACTURER,
                    Build.MODEL
                )
                it.sendContactEmail(
                    "feedback@acme.example",
                    subject,
                    body
                )
            }
        }
        binding.videoPlayerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility: Int ->
                this@BaseVideoPlayerFragment.onControllerVisibilityChanged(
                    visibility
                )
            }
        )
    }

    private fun onSetupDone() {
    }

    /**
     * Example: "Play" becomes "Live_Play" on an EpgVideoPlayerFragment and "VOD_Play" elsewhere.
     */
    fun buildEventName(eventName: String): String {
        return if (this is EpgVideoPlayerFragment) "Live_$eventName" else "VOD_$eventName"
    }

    /**
     * Calls every subclass data getter on each call. navController is added only when this
     * fragment has a parent, and it is the parent's controller.
     */
    protected fun buildEventParams(videoObject: Any): HashMap<String, Any?> {
        val eventParams: HashMap<String, Any?> = hashMapOf()
        eventParams["videoObject"] = videoObject
        eventParams["videoUrl"] = videoUrl
        eventParams["streamToken"] = authService.streamToken
        eventParams["customerPlayerData"] = getCustomerPlayerData()
        eventParams["customerVideoData"] = getCustomerVideoData()
        eventParams["adobeMetadata"] = getAdobeMetadata()
        eventParams["adobeMediaObjectCustomFields"] = getAdobeMediaFields()
        parentFragment?.let { parentFragment ->
            parentFragment.findNavController().apply {
                eventParams["navController"] = this
            }
        }
        return eventParams
    }

    /**
     * Returns the live toggle button to its unchecked, enabled state.
     */
    protected fun resetPauseToggle() {
        contentBinding.liveToggle.isChecked = false
        contentBinding.liveToggle.isEnabled = true
    }

    protected fun hasContentFragment(): Boolean {
        return ::contentFragment.isInitialized
    }
}
