/*
 * Routes an incoming deep link, given either as a JSONObject or as a Bundle, to a screen through
 * the NavController, or reports the outcome through a DeepLinkResult callback. Each entry point
 * first checks a fixed sequence of special keys, handles the first one present and returns, and
 * otherwise dispatches on a "dest" string. Most branches hand off to private helpers. These look
 * data up in the injected repositories, in SchoolProvider and SportProvider, or through the API,
 * and then pick a destination. The EPG and VOD paths check playback authorization before choosing
 * between the player, an auth prompt or a details screen. Both entry points suspend, so callers
 * must run them inside a coroutine.
 */
package com.belvavo.android.core.deeplinks

import android.content.Context
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.mapping.toFilterSchool
import app.navigation.ActionIds
import app.navigation.ColorRes
import app.navigation.MainNavDirections
import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.ui.components.brackets.positions.PositionCalculator
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.shows.ShowDto
import com.belvavo.android.core_data.network.models.vods.PlaylistDto
import com.belvavo.android.core_data.network.models.vods.PlaylistListDto
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.core_data.providers.SportProvider
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.VodRepository
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class DeepLinkHandler(
    private val epgRepository: EpgRepository,
    private val vodRepository: VodRepository,
    private val bracketRepo: BracketRepository,
    private val eventRepo: EventRepository,
    private val pac12Api: ApiServiceProvider,
) {

    /**
     * A null url does nothing and sends no callback. Otherwise the link opens in a Custom Tab
     * whose toolbar takes its color from ColorRes.customTab.
     */
    private fun openCustomTab(url: String?, context: Context) {
        url?.let {
            val uri = it.toUri()
            CustomTabsIntent.Builder().also {
                it.setToolbarColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.customTab
                    )
                )
            }
                .build()
                .launchUrl(context, uri)
        }
    }

    /**
     * Checks has() first because JSONObject.get throws JSONException for a missing key; this
     * helper returns null instead.
     */
    private fun getJsonValue(json: JSONObject, key: String): Any? {
        return if (json.has(key)) json[key] else null
    }

    /**
     * Moves the remote EPG fetch onto the IO dispatcher; openEpgDetails is the only caller.
     */
    private suspend fun fetchEpgDetails(epgId: String): EpgRepository.EpgResult {
        return withContext(Dispatchers.IO) {
            epgRepository.fetchEpg(epgId)
        }
    }

    /**
     * Only String values are parsed. For example, "12" gives 12, while an Int 12 stored in the
     * bundle or the text "abc" gives null, which is why the TeamAlerts branch falls back to
     * getInt.
     */
    private fun getBundleInteger(bundle: Bundle, key: String): Int? {
        return bundle.get(key)?.let {
            (it as? String)?.toIntOrNull()
        }
    }

    /**
     * As with the bundle helper, only string values count: {"sport_id": "3"} gives 3, but
     * {"sport_id": 3} gives null.
     */
    private fun getJsonInteger(json: JSONObject, key: String): Int? {
        return getJsonValue(json, key)?.let { (it as? String)?.toIntOrNull() }
    }

    /**
     * The round name may be null; PositionCalculator turns it into the positions argument for the
     * baseball bracket screen.
     */
    private fun navigateBaseballPositions(navController: NavController, event: String, roundName: String?) {
        navController.navigate(
            MainNavDirections.actionBaseballBracket(
                event,
                PositionCalculator.determineBaseballPositions(roundName)
            )
        )
    }

    private fun navigateRoundBracket(
        navController: NavController,
        event: String,
        shortTitle: String?,
        roundName: String?
    ) {
        // Passes an empty string when the bracket has no short title, for example when the flow
        // emitted null.
        navController.navigate(
            MainNavDirections.actionBracket(event, shortTitle ?: "", roundName)
        )
    }

    private fun navigateEventDetails(navController: NavController, eventId: String?) {

        navController.navigate(
            MainNavDirections.actionDetails(
                eventId = eventId
            )
        )
    }

    /**
     * Looks the EPG up locally first. If it is missing, or authorization does not return Success,
     * control falls back to openEpgDetails, which fetches it remotely and shows details. Because
     * that fallback runs inside the try, its exceptions also end up as an UNKNOWN failure.
     */
    private suspend fun handleEpgId(
        navController: NavController,
        openEpg: (DeepLinkResult) -> Unit,
        epgId: String
    ) {
        Logger2.info("handleEpgId: %s", epgId)
        try {
            val epg = epgRepository.findEpgByEpgId(epgId)
            if(epg == null) {
                Logger2.info("PlayerDeeplink- EPG Not on")
                openEpgDetails(epgId, navController, openEpg)
            } else {
                Logger2.info("PlayerDeeplink- EPG on")
                // Only AuthResult.Success starts playback; every other result is treated as an
                // authorization failure.
                if(EpgPlaybackHelper.playEpg(epg) is AuthResult.Success) {
                    Logger2.info("PlayerDeeplink- authZ success")
                    AnalyticsLogger.logEvent("Live_Player")

                    // The live player receives the EPG object under the argument key "epg".
                    navController.navigate(
                        ActionIds.livePlayer,
                        bundleOf(
                            "epg" to epg
                        )
                    )
                } else {
                    Logger2.info("PlayerDeeplink- AuthZ Fail")
                    openEpgDetails(epgId, navController, openEpg)
                }
            }
        } catch (e: Exception) {
            Logger2.info("PlayerDeeplink- ERROR")
            Logger2.error(e)
            openEpg.invoke(DeepLinkResult.Failure(
                failureType = DeepLinkResult.FailureType.UNKNOWN
            ))
        }
    }

    /**
     * Unlike handleEpgId, a missing EPG here reports NOT_FOUND with no details fallback, and an
     * authorization failure opens the auth prompt with the EPG instead of the details screen.
     */
    private suspend fun handleNetworkId(
        navController: NavController,
        openEpg: (DeepLinkResult) -> Unit,
        networkId: Int
    ) {
        Logger2.info("handleNetworkId: %s", "$networkId")
        try {
            val epg = epgRepository.fetchEpgByNetworkId(networkId)
            if(epg == null) {
                Logger2.info("PlayerDeeplink- EPG Not on")
                openEpg.invoke(DeepLinkResult.Failure(
                    DeepLinkResult.FailureType.NOT_FOUND
                ))
            } else {
                Logger2.info("PlayerDeeplink- EPG on")
                if(EpgPlaybackHelper.playEpg(epg) is AuthResult.Success) {
                    Logger2.info("PlayerDeeplink- authZ success")
                    AnalyticsLogger.logEvent("Live_Player")
                    navController.navigate(
                        ActionIds.livePlayer,
                        bundleOf(
                            "epg" to epg
                        )
                    )
                } else {
                    Logger2.info("PlayerDeeplink- AuthZ Fail")
                    navController.navigate(
                        ActionIds.authPrompt,
                        bundleOf(
                            "epg" to epg
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.info("PlayerDeeplink- ERROR")
            Logger2.error(e)
            openEpg.invoke(DeepLinkResult.Failure(
                DeepLinkResult.FailureType.UNKNOWN
            ))
        }
    }

    private suspend fun handleTeamAlerts(
        schoolIdParam: Int,
        sportIdParam: Int,
        referrer: String,
        openTeamAlerts: (DeepLinkResult) -> Unit
    ) {
        // Both lookups must succeed and isEligible must accept the pair; any other outcome reports
        // an UNKNOWN failure.
        val sport = SportProvider.getSport(sportIdParam)
        val school = SchoolProvider.getSchoolById(schoolIdParam)

        if(sport != null && school != null && isEligible(sport, school)) {
            openTeamAlerts.invoke(
                DeepLinkResult.TeamAlerts(
                    sport = sport,
                    school = school,
                    referrer = referrer
                )
            )
        } else {
            openTeamAlerts.invoke(
                DeepLinkResult.Failure(
                    failureType = DeepLinkResult.FailureType.UNKNOWN
                )
            )
        }
    }

    /**
     * The first matching case wins, in this order: sport and school together, school, sport,
     * playlist, show. For example, school_id 3 with playlist_id 7 opens the school videos screen
     * and ignores the playlist.
     */
    private suspend fun handleVideosScreen(
        schoolIdParam: Int?,
        sportIdParam: Int?,
        playlistIdParam: Int?,
        showIdParam: Int?,
        navController: NavController,
        openVideosScreen: (DeepLinkResult) -> Unit
    ) {
        Logger2.info(
            "School: %s, Sport: %s, Playlist: %s, Show: %s",
            schoolIdParam?.toString(),
            sportIdParam?.toString(),
            playlistIdParam?.toString(),
            showIdParam?.toString()
        )
        // The provider lookups may return null, and that null is passed to actionVideos unchanged.
        if (sportIdParam != null && schoolIdParam != null) {
            val school = SchoolProvider.getSchoolById(schoolIdParam)
            val sport = SportProvider.getSport(sportIdParam)
            navController.navigate(
                MainNavDirections.actionVideos(
                    sport = sport,
                    school = school
                )
            )
        } else if (schoolIdParam != null) {
            val school = SchoolProvider.getSchoolById(schoolIdParam)

            navController.navigate(
                MainNavDirections.actionVideos(
                    school = school
                )
            )
        } else if (sportIdParam != null) {
            val sport = SportProvider.getSport(sportIdParam)

            navController.navigate(
                MainNavDirections.actionVideos(
                    sport = sport
                )
            )
        } else if (playlistIdParam != null) {
            // A successful response with a PlaylistListDto body becomes Ok. A failed or empty
            // response becomes Error wrapping an HttpException, and a thrown exception becomes
            // Error directly.
            val result: NetworkResult<PlaylistListDto> = try {
                val response = pac12Api.api.getPlaylists(playlistIdParam)
                if (response.isSuccessful && response.body() is PlaylistListDto) {
                    // A 304 from the network means the cached body was reused
                    NetworkResult.Ok(
                        response.body() as PlaylistListDto,
                        response.raw(),
                        response.raw().networkResponse?.code == 304
                    )
                } else {
                    NetworkResult.Error(HttpException(response))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
            Logger2.info("PlaylistResponse: %s", result)
            when (result) {
                is NetworkResult.Ok -> {
                    // Only the first playlist is used. An empty list navigates nowhere and sends
                    // no callback.
                    result.value.playlists.firstOrNull()?.let { playlist: PlaylistDto ->
                        navController.navigate(
                            MainNavDirections.actionVideos(
                                playlist = playlist
                            )
                        )
                    }
                }

                is NetworkResult.Error -> {
                    openVideosScreen.invoke(
                        DeepLinkResult.Failure(
                            DeepLinkResult.FailureType.UNKNOWN
                        )
                    )
                }
            }
        } else if (showIdParam != null) {
            // Same wrapping as the playlist fetch, with a ShowDto body expected.
            val result: NetworkResult<ShowDto> = try {
                val response = pac12Api.api.getShow(showIdParam)
                if (response.isSuccessful && response.body() is ShowDto) {
                    // A 304 from the network means the cached body was reused
                    NetworkResult.Ok(
                        response.body() as ShowDto,
                        response.raw(),
                        response.raw().networkResponse?.code == 304
                    )
                } else {
                    NetworkResult.Error(HttpException(response))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }

            when (result) {
                is NetworkResult.Ok -> navController.navigate(
                    MainNavDirections.actionVideos(
                        show = result.value
                    )
                )

                is NetworkResult.Error -> {
                    openVideosScreen.invoke(
                        DeepLinkResult.Failure(
                            DeepLinkResult.FailureType.UNKNOWN
                        )
                    )
                }
            }
        } else {
            // None of the four ids parsed, so the caller gets an UNKNOWN failure.
            openVideosScreen.invoke(
                DeepLinkResult.Failure(
                    DeepLinkResult.FailureType.UNKNOWN
                )
            )
        }
    }

    /**
     * Loads the VOD by id. A locked VOD goes to the auth prompt when authManager has no resource
     * ids; otherwise, or when it is not locked, it goes straight to the VOD player. Both
     * destinations get the VOD under the key "vod".
     */
    private suspend fun handleVodOverlay(
        authManager: AbstractAuthManager,
        navController: NavController,
        openVod: (DeepLinkResult) -> Unit,
        vodId: String
    ) {
        val vod = vodRepository.getVod(vodId)
        Logger2.info("LoadedVOD: %s", vod?.title ?: "NULL")
        vod?.let {
            if (it.locked && !authManager.hasResourceIds) {
                navController.navigate(
                    ActionIds.authPrompt,
                    bundleOf(
                        "vod" to it
                    )
                )
            } else {
                navController.navigate(
                    ActionIds.vodPlayer,
                    bundleOf(
                        "vod" to it
                    )
                )
            }
        }

        // Runs after the let block and reports VOD_NOT_LOADED only when getVod returned null.
        vod ?: openVod.invoke(DeepLinkResult.Failure(DeepLinkResult.FailureType.VOD_NOT_LOADED))
    }

    /**
     * A null sport id falls back to 8. The season string is passed through as given, including the
     * empty string the bundle path uses as its default.
     */
    private fun navigateStandings(navController: NavController, sportIdParam: Int?, season2: String, ) {
        with(navController) {
            navigate(
                MainNavDirections.actionStandings(
                    season = season2,
                    sportId = sportIdParam ?: 8
                )
            )
        }
    }

    /**
     * A null epgId returns silently with no callback. Success reports Ignored, logs a
     * Press_Details event and opens details with both ids. Empty reports NOT_FOUND.
     */
    private suspend fun openEpgDetails(
        epgId: String?,
        navController: NavController,
        openEpg: (DeepLinkResult) -> Unit
    ) {
        epgId ?: return

        when (val result = fetchEpgDetails(epgId)) {
            is EpgRepository.EpgResult.Success -> {
                Logger2.info("openEpgDetails: %s", result.epg)
                // Ignored is sent before navigation so the caller knows the link was consumed by
                // the screen change, not by a result.
                openEpg.invoke(DeepLinkResult.Ignored)
                AnalyticsLogger.logEvent(
                    "Press_Details",
                    mapOf(
                        "Screen_Name" to "DeepLinkHandler",
                    )
                )
                // The event id comes from the fetched EPG and may be null when the EPG has no
                // event.
                navController.navigate(
                    MainNavDirections.actionDetails(
                        epgId = epgId,
                        eventId = result.epg.event?.eventId
                    )
                )
            }

            EpgRepository.EpgResult.Empty -> {
                openEpg.invoke(
                    DeepLinkResult.Failure(
                        DeepLinkResult.FailureType.NOT_FOUND
                    )
                )
            }
        }
    }

    /**
     * Handles a deep link whose parameters arrive as a [JSONObject].
     */
    suspend fun handleJsonDeepLink(
        context: Context,
        json: JSONObject,
        navController: NavController,
        authManager: AbstractAuthManager,
        listener: (DeepLinkResult) -> Unit
    ) {

        // The order matters: web-only first, then epg_id, then dest. A link with both $web_only
        // and epg_id only opens the browser.
        if (json.has("\$web_only")) {
            if (json.has("\$original_url")) {
                val webUrl = json.getString("\$original_url")
                openCustomTab(webUrl, context)
                return
            } else {
                // A web-only link without an original URL cannot be opened, so it reports UNKNOWN.
                listener(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN))
                return
            }
        }

        if(json.has("epg_id")) {
            val epgId = json.getString("epg_id")
            handleEpgId(navController, listener, epgId)
            return
        }

        // Unlike the bundle path, a missing dest reports an UNKNOWN failure instead of returning
        // silently.
        if(!json.has("dest")){
            listener(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN))
            return
        }

        val dest = json.get("dest")

        // The raw value is matched against the string literals. A non-string or unknown dest
        // matches no branch and sends no callback.
        when (dest) {
            "TeamAlerts" -> {
                if(json.has("school") && json.has("sport")) {
                    try {
                        // A value that getInt cannot read as an integer throws JSONException. The
                        // catch turns it into a failure carrying the exception message.
                        val school = json.getInt("school")
                        val sport = json.getInt("sport")
                        handleTeamAlerts(school, sport, "Mobile Web", listener)
                    } catch(exception: JSONException) {
                        listener.invoke(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN, message = exception.message))
                    }
                } else {
                    listener.invoke(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN))
                }
            }
            "favorites" -> {
                navController.navigate(
                    MainNavDirections.actionOnboardingLanding(
                        fromDeeplink = true
                    )
                )
            }
            "favorites_schoolname" -> {
                // Only a string school_id is used; a numeric one leaves the id null, so nothing
                // navigates and no callback is sent. get() throws when the key is absent, and that
                // exception is not caught here.
                val school_id = (json.get("school_id") as? String)?.toIntOrNull()
                school_id?.let {
                    val school = SchoolProvider.getSchoolById(it)
                    school?.let {
                        navController.navigate(
                            MainNavDirections.actionOnboardingSelection(
                                school.toFilterSchool(),
                                fromDeeplink = true
                            )
                        )
                    }
                }
                // Logged in every case, including when the id or the school lookup was null.
                Logger2.info("SchoolID: %d", school_id)
            }
            "PlayNetwork" -> {
                Logger2.info("Params: %s", json.toString())
                // getInt throws JSONException when network_id is absent or not an integer. Nothing
                // catches it here, so it reaches the caller.
                val network_id = json.getInt("network_id")
                handleNetworkId(navController, listener, network_id)
            }
            "Standings" -> {
                Logger2.info("Params: %s", json.toString())
                // A sport_id that is missing or not a numeric string becomes null, which
                // navigateStandings turns into 8.
                val sport_id = getJsonInteger(json, "sport_id")
                // season is required here; getString throws when it is missing.
                val season = json.getString("season")
                navigateStandings(navController, sport_id, season)
            }
            "VideosScreen" -> {
                Logger2.info("Params: %s", json.toString())
                val schoolId = getJsonInteger(json, "school_id")
                val sportId = getJsonInteger(json, "sport_id")
                val playlistId = getJsonInteger(json, "playlist_id")
                val showId = getJsonInteger(json, "show_id")
                handleVideosScreen(
                    schoolId,
                    sportId,
                    playlistId,
                    showId,
                    navController,
                    listener
                )
            }
            "vod_overlay" -> {
                // A missing or non-string vod_id does nothing and sends no callback.
                val vod_id = (json.get("vod_id") as? String)
                Logger2.info("Branch-VODID: %s", vod_id)
                vod_id?.let {
                    handleVodOverlay(authManager, navController, listener, it)
                }
            }
            "Details" -> {
                Logger2.info("Params: %s", json.toString())
                // eventID is required here; getString throws when it is absent.
                val eventID = json.getString("eventID")
                navigateEventDetails(navController, eventID)
            }

        }
    }

    /**
     * Handles a deep link whose parameters arrive as a [Bundle].
     */
    suspend fun handleBundleDeepLink(
        context: Context,
        bundle: Bundle,
        navController: NavController,
        authManager: AbstractAuthManager,
        listener: (DeepLinkResult) -> Unit
    ) {

        // Keys are checked in this order: epgID, vodID, bracketID, specificURL, then dest. The
        // first present key wins and returns, even when its value is null. For example, a bundle
        // holding both epgID and vodID only opens the EPG.
        if (bundle.containsKey("epgID")) {
            Logger2.info("EPG ID Found in Deep Link")
            val epgId: String? = bundle.getString("epgID")
            Logger2.info("EPG ID: %s", epgId)
            // The key is present but its value is null, so nothing happens and no callback is
            // sent.
            epgId?.let {
                handleEpgId(navController, listener, epgId)
            }

            return
        }

        if (bundle.containsKey("vodID")) {
            val vodId: String? = bundle.getString("vodID")
            vodId?.let {
                handleVodOverlay(authManager, navController, listener, it)
            }

            return
        }

        if (bundle.containsKey("bracketID")) {
            val event = bundle.getString("bracketID")
            event?.let {
                // The round name is optional and feeds the positions or the round bracket.
                val roundName = if (bundle.containsKey("roundName")) {
                    bundle.getString("roundName")
                } else {
                    null
                }

                // collectLatest navigates again for every value the flow emits. This call keeps
                // suspending for as long as the flow is collected, so handleBundleDeepLink returns
                // only after that.
                val bracketLiveData = bracketRepo.getBracketFlow(event)
                bracketLiveData.collectLatest { tournamentEvent ->
                    if (tournamentEvent?.sport == Pac12Sports.BASEBALL.id) {
                        navigateBaseballPositions(navController, it, roundName)
                    } else {
                        navigateRoundBracket(
                            navController,
                            it,
                            tournamentEvent?.shortTitle,
                            roundName
                        )
                    }
                }
            }
            return
        }

        if (bundle.containsKey("specificURL")) {
            val weburl = bundle.getString("specificURL")
            // A null specificURL value is ignored inside openCustomTab.
            openCustomTab(weburl, context)

            return
        }

        // A bundle without dest ends here with no callback.
        if (!bundle.containsKey("dest")) return

        val destination: Any? = bundle.get("dest")

        when (destination) {
            "TeamAlerts" -> {
                if(bundle.containsKey("school") && bundle.containsKey("sport")) {
                    try {
                        // Accepts either form: "12" parses through getBundleInteger, and an Int 12
                        // comes from getInt. Any other type makes getInt return its default of 0.
                        val school = getBundleInteger(bundle, "school") ?: bundle.getInt("school")
                        val sport = getBundleInteger(bundle, "sport") ?: bundle.getInt("sport")
                        handleTeamAlerts(school, sport, "Mobile Web", listener)
                    } catch(exception: JSONException) {
                        listener.invoke(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN, message = exception.message))
                    }
                } else {
                    listener.invoke(DeepLinkResult.Failure(DeepLinkResult.FailureType.UNKNOWN))
                }
            }
            "favorites" -> {
                navController.navigate(
                    MainNavDirections.actionOnboardingLanding(
                        fromDeeplink = true
                    )
                )
            }
            "favorites_schoolname" -> {
                // Only a string school_id is used; anything else leaves the id null and nothing
                // happens.
                val schoolId = (bundle.get("school_id") as? String)?.toIntOrNull()
                schoolId?.let {
                    val school = SchoolProvider.getSchoolById(it)
                    school?.let {
                        navController.navigate(
                            MainNavDirections.actionOnboardingSelection(
                                school.toFilterSchool(),
                                fromDeeplink = true
                            )
                        )
                    }
                }
                Logger2.info("SchoolID: %d", schoolId)
            }
            "Standings" -> {
                val sport_id = getBundleInteger(bundle, "sport_id")
                // Defaults to an empty season when the key is missing or holds null.
                val season = bundle.getString("season", "")
                navigateStandings(navController, sport_id, season)
            }
            "vod_overlay" -> {
                val vodId = (bundle.get("vod_id") as? String)
                Logger2.info("Branch-VODID: %s", vodId)
                vodId?.let {
                    handleVodOverlay(authManager, navController, listener, it)
                }
            }
            "VideosScreen" -> {
                // Only string values parse; non-string ids count as absent when handleVideosScreen
                // picks its case.
                val schoolId = getBundleInteger(bundle, "school_id")
                val sportId = getBundleInteger(bundle, "sport_id")
                val playlistId = getBundleInteger(bundle, "playlist_id")
                val showId = getBundleInteger(bundle, "show_id")
                handleVideosScreen(
                    schoolId,
                    sportId,
                    playlistId,
                    showId,
                    navController,
                    listener
                )
            }
            "Details" -> {
                Logger2.info("Params: %s", bundle.toString())
                // Unlike the JSON path, a missing eventID gives null here, and that null is passed
                // on to the details screen.
                val eventID = bundle.getString("eventID")
                navigateEventDetails(navController, eventID)
            }
        }
    }
}
