/*
 * Casts VODs to a receiver through a media3 CastPlayer built on the app's CastContext. Cast state
 * callbacks feed castStateFlow and clear currentVodFlow when a connected session drops, and losing
 * the session cancels the scope's running coroutines. removeCurrentItemAndEnqueueNext finds the
 * remote current item in queuedVods, then fetches that VOD's follow-on from the repository and
 * appends it as a MediaItem. Before each item is built, storeMediaInfo and updateCastMetadata fill
 * the shared mutable fields that the two JSON builders read for the item's extras.
 */
package com.belvavo.android.videoplayer.cast.cc

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData

import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.getAdvertisingId
import com.belvavo.android.core.util.castContextOrNull
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.repo.VodRepository
import com.belvavo.android.videoplayer.common.buildDaiUrl

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import timber.log.Timber

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

import imaging.getPlayerImage

class CastPlaybackManager(
    private val context: Context,
    private val vodRepository: VodRepository,
    private val authenticator: AbstractAuthManager
) : CoroutineScope {
    /**
     * A SupervisorJob keeps one failed enqueue from cancelling the others or the scope, and
     * cancelChildren can stop pending work while the scope stays usable.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The Main dispatcher makes the CastPlayer calls inside launched coroutines run on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * When no CastContext is available, castSessionHelper is also null, and every cast call below
     * is skipped through safe calls.
     */
    private val castContext: CastContext? = context.castContextOrNull
    private val castSessionHelper = castContext?.let { CastPlayer(it) }
    private var customData: Map<String, Any?> = emptyMap()
    private var mediaInfoData: MutableMap<String, String?> = mutableMapOf()
    private var playerData: CustomerPlayerData? = null
    private var videoData: CustomerVideoData? = null
    private var sessionId = ""

    private val selectedVodState = MutableStateFlow<Vod?>(null)
    val currentVodFlow: StateFlow<Vod?> = selectedVodState

    /**
     * Holds 0 until the first listener callback arrives.
     */
    private val castState = MutableStateFlow(0)
    val castStateFlow = castState.asStateFlow()

    private val castStateListener = CastStateListener { state ->
        onCastStateChanged(state)
    }

    /**
     * For example, CONNECTED then NOT_CONNECTED logs one disconnect and clears the VOD, while a
     * second NOT_CONNECTED logs nothing because wasConnected is already false. Other states only
     * update castState.
     */
    private fun onCastStateChanged(state: Int) {
        castState.value = state
        // After a connected session ends, clear the current VOD state
        if (state == CastState.NOT_CONNECTED) {
            if (wasConnected) {
                AnalyticsLogger.logEvent("Chromecast_Disconnected")
                // Clear the current video from the state
                selectedVodState.value = null
            }
            wasConnected = false
        } else if (state == CastState.CONNECTED) {
            AnalyticsLogger.logEvent("Chromecast_Connected")
            wasConnected = true
        }
    }

    private var wasConnected = false

    abstract class SessionStub

    private val sessionListener = object : SessionAvailabilityListener {
        override fun onCastSessionAvailable() {
            Timber.v("onCastSessionAvailable")
            handleSessionAvailable()
        }

        override fun onCastSessionUnavailable() {
            Timber.v("onCastSessionUnavailable")
            AnalyticsLogger.logEvent("Stopped")
            // Cancels in-flight enqueueVod coroutines without completing the job, so later
            // launches still run.
            job.cancelChildren()
        }
    }

    /**
     * Carries the analytics payloads as metadata extras, and its URI is the DAI manifest URL from
     * buildDaiUrl rather than the raw manifest.
     */
    private suspend fun buildMediaQueueItem(vod: Vod): MediaItem {
        val metadataBuilder = MediaMetadata.Builder().apply {
            setTitle(vod.title)
            setArtworkUri(Uri.parse(getPlayerImage(vod.images, context)))
            setIsPlayable(true)
        }

        // Add custom data metadata
        val extras = Bundle().apply {
            putString("ca", authenticator.returnUrl)
            putString("mux", buildPlayerDataJson().toString())
            putString("adobe", buildMediaObjectJson().toString())
        }
        metadataBuilder.setExtras(extras)
        val metadata = metadataBuilder.build()

        // A VOD without a manifest passes an empty string to buildDaiUrl.
        val manifestUrl = vod.manifestUrl.orEmpty()
        val advertisingId = getAdvertisingId(context)
        val builtManifestUrl = buildDaiUrl(
            true,
            emptyMap(),
            manifestUrl,
            advertisingId,
            vod.id,
            sessionId
        )

        return MediaItem.Builder()
            .setMediaMetadata(metadata)
            .setMimeType("video/x-unknown")
            .setUri(builtManifestUrl)
            .build()
    }

    /**
     * customData becomes "metadata", and the media_object fields come from mediaInfoData, with ""
     * for any key that is missing.
     */
    private fun buildMediaObjectJson(): JSONObject {
        val metadata = JSONObject(customData)
        val mediaObject = JSONObject().apply {
            put("id", mediaInfoData["a.media.name"] ?: "")
            put("name", mediaInfoData["a.media.friendlyName"] ?: "")
            put("length", mediaInfoData["a.media.length"] ?: "")
            put("streamType", mediaInfoData["a.contentType"] ?: "")
        }
        val mediaData = JSONObject().apply {
            put("metadata", metadata)
            put("media_object", mediaObject)
        }
        return mediaData
    }

    /**
     * With org.json, putting a null value removes the key, so any null playerData or videoData
     * field is left out of the payload.
     */
    private fun buildPlayerDataJson(): JSONObject {
        val metadata = JSONObject().apply {
            put("player_version", playerData?.playerVersion)
            put("sub_property_id", playerData?.subPropertyId)
            put("video_id", videoData?.videoId)
            put("video_stream_type", videoData?.videoStreamType)
            put("video_title", videoData?.videoTitle)
            put("video_variant_name", videoData?.videoVariantName)
            put("viewer_user_id", playerData?.viewerUserId)
        }

        val muxData = JSONObject().apply {
            put("env", playerData?.environmentKey)
            put("metaData", metadata)
        }
        return muxData
    }

    /**
     * Runs in the background and returns immediately. An id the repository cannot resolve ends the
     * coroutine without a log.
     */
    private fun enqueueVod(vodId: String) {
        launch {
            val v = vodRepository.getVod(vodId) ?: return@launch
            // These two calls must come before buildMediaQueueItem, because the extras serialize
            // the state they write.
            updateCastMetadata(v)
            storeMediaInfo(v)

            val queueItem = buildMediaQueueItem(v)
            castSessionHelper?.addMediaItem(queueItem)

            // buildMediaQueueItem always sets isPlayable to true, so items built there take the
            // success branch; the item has already been added to the player either way.
            if (queueItem.mediaMetadata.isPlayable == true) {
                Timber.v("addItem: Success [vodDto: ${v.description}")
                // Keyed by MediaItem, while lookups in removeCurrentItemAndEnqueueNext match on
                // the item's URI.
                queuedVods[queueItem] = v
            } else {
                Timber.w("addItem: Fail [vodDto: ${v.description}")
            }
        }
    }

    private fun storeMediaInfo(v: Vod) {
        mediaInfoData["a.media.name"] = v.id
        mediaInfoData["a.media.friendlyName"] = v.title
        // Converts milliseconds to whole seconds, for example 125400 gives 125.4, which rounds to
        // "125".
        mediaInfoData["a.media.length"] = (v.duration / 1000f).roundToInt().toString()
    }

    /**
     * Only has an effect when videoData is non-null. Content types are joined with commas, for
     * example "movie" and "kids" become "movie,kids".
     */
    private fun updateCastMetadata(v: Vod) {
        videoData?.run {
            videoTitle = v.title
            videoId = v.id
            videoStreamType = "vod"
            videoDuration = v.duration.toLong()
            videoSourceUrl = v.manifestUrl
            val contentTypes = v.contentTypes.joinToString(",") { it.type }
            Timber.d("Content Types: %s", contentTypes)
            videoContentType = contentTypes
        }
    }

    val queuedVods = HashMap<MediaItem, Vod>()

    /**
     * The init block comes after every property initializer, so listeners are registered only once
     * all the fields they touch exist.
     */
    init {
        Timber.v("init")
        castSessionHelper?.setSessionAvailabilityListener(sessionListener)
        castContext?.addCastStateListener(castStateListener)
    }

    fun handleSessionAvailable(): SessionStub? {
        return null
    }

    fun refreshQueue() {
        removeCurrentItemAndEnqueueNext()
    }

    /**
     * Remove current [MediaQueueItem] and enqueue next vod
     */
    @Synchronized
    fun removeCurrentItemAndEnqueueNext() {
        // This is null when there is no current session or media item, and then no queued URI can
        // match.
        val currentItem = castContext
            ?.sessionManager
            ?.currentCastSession
            ?.remoteMediaClient
            ?.currentItem
        var previousVod: Vod? = null
        // The loop walks a snapshot, so removing entries during it cannot throw
        // ConcurrentModificationException.
        for ((item, vod) in queuedVods.toList()) {
            // The current item is matched by comparing the session's content id with each queued
            // item's URI, which the cast player sends as the content id when there is no media id.
            if (currentItem?.media?.contentId == item.localConfiguration?.uri?.toString()) {
                Timber.v("Current item found in queue (queue size ${queuedVods.size}")
                // If several entries share the URI, all of them are removed and the last one
                // becomes previousVod.
                previousVod = queuedVods.remove(item)
            }
        }

        // Without a match nothing is enqueued. A missing followOnVodId becomes "", and the
        // repository lookup decides whether anything is added.
        previousVod?.run {
            enqueueVod(followOnVodId.orEmpty())
        }
    }

}
