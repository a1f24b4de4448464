/*
 * Plays a VOD in the shared player fragment and lets the viewer step to previous, next and
 * follow-on videos. The starting Vod comes from the navigation arguments in onCreate. The click,
 * autoplay and SmartPlay paths switch videos through startPlayback, which stores the Vod, restarts
 * the player, reports the change to Mux, records neighbour ids in the VodNavigationViewModel and
 * then builds the stream for setupVideoPlayer2. That view model's previousNextFlow enables the
 * previous and next buttons, and its observeVod flow supplies each Vod to play. The same vod field
 * feeds the Adobe and Mux analytics getters and the Belsario SmartPlay path, which either hands
 * playback to a receiver or falls back to the phone.
 */
package com.belvavo.android.videoplayer.vod

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.adobe.marketing.mobile.Media
import com.belvavo.android.core.appanalytics.AnalyticsLogger as AppAnalytics
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.getAdvertisingId
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videoplayer.R
import com.belvavo.android.videoplayer.common.BaseVideoPlayerFragment
import com.belvavo.android.videoplayer.common.AdUrlBuilder.buildAdUrl
import com.belvavo.android.videoplayer.common.buildDaiUrl
import com.belvavo.android.videoplayer.common.VideoPlayerConfig.getConfigValue as playerConfigValue
import app.cast.CastAnalyticsListener
import app.cast.CastManager
import featureflags.VizbeeFeature
import logging.Logger
import muxdata.PlayerData
import muxdata.VideoData
import app.navigation.MainNavDirections
import app.temppass.isMvpdProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.belsario.api.RequestCallback
import tv.belsario.api.BelsarioContext
import tv.belsario.api.BelsarioRequest
import tv.belsario.api.BelsarioStatus
import tv.belsario.api.session.BelsarioScreen
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Open so that subclasses can override onVodLoaded, startBelsarioSmartPlay and hasCaptions.
 */
open class VodVideoPlayerFragment : BaseVideoPlayerFragment() {
    /**
     * The VOD being shown; when it is null, the analytics getters fall back to defaults or leave
     * keys out.
     */
    private var vod: Vod? = null

    /**
     * Navigation arguments; getVodViewModel returns these, and they supply the starting vod and
     * the castingTempPass flag.
     */
    private val vodViewModelDelegate by navArgs<VodVideoPlayerFragmentArgs>()

    /**
     * Set only in onViewCreated when a vod exists, so onDestroy logs Exit_Player only in that
     * case.
     */
    private var screenAnalytics: ScreenAnalytics? = null
    private fun onPreviousClick(view: View) {
        viewLifecycleScope.launch {
            if (getVod() != null) {
                // Looks up the id recorded before the current VOD; nothing happens if the current
                // VOD has no entry or no previous id.
                val previousVodId = getFollowOnViewModel().findNeighbours(getVod()?.id)?.previousVodId
                if (previousVodId != null) {
                    // Only the first non-null emission of this flow starts playback and logs the
                    // event.
                    getFollowOnViewModel().observeVod(previousVodId).filterNotNull().take(1).collect { previousVod ->
                        if (previousVod != null) {
                            AppAnalytics.logEvent(buildEventName("Prev_VOD"))
                            // The previous VOD's own previous neighbour is read from the table, so
                            // repeated clicks keep walking further back.
                            startPlayback(previousVod, getFollowOnViewModel().findNeighbours(previousVodId)?.previousVodId)
                        }
                    }
                }
            }
        }
    }
    private fun onNextClick(view: View) {
        viewLifecycleScope.launch {
            if (getVod() != null) {
                val nextVodId = getFollowOnViewModel().findNeighbours(getVod()?.id)?.nextVodId
                if (nextVodId != null) {
                    getFollowOnViewModel().observeVod(nextVodId).filterNotNull().take(1).collect { nextVod ->
                        if (nextVod != null) {
                            AppAnalytics.logEvent(buildEventName("Next_VOD"))
                            // The argument is read before startPlayback reassigns the field, so
                            // the current VOD becomes the previous of the next one and Previous
                            // can return to it.
                            startPlayback(nextVod, getVod()?.id)
                        }
                    }
                }
            }
        }
    }
    /**
     * The field is assigned first because getCustomerVideoData, which the Mux videoChange call
     * reads, uses it. The neighbours are stored before selectPreviousNext selects by this id. A
     * null previousVodId records no previous neighbour.
     */
    private fun startPlayback(vod: Vod, previousVodId: String?) {
        this.vod = vod
        onVodLoaded(vod)
        vodViewModel.loadRelatedVods(vod)
        playerViewModel.championsPlayer.play()

        castHelper?.getMuxStats()?.videoChange(getCustomerVideoData())

        getFollowOnViewModel().putNeighbours(vod.id, previousVodId, vod.followOnVodId)
        getFollowOnViewModel().selectPreviousNext(vod.id)

        showTitle(vod)
        // Reads the field assigned just above, so this block runs on every call.
        this.vod?.let { vod ->
            preparePlayback(vod)
            observeFollowOnVod()
        }
    }

