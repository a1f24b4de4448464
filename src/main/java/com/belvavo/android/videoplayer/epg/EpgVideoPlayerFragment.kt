/*
 * Plays a live program stream. onCreate copies the navigation args into fields. onViewCreated
 * resolves the program's network off the main thread, sets up screen analytics and the player
 * controls, builds a DAI stream URL, and then either hands the program to Belsario smart play or
 * starts local playback. A repository flow keeps watching the cached programs and switches to
 * whichever one now lists the same network, through onProgramChanged, which updates the title, the
 * content fragment, Mux data and ad media. The network field must be set before any analytics
 * override runs, because those overrides read it without checks; when no program is passed, the
 * pending network from the args drives playback instead.
 */
package com.belvavo.android.videoplayer.epg

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cast.CastAnalyticsListener
import app.cast.CastManager
import com.adobe.marketing.mobile.Media
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.buildDaiPropertyMap
import com.belvavo.android.core.extensions.getAdvertisingId
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.videoplayer.PlayerResources
import com.belvavo.android.videoplayer.common.BaseVideoPlayerFragment
import com.belvavo.android.videoplayer.common.VideoPlayerConfig
import com.belvavo.android.videoplayer.common.buildDaiUrl
import featureflags.VizbeeFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import app.mapping.networks
import app.navigation.MainNavDirections
import org.koin.android.ext.android.inject
import muxdata.PlayerData
import muxdata.VideoData
import app.temppass.isMvpdProvider
import tv.belsario.api.RequestCallback
import tv.belsario.api.BelsarioContext
import tv.belsario.api.BelsarioRequest
import tv.belsario.api.BelsarioStatus
import tv.belsario.api.session.BelsarioScreen

class EpgVideoPlayerFragment : BaseVideoPlayerFragment() {

    companion object {
        /**
         * Sent as the "playerVersion" value in getAdobeMetadata.
         */
        private const val ADOBE_PLAYER_VERSION = "9.16.0"
    }

    private val navArgsDelegate: EpgVideoPlayerFragmentArgs by navArgs()

    /**
     * The navArgs delegate parses the fragment's arguments on first access, and throws if the
     * fragment has no arguments.
     */
    private fun resolveNavArgs(): EpgVideoPlayerFragmentArgs = navArgsDelegate

    private val repoDelegate: EpgRepository by inject()

    private var screenAnalytics: ScreenAnalytics? = null

    /**
     * Early tune-in flag. While it is true, the repository collector ignores every airing program
     * until one matches currentEpg's id; after that match it is cleared, and later changes switch
     * programs.
     */
    private var isConnected = false

    /**
     * The program being played. onProgramChanged replaces it, and the metadata overrides read it,
     * leaving their program fields empty or absent when it is null.
     */
    private var currentEpg: Epg? = null

    /**
     * Assigned by loadNetwork or loadNetworkFromPending. getCustomerPlayerData,
     * getCustomerVideoData, getAdobeMetadata, getAdobeMediaFields and the retry and smart-play
     * paths read it directly, so calling any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var network: Network

    /**
     * Network taken from the args. It is used only when no program was passed.
     */
    private var pendingNetwork: Network? = null

    private val pageTitle: String = ""

    /**
     * Points the cast manager at this program and marks it ready. A leftover VOD is cleared only
     * when the manager was not ready yet; otherwise currentVod is left unchanged.
     */
    private fun startConnectedSession(epg: Epg) {
        AnalyticsLogger.logEvent("Start", mapOf("from" to "Already Connected on EpgVideoFragment"))
        if (!CastManager.isReady) {
            CastManager.currentVod = null
        }
        CastManager.currentEpg = epg
        CastManager.isReady = true
    }

    /**
     * Does nothing when pendingNetwork is null. The URL is built inside a coroutine on the view
     * lifecycle scope, so playback never starts if the view is destroyed first; the slot id is a
     * fixed string rather than a program's slot id.
     */
    private fun loadNetworkFromPending() {
        pendingNetwork?.let { network ->
            this.network = network
            viewLifecycleScope.launch {
                videoUrl = buildDaiUrl(
                    network.useDaiParams,
                    network.buildDaiPropertyMap(requireContext()),
                    network.manifestUrl.orEmpty(),
                    getAdvertisingId(requireContext()),
                    "debug-ca-id",
                    fragmentId
                )
                startPlayback(videoUrl, locked = network.locked == true)
            }
        }
    }