    /**
     * Plays a VOD chosen in the content below the player; the one playing becomes its previous.
     */
    fun playVod(vod: Vod) = startPlayback(vod, this.vod?.id)

    /**
     * Builds the stream URL inside a coroutine in the view's scope. The advertising id goes in as
     * deviceId, fragmentId as the session and the VOD id as caId, and a null manifest becomes an
     * empty URL. Ads are always requested, and a locked VOD sets authRequired.
     */
    private fun preparePlayback(vod: Vod) {
        viewLifecycleScope.launch {
            val sessionId = getAdvertisingId(requireContext())

            val daiUrl = buildDaiUrl(
                showAds = true,
                daiProperties = mapOf(),
                url = vod.manifestUrl.orEmpty(),
                deviceId = sessionId,
                caId = vod.id,
                sessionId = fragmentId
            )

            setupVideoPlayer2(
                videoUrl = daiUrl,
                srtUrl = vod.captions?.srt,
                vttUrl = vod.captions?.vtt,
                adUrl = buildAdUrl(vod),
                authRequired = vod.locked
            )
        }
    }

    private fun showTitle(vod: Vod?) {
        val title = vod?.title
        contentBinding.titleText.text = title
    }

    /**
     * getFollowOnViewModel returns this VodNavigationViewModel, which holds neighbour ids, the
     * selected follow-on and VOD lookups, while getVodViewModel returns the navigation arguments,
     * not vodViewModel.
     */
    private val playerViewModelDelegate: VodNavigationViewModel by viewModel()
    private val vodViewModel: VodViewModel by viewModel()
    private fun getVodViewModel() = vodViewModelDelegate
    private fun getFollowOnViewModel() = playerViewModelDelegate

    /**
     * Runs in the fragment's lifecycleScope rather than the view's, so the collector outlives the
     * view; it only logs each selected follow-on.
     */
    private fun observeFollowOnVod() {
        lifecycleScope.launch {
            getFollowOnViewModel().selectedVod.collect { vod ->
                Logger.i("Follow On Vod: %s", vod?.title)
            }
        }
    }

    /**
     * Restores the normal player UI that showAutoplayCountdown hid, including the touch
     * controller.
     */
    private fun hideAutoplay() {
        binding.autoplay.visibility = View.GONE
        binding.autoplayContainer.visibility = View.GONE
        contentBinding.titleText.visibility = View.VISIBLE
        contentBinding.controlBar.visibility = View.VISIBLE
        binding.videoPlayerView.useController = true
    }

    private fun showAutoplayCountdown(vod: Vod) {
        // onVideoReady can run more than once, so this return keeps a
        // second countdown and a second set of click listeners from starting while one is on
        // screen.
        if (binding.autoplay.visibility == View.VISIBLE) return
        Logger.d("autoplayNextVod " + vod.shortTitle)
        binding.autoplay.bindVod(vod)
        binding.autoplay.visibility = View.VISIBLE
        binding.autoplayContainer.visibility = View.VISIBLE
        binding.videoPlayerView.useController = false
        // The label starts at 4 and the loop below sets 3, 2, 1 and 0 a second apart, so the next
        // VOD starts about four seconds after this.
        binding.autoplay.setCountdown(4)
        contentBinding.controlBar.visibility = View.GONE
        // Counts down once per second, then plays the next VOD
        val countdown = viewLifecycleScope.launch {
            for (i in 1..4) {
                delay(1000)
                binding.autoplay.setCountdown(4 - i)
            }
            hideAutoplay()
            startPlayback(vod, getVod()?.id)
        }
        // Cancel pauses playback and stops the countdown job, so the job never starts the next
        // VOD.
        binding.autoplay.cancelClickListener = {
            hideAutoplay()
            playerViewModel.championsPlayer.pause()
            countdown.cancel()
        }
        // Play skips the wait; cancelling the job first stops it from starting the same VOD again
        // later.
        binding.autoplay.playClickListener = {
            hideAutoplay()
            countdown.cancel()
            startPlayback(vod, getVod()?.id)
        }
    }
    /**
     * Makes this VOD the cast item: any currentEpg is cleared and isReady is reset to false.
     */
    private fun trackStart(vod: Vod) {
        AppAnalytics.logEvent("Start", mapOf("from" to "Already connected on VodVideoFragment"))
        if (CastManager.currentEpg != null) {
            CastManager.currentEpg = null
        }
        CastManager.currentVod = vod
        CastManager.isReady = false
    }