    /**
     * Matches the program's networks against the auth service on the IO dispatcher. When nothing
     * matches, it only logs, leaving network unassigned; onViewCreated detects this with
     * isInitialized. The caller resumes only after withContext returns, so it sees the assignment.
     */
    private suspend fun loadNetwork(program: Epg) {
        withContext(Dispatchers.IO) {
            val epgNetworks = program.networks()
            val network = authService.findMatchingNetwork(epgNetworks)
            if (network == null) {
                Logger.error("Unable to load network")
            } else {
                this@EpgVideoPlayerFragment.network = network
            }
        }
    }

    override fun getDeviceType(): String
        = "Android Example TV"

    /**
     * Mux player metadata. It reads network.name, so network must already be set.
     */
    override fun getCustomerPlayerData(): PlayerData
        {
            return PlayerData().apply {
                setConfigValue(VideoPlayerConfig.getConfigValue())
                setPlayerName(getDeviceType())
                setPageTitle(pageTitle)
                setProviderLabel("provider(?)")
                setNetworkName(network.name)
            }
        }

    /**
     * Mux video data. The title and video id are null when there is no program, and the source is
     * whatever videoUrl holds at call time.
     */
    override fun getCustomerVideoData(): VideoData
        {
            return VideoData().apply {
                setTitle(currentEpg?.epgTitle)
                setSourceUrl(videoUrl)
                videoId = currentEpg?.epgId
                setStreamType(network.typeString)
                setContentId(fragmentId)
            }
        }

    /**
     * Adobe media object built from the program's title and id, which become empty strings when
     * there is no program, plus a fixed length argument of 100.0 and the "linear" type.
     */
    override fun getAdParams(): HashMap<String, Any>
        = Media.createMediaObject(
            currentEpg?.epgTitle.orEmpty(),
            currentEpg?.epgId.orEmpty(),
            100.0,
            "linear",
            Media.MediaType.Video
        )

    /**
     * Keys whose source is nullable are added only when present. "event", "liveStreamName",
     * "lockedStatus", "tempPass" and "playerVersion" are always added, as empty strings if
     * necessary; for example, a program without an event still gets "event" mapped to "".
     */
    override fun getAdobeMetadata(): Map<String, String?>
        {
            return mutableMapOf<String, String?>(
                "a.media.streamType" to "video"
            ).apply {
                currentEpg?.epgId?.let { put("a.media.name", it) }
                put("a.contentType", network.typeString.orEmpty())
                put("a.media.playerName", getDeviceType())
                put("a.media.channel", network.name.orEmpty())
                currentEpg?.epgTitle?.let { put("a.media.friendlyName", it) }
                currentEpg?.campaign?.let { put("campaign", it) }
                put("event", currentEpg?.event?.eventId.orEmpty())
                put("liveStreamName", network.name.orEmpty())
                put("lockedStatus", if (network.locked == true) "locked" else "unlocked")
                // Each abbreviation is upper-cased and joined with commas. For example,
                // abbreviations "ab" and null give "AB,", because a null abbreviation becomes an
                // empty entry.
                currentEpg?.schools?.let { schools ->
                    put("participatingSchools", schools.joinToString(",") { it.abbr?.uppercase().orEmpty() })
                }
                put("playerVersion", ADOBE_PLAYER_VERSION)
                currentEpg?.programTimes?.firstOrNull()?.let { pt ->
                    put("programStatus", pt.broadcastStatus)
                }
                currentEpg?.sports?.let { sports ->
                    put("sports", sports.joinToString(",") { it.abbreviation?.uppercase().orEmpty() })
                }
                // An MVPD provider is reported as the literal text "null" instead of its display
                // name. With no provider, the key is left out.
                authService.provider?.let { p ->
                    put("tvProvider", if (p.isMvpdProvider()) "null" else p.displayName)
                }
                put("tempPass", tempPassStarted.toString())
                currentEpg?.epgId?.let { put("houseCode", it) }
                currentEpg?.programTimes?.firstOrNull()?.start?.let { start ->
                    put("startTime", start.toString())
                }
            }
        }