    /**
     * Once the ads finish, caption defaults are applied according to whether this VOD has
     * captions.
     */
    override fun onAdsCompleted() {
        playerViewModel.applyCaptionDefaults(hasCaptions())
    }

    /**
     * When the VOD has a follow-on id, waits for the first emitted follow-on that is not the VOD
     * now playing, resumes play and shows its countdown. The filter keeps a VOD from autoplaying
     * itself.
     */
    override fun onVideoReady() {
        super.onVideoReady()
        Logger.i("Vod Ended!")
        vod?.let { vod ->
            vod.followOnVodId?.let { vodId ->
                viewLifecycleScope.launch {
                    getFollowOnViewModel().observeVod(vodId).filter { nextVod -> nextVod != null && nextVod.id != getVod()?.id }.take(1).collect { nextVod ->
                        if (nextVod != null && nextVod.id != getVod()?.id) {
                            Logger.i("Vod Ended! - Next Vod: %s", nextVod)
                            playerViewModel.championsPlayer.play()
                            showAutoplayCountdown(nextVod)
                        }
                    }
                }
            }
        }
    }

    /**
     * Media object for ad tracking; a missing vod gives an empty name and id and a length of 0.0.
     */
    override fun getAdParams() : HashMap<String, Any> {
        return Media.createMediaObject(
            vod?.title.orEmpty(), // name
            vod?.id.orEmpty(), // id
            vod?.duration?.toDouble() ?: 0.0, // length
            "vod", // streamType
            Media.MediaType.Video // mediaType
        )
    }

    /**
     * Keys whose source is null are left out rather than set to empty strings. The length is the
     * duration divided by 1000 and rounded, so 125400 becomes "125".
     */
    override fun getAdobeMediaFields(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["a.media.streamType"] = "video"
        vod?.id?.let { map["a.media.name"] = it }
        map["a.contentType"] = "vod"
        map["a.media.playerName"] = getDeviceType()
        map["a.media.channel"] = "vod"
        vod?.show?.showName?.let { map["a.media.show"] = it }
        vod?.title?.let { map["a.media.friendlyName"] = it }
        vod?.let { map["a.media.length"] = "${(it.duration / 1000f).roundToInt()}" }
        return map
    }

    /**
     * Adds content metadata to the media-field keys. Lists are joined with commas, and school and
     * sport abbreviations are upper-cased with Locale.ROOT so that the device locale cannot change
     * them. A missing abbreviation leaves an empty slot, so "ab" and null give "AB,".
     */
    override fun getAdobeMetadata(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["a.media.streamType"] = "video"
        vod?.id?.let { map["a.media.name"] = it }
        map["a.contentType"] = "vod"
        map["a.media.playerName"] = getDeviceType()
        map["a.media.channel"] = "vod"
        vod?.show?.showName?.let { map["a.media.show"] = it }
        vod?.title?.let { map["a.media.friendlyName"] = it }
        vod?.let { map["a.media.length"] = "${(it.duration / 1000f).roundToInt()}" }
        vod?.campaign?.let { map["campaign"] = it }
        vod?.contentTypes?.let { map["contentType"] = it.joinToString(",") { ct -> ct.type } }
        vod?.events?.let { map["event"] = it.joinToString(",") { e -> e.eventId } }
        vod?.metatags?.let { map["globalTags"] = it.joinToString(",") { t -> t.name } }
        map["liveStreamName"] = "VOD"
        vod?.let { map["lockedStatus"] = if (it.locked) "locked" else "unlocked" }
        vod?.schools?.let { map["participatingSchools"] = it.joinToString(",") { s -> s.abbr?.uppercase(Locale.ROOT) ?: "" } }
        map["playerVersion"] = "9.16.0"
        vod?.sports?.let { map["sports"] = it.joinToString(",") { s -> s.abbreviation?.uppercase(Locale.ROOT) ?: "" } }
        // MVPD providers are reported as the literal string "null" and other providers by display
        // name; there is no key without a provider.
        authService.provider?.let { provider -> map["tvProvider"] = if (provider.isMvpdProvider()) "null" else provider.displayName }
        map["tempPass"] = tempPassStarted.toString()
        return map
    }