    /**
     * The first five keys of getAdobeMetadata, with non-null values only.
     */
    override fun getAdobeMediaFields(): Map<String, String>
        {
            return mutableMapOf(
                "a.media.streamType" to "video"
            ).apply {
                currentEpg?.epgId?.let { put("a.media.name", it) }
                put("a.contentType", network.typeString.orEmpty())
                put("a.media.playerName", getDeviceType())
                put("a.media.channel", network.name.orEmpty())
                currentEpg?.epgTitle?.let { put("a.media.friendlyName", it) }
            }
        }

    /**
     * Opens provider selection with fromTempPass only. The retry and cast paths also pass
     * castingTempPass.
     */
    override fun onSignInClicked() {
        trackTempPassEvent("Temp_Pass_Sign_In")
        findNavController().navigate(
            MainNavDirections.actionSelectProvider(
                epg = currentEpg,
                fromTempPass = true
            )
        )
    }

    override fun onPlaybackCancelled() {
        // The captions button is visible only when isPlayerReady, that is, when subtitle tracks
        // exist.
        contentBinding.closedCaptionsButton.visibility = if (isPlayerReady()) View.VISIBLE else View.GONE
    }

    /**
     * Acts only while a program is set. Locked content without a valid session shows a dialog: the
     * positive button goes to provider selection for casting, and the negative button plays
     * locally in locked mode. In every other case the program goes to Belsario smart play and the
     * cast manager is set to it. Either branch then logs the cast button tap with the session
     * state.
     */
    override fun onRetryClicked() {
        currentEpg?.let { epg ->
            if (network.locked == true && !authService.isSessionValid) {
                activity?.let {
                    it.showAlertDialog(
                        title = getString(PlayerResources.lockedDialogTitle),
                        message = getString(PlayerResources.lockedDialogMessage),
                        positiveButtonText = getString(PlayerResources.lockedDialogPositive),
                        negativeButtonText = getString(PlayerResources.lockedDialogNegative),
                        onPositive = {
                            trackTempPassEvent("Temp_Pass_Sign_In")
                            findNavController()
                                .navigate(
                                    MainNavDirections.actionSelectProvider(
                                        currentEpg,
                                        fromTempPass = true,
                                        castingTempPass = true
                                    )
                                )
                        },
                        onNegative = {
                            startPlayback(videoUrl, locked = network.locked == true)
                        }
                    )
                }
            } else {
                val params = buildEventParams(epg)
                BelsarioContext.getInstance().smartPlay(requireContext(), params, 0L)

                // Clearing currentVod here, unlike startConnectedSession, happens whether or not
                // the manager was already ready.
                CastManager.currentEpg = currentEpg
                CastManager.currentVod = null
                CastManager.isReady = true
            }

            // Belsario session states: 4 connected, 3 connecting, 2 disconnected, 1 no device
            val state = when (CastManager.sessionManager?.sessionState) {
                4 -> "Connected"
                3 -> "Connecting"
                2 -> "Disconnected"
                1 -> "No device available"
                else -> "unknown"
            }

            // The tap is logged as a "Control Bar" event after both branches, including the dialog
            // case.
            val cast = CastAnalyticsListener(requireContext())
            cast.trackCastButton("Control Bar", state)
        }
    }

    /**
     * Args are copied into mutable fields so that the collector and onProgramChanged can change
     * them; on re-creation they start again from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isConnected = resolveNavArgs().earlyTuneIn
        currentEpg = resolveNavArgs().epg
        pendingNetwork = resolveNavArgs().debugNetwork
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs only if screenAnalytics was created, which requires the network to have resolved.
        screenAnalytics?.logEvent("Exit_Player")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentEpg?.let { epg ->
            contentFragment = EpgFragment().apply { arguments = bundleOf("epg" to epg) }
            childFragmentManager.beginTransaction().replace(binding.contentContainer.id, contentFragment).commit()

            // Everything below depends on the resolved network. It runs on the view lifecycle
            // scope, so it is cancelled with the view.
            viewLifecycleScope.launch {
                loadNetwork(epg)
                // With no matching network, there are no analytics, no controls, no collector and
                // no playback.
                if (!this@EpgVideoPlayerFragment::network.isInitialized) return@launch
                // Only the first sport is reported. Schools are joined without upper-casing, for
                // example "ab" and "cd" give "ab,cd"; when the joined text is empty, the "Schools"
                // key is left out. The same map also goes to the picture-in-picture manager.
                screenAnalytics = ScreenAnalytics(this@EpgVideoPlayerFragment) {
                    val params = mutableMapOf(
                        "Screen_Name" to "Player",
                        "Video_Type" to network.typeString.toString(),
                        "Program_Status" to epg.programTimes.firstOrNull()?.broadcastStatus.orEmpty(),
                        "Title" to epg.epgTitle.orEmpty(),
                        "Authenticated" to if (authService.provider != null) "true" else "false"
                    )
                    epg.sports.firstOrNull()?.let { params["Sport"] = it.abbreviation.orEmpty() }
                    val schools = epg.schools.joinToString(",") { it.abbr.orEmpty() }
                    if (schools.isNotEmpty()) {
                        params["Schools"] = schools
                    }
                    screenName = "View_Player"
                    eventParams = params
                    pipManager.setAnalyticsParams(params)
                }

                Logger.info("CurrentEpg SPORTS: %s", epg.sports.map { it.sportName })
                Logger.info("CurrentEpg SCHOOLS: %s", epg.schools.map { it.name })
                Logger.info("CurrentEpg NETWORKS: %s", epg.networks().map { it.name })

                contentBinding.titleText.text = epg.epgTitle

                // Only checking the toggle acts; unchecking it does nothing.
                contentBinding.liveToggle.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        AnalyticsLogger.logEvent(buildEventName("Jump_Live"))
                        enterLiveMode()
                    }
                }

                contentBinding.skipBackButton.setOnClickListener {
                    // Each tap launches its own coroutine on the view scope and resets the pause
                    // toggle before skipping back.
                    viewLifecycleScope.launch {
                        AnalyticsLogger.logEvent(buildEventName("Skip_Back"))
                        resetPauseToggle()
                        playerViewModel.championsPlayer.skipBack()
                    }
                }

                // Tied to the view lifecycle. collectLatest
                // cancels the previous block when a new list arrives.
                viewLifecycleScope.launch(Dispatchers.IO) {
                    val flow = repoDelegate.fetchEpgsFlow()

                    // For each emitted list, the first cached program whose networks include this
                    // network's id is taken as the one airing, so the list's order decides any
                    // tie.
                    flow.collectLatest { cachedEpgs ->

                        // the program currently airing on this network
                        val liveProgram = cachedEpgs.firstOrNull { ep ->
                            network.id in ep.networks().map { it.id }
                        }

                        // Example: with currentEpg A and the flag set, an emission whose airing
                        // program is B is ignored, and one with A clears the flag. A later
                        // emission with B then calls onProgramChanged(B), while a repeat of A
                        // passes the id check there and does nothing.
                        if (isConnected) {
                            if (liveProgram?.epgId == currentEpg?.epgId) {
                                isConnected = false
                            }
                        } else {
                            liveProgram?.let { pg ->
                                Logger.info("::: CURRENT EPG = %s :::", pg.epgTitle)
                                // Switches to the main thread because onProgramChanged updates
                                // views.
                                withContext(Dispatchers.Main) { onProgramChanged(pg) }
                            }
                        }
                    }
                }

                // Runs only after the collector has been launched. Playback itself is started
                // through Belsario or startPlayback.
                videoUrl = buildDaiUrl(
                    network.useDaiParams,
                    network.buildDaiPropertyMap(requireContext()),
                    network.manifestUrl.orEmpty(),
                    getAdvertisingId(requireContext()),
                    epg.slotId.orEmpty(),
                    fragmentId
                )

                // A false result means locked content without a valid session, so the stream plays
                // locally in locked mode. Here currentEpg is non-null, so a true result means a
                // smart-play request was sent.
                if (VizbeeFeature.isEnabled()) {
                    if (!startBelsarioSmartPlay()) startPlayback(videoUrl, locked = network.locked == true)
                } else startPlayback(videoUrl, locked = network.locked == true)
            }
        }

        // Fallback path for launches without a program. It relies on the pending network from the
        // args.
        if (currentEpg == null) {
            loadNetworkFromPending()
        }
    }

    /**
     * Returns false only for locked content without a valid session. Otherwise it returns true,
     * sending a request only when a program is set.
     */
    open fun startBelsarioSmartPlay(): Boolean {
        Logger.debug("Invoking Belsario SmartPlay EPG")
        if (network.locked == true && !authService.isSessionValid) {
            Logger.debug("Found locked content when not authenticated. Continue with Preview mode")
            return false
        }
        currentEpg?.let { epg ->
            val params = buildEventParams(epg)

            val request = BelsarioRequest(params, epg.epgId, 0L)

            request.setCallback(object : RequestCallback {
                override fun didPlayOnTV(screen: BelsarioScreen?) {
                    Logger.debug("didPlayOnTV ? $screen")

                    if (CastManager.isConnected) {
                        // Either condition sends the user to sign-in. For example, unlocked
                        // content opened without castingTempPass still navigates to provider
                        // selection.
                        if ((network.locked == true && !authService.isSessionValid)
                            || !resolveNavArgs().castingTempPass) {
                            trackTempPassEvent("Temp_Pass_Sign_In")
                            findNavController()
                                .navigate(
                                    MainNavDirections.actionSelectProvider(
                                        epg,
                                        fromTempPass = true,
                                        castingTempPass = true
                                    )
                                )
                        } else {
                            // Connected, with the args allowing a casting temp pass and no lock
                            // blocking it, so the program is marked as the cast session's content.
                            startConnectedSession(epg)
                        }
                    } else {
                        // Not connected, so the retry flow runs, which may show the locked dialog
                        // or call smart play again.
                        onRetryClicked()
                    }
                }

                override fun doPlayOnPhone(status: BelsarioStatus) {
                    Logger.debug("doPlayOnPhone ? $status")

                    // Belsario chose the phone, so the stream plays locally.
                    startPlayback(videoUrl, locked = network.locked == true)
                }
            })

            BelsarioContext.getInstance().smartPlay(requireContext(), request)
        }

        return true
    }