    /**
     * Called by startPlayback right after the vod field is set; empty here so subclasses can
     * react.
     */
    protected open fun onVodLoaded(vod: Vod) {}

    override fun getCustomerPlayerData() = PlayerData().apply {
        configValue = playerConfigValue()
        deviceType = getDeviceType()
        video_type = "vod"
        provider = "provider(?)"
    }
    /**
     * Mux video metadata read from the current vod. content_type and show_name stay unset when
     * their source is empty or absent, and playerId ties the data to this fragment.
     */
    override fun getCustomerVideoData() = VideoData().apply {
        title = vod?.title
        id = vod?.id
        type = "vod"
        video_length = vod?.duration
        manifestUrl = vod?.manifestUrl

        if (!vod?.contentTypes.isNullOrEmpty()) {
            val contentTypes = vod?.contentTypes?.joinToString(",") { it.type }
            Logger.i("Content Types: %s", contentTypes)
            content_type = contentTypes
        }

        playerId = fragmentId
        vod?.show?.showName?.let {
            show_name = it
        }
    }
    override fun getDeviceType(): String = "Android Example Player"

    override fun onSignInClicked() {
        trackTempPassEvent("Temp_Pass_Sign_In")
        findNavController().navigate(MainNavDirections.actionSelectProvider(vod = vod, fromTempPass = true))
    }

    override fun onPlaybackCancelled() {
        contentBinding.closedCaptionsButton.visibility = if (hasCaptions()) View.VISIBLE else View.GONE
    }

    /**
     * For a locked VOD without a valid session, offers sign-in through provider selection in
     * casting temp-pass mode, or local playback again from the second button. Otherwise it hands
     * the VOD to SmartPlay and marks it as the cast item. In both cases the cast button is tracked
     * afterwards.
     */
    override fun onRetryClicked() {
        vod?.let { vod ->
            if (vod.locked && !authService.isSessionValid) {
                activity?.showAlertDialog(
                    getString(R.string.player_locked_header),
                    getString(R.string.player_locked_message),
                    getString(R.string.player_sign_in),
                    getString(R.string.player_maybe_later_button),
                    {
                        trackTempPassEvent("Temp_Pass_Sign_In")
                        findNavController().navigate(MainNavDirections.actionSelectProvider(vod = getVod(), fromTempPass = true, castingTempPass = true))
                    },
                    {
                        preparePlayback(vod)
                        observeFollowOnVod()
                    }
                )
            } else {
                val parameters = buildEventParams(vod)
                BelsarioContext.getInstance().smartPlay(requireContext(), parameters, 0L)
                CastManager.currentVod = vod
                CastManager.currentEpg = null
                CastManager.isReady = false
            }

            // Maps the cast session state to a label; an unlisted value or a null session manager
            // gives "unknown".
            val devicePlayisting = when (CastManager.sessionManager?.sessionState) {
                4 -> "Connected"
                3 -> "Connecting"
                2 -> "Disconnected"
                1 -> "No device available"
                else -> "unknown"
            }

            CastAnalyticsListener(requireContext())
                .trackCastButton("Control Bar", devicePlayisting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onViewCreated, which builds the content and starts playback only when
        // vod is non-null.
        vod = getVodViewModel().vod
    }

    override fun onPlaybackStopped() { }

    override fun onDestroy() {
        super.onDestroy()
        screenAnalytics?.logEvent("Exit_Player")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vod?.let { vod ->
            contentFragment = VodFragment()
            childFragmentManager.beginTransaction().replace(binding.contentContainer.id, contentFragment).commit()
            Logger.i("Vod Follow On: %s", vod.followOnVodId)
            vod.followOnVodId?.let { followOnVodId ->
                getFollowOnViewModel().setSelectedVodId(followOnVodId)
            }
            // Seeds the neighbour table for the first VOD with no previous id.
            getFollowOnViewModel().putNeighbours(vod.id, null, vod.followOnVodId)
            getFollowOnViewModel().selectPreviousNext(vod.id)

            // With the Vizbee feature on, SmartPlay goes first, and a false return falls back to
            // local playback.
            if (VizbeeFeature.isEnabled()) { if (!startBelsarioSmartPlay()) startPlayback(vod, null) } else startPlayback(vod, null)

            // The lambda fills in the screen params. Sport uses only the first sport, and Schools
            // is added only when at least one school has an abbreviation.
            screenAnalytics = ScreenAnalytics(this) {
                val params = mutableMapOf<String, String>(
                    "Screen_Name" to "Player",
                    "Video_Type" to "VOD",
                    "Title" to vod.title,
                    "Authenticated" to "${authService.provider != null}"
                )

                vod.sports.firstOrNull()?.let { sport -> params["Sport"] = sport.abbreviation ?: "" }

                val schools = vod.schools.mapNotNull { school -> school.abbr }.joinToString(",")
                if (schools.isNotEmpty()) { params["Schools"] = schools }

                screenName = "View_Player"
                eventParams = params
                pipManager.setAnalyticsParams(params)
            }
        }

        viewLifecycleScope.launch {
            // Previous and Next are enabled only while the flow holds a non-empty id for that
            // direction.
            getFollowOnViewModel().previousNextFlow.collect { state ->
                contentBinding.previous.isEnabled = !state.previousVodId.isNullOrEmpty()
                contentBinding.next.isEnabled = !state.nextVodId.isNullOrEmpty()
            }
        }

        contentBinding.previous.setOnClickListener(::onPreviousClick)
        contentBinding.next.setOnClickListener(::onNextClick)

        showTitle(vod)
    }

    /* Belsario SmartPlay casts the current VOD to a connected receiver, or plays it on the phone. */
    open fun startBelsarioSmartPlay(): Boolean {
        Logger.d("Invoking Belsario SmartPlay for VOD")

        // Returns false only for a locked VOD without a valid session, so the caller plays the
        // preview locally. Otherwise it returns true, even when vod is null.
        if (vod?.locked == true) {
            if (!authService.isSessionValid) {
                Logger.d("Found locked content when not authenticated. Continue with Preview mode")
                return false
            }
        }

        vod?.let {
            val smartPlayParams = buildEventParams(it)

            val request = BelsarioRequest(smartPlayParams, it.id, 0)
            request.setCallback(object : RequestCallback {
                // If the cast session is connected, sign-in is required when the VOD is locked
                // without a session or the castingTempPass argument is false; otherwise the cast
                // start is recorded. Without a connection the retry path runs.
                override fun didPlayOnTV(screen: BelsarioScreen?) {
                    Logger.d("didPlayOnTV ? $screen")
                    if (CastManager.isConnected) {
                        if ((it.locked && !authService.isSessionValid) || !getVodViewModel().castingTempPass) {
                            trackTempPassEvent("Temp_Pass_Sign_In")
                            findNavController().navigate(MainNavDirections.actionSelectProvider(vod = getVod(), fromTempPass = true, castingTempPass = true))
                        } else {
                            trackStart(it)
                        }
                    } else {
                        onRetryClicked()
                    }
                }

                // SmartPlay chose the phone, so playback starts locally with no previous
                // neighbour.
                override fun doPlayOnPhone(status: BelsarioStatus) {
                    Logger.d("doPlayOnPhone ? $status")
                    startPlayback(it, null)
                }
            })
            BelsarioContext.getInstance().smartPlay(requireContext(), request)
        }
        return true
    }

    /**
     * True when either the VTT or the SRT caption URL is non-empty.
     */
    open fun hasCaptions(): Boolean {
        return !vod?.captions?.vtt.isNullOrEmpty() || !vod?.captions?.srt.isNullOrEmpty()
    }
    protected fun getVod(): Vod? = vod
}