    /**
     * Readiness here means only that the player has subtitle tracks. It decides caption button
     * visibility and the caption defaults.
     */
    open fun isPlayerReady(): Boolean {
        return playerViewModel.hasSubtitleTracks()
    }

    /**
     * Lets subclasses read the current program, which onProgramChanged may replace.
     */
    protected fun getCurrentEpgOrNull(): Epg? {
        return currentEpg
    }

    override fun onAdsCompleted() {
        // Caption defaults are applied after ads, based on whether subtitle tracks exist.
        playerViewModel.applyCaptionDefaults(isPlayerReady())
    }

    override fun onVideoReady() {
        // no-op for EPG
    }

    override fun onAdsStarted() {
        // no-op for EPG
    }

    /**
     * The same id is ignored, so repeated emissions of one program do nothing. currentEpg is
     * updated before getCustomerVideoData, getAdParams and getAdobeMetadata run, so Mux and the ad
     * media report the new program.
     */
    open fun onProgramChanged(newEpg: Epg) {
        if (currentEpg?.epgId != newEpg.epgId) {
            binding.titleText.text = newEpg.epgTitle
            Logger.info("::: CURRENT EPG = %s ::: - PROGRAM CHANGE", newEpg.epgTitle)
            currentEpg = newEpg

            if (hasContentFragment()) {
                val fragment = contentFragment
                if (fragment is EpgFragment) {
                    // Only an EpgFragment content fragment is told to show the new program; any
                    // other content fragment is left unchanged.
                    fragment.showEpg(newEpg)
                }
            }

            // Each helper is optional, and its update is skipped when that helper is null.
            castHelper?.getMuxStats()?.programChange(this.getCustomerVideoData())
            adsHelper?.updateMedia(getAdParams(), getAdobeMetadata())
        }
    }

}
