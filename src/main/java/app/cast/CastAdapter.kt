/*
 * Adapts the app's video selections to the cast SDK's ISmartPlayAdapter so a receiver can get
 * stream URLs and display metadata and the phone can fall back to local playback. Every entry
 * point takes a string-keyed HashMap and branches on whether its "videoObject" entry is an Epg or
 * a Vod. The matching builder then reads the map's "videoUrl", "streamToken", analytics and adobe
 * entries and answers through the SDK callback. A successful build records the map in
 * lastAppVideoObject, while a failed one leaves the previous value in place.
 */
package app.cast

import android.content.Context
import android.os.Handler
import logging.Logger2
import app.navigation.MainNavDirections
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import tv.belsario.api.ISmartPlayAdapter
import tv.belsario.api.ScreenType
import tv.belsario.api.VideoMetadata
import tv.belsario.api.VideoStreamInfo
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.BelsarioError
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class CastAdapter : ISmartPlayAdapter, CoroutineScope {
    /**
     * MainScope supplies a SupervisorJob on the main dispatcher, and coroutineContext delegates to
     * it, so coroutines launched on this adapter run on the main thread.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Holds the map from the most recent metadata or stream-info call that produced a result, and
     * only this class can replace it.
     */
    var lastAppVideoObject: HashMap<String, Any>? = null
        private set

    /**
     * Returns null for a null epg; otherwise the URL comes from the videoUrl argument, not from
     * the Epg fields that are logged. The pair is joined with &, so it extends an existing query
     * string: videoUrl "stream?x=1" and adsCa "T" give "stream?x=1&ads.ca=T". A null argument is
     * written by the template as the text null.
     */
    private fun buildEpgStreamInfo(
        epg: Epg?,
        videoUrl: String?,
        adsCa: String?,
    ): VideoStreamInfo? = epg?.let {
        Logger2.appLogger.debug(
            "getStreamInfoFrom: ProgramDataComplete url =  ${it.epgUrl} overrideUrl = ${it.overrideUrl}"
        )
        it.epgUrl

        VideoStreamInfo().apply {
            guid = epg.epgId
            videoURL = "$videoUrl&ads.ca=$adsCa"
        }
    }

    /**
     * Sends the Vod's manifestUrl as the stream URL with its id as guid; the plain url field only
     * reaches the log.
     */
    private fun buildVodStreamInfo(vod: Vod?): VideoStreamInfo? = vod?.let {
        Logger2.appLogger.debug(
            "getStreamInfoFrom: VodWithData url =  ${it.url} manifestUrl =  ${it.manifestUrl}"
        )

        VideoStreamInfo().apply {
            guid = vod.id
            videoURL = vod.manifestUrl
        }
    }

    /**
     * The guid embeds the program id, so epgId 42 becomes "category:live::media:42". In
     * customMetadata, org.json's put drops a key whose value is null, so a missing streamToken
     * leaves "ca" out. The adobe part throws if its map entries are absent.
     */
    private fun buildEpgMetadata(epg: Epg?, info: HashMap<String, Any?>): VideoMetadata? = epg?.run {
        VideoMetadata().apply {
            guid = "category:live::media:$epgId"
            title = epgTitle
            subtitle = shortTitle
            imageURL = images?.large
            isLive = true

            customMetadata = JSONObject().apply {
                put("ca", info["streamToken"])
                put("mux", buildCustomerData(info))
                put("adobe", buildAdobeData(info))
            }
            Logger2.appLogger.info("Custom Data (EPG): $customMetadata")
        }
    }

    /**
     * Same layout as the Epg builder, but with the vod category in the guid and isLive false, so
     * the receiver can tell on-demand from live.
     */
    private fun buildVodMetadata(vod: Vod?, info: HashMap<String, Any?>): VideoMetadata? =
        vod?.run {
            VideoMetadata().apply {
                guid = "category:vod::media:${vod.id}"
                title = vod.title
                subtitle = vod.shortTitle
                imageURL = vod.images?.large
                isLive = false

                customMetadata = JSONObject().apply {
                    put("ca", info["streamToken"])
                    put("mux", buildCustomerData(info))
                    put("adobe", buildAdobeData(info))
                }
                Logger2.appLogger.info("Custom Data (EPG): $customMetadata")
            }
        }

    /**
     * Copies the whole adobeMetadata map into "metadata" and picks four fields from
     * adobeMediaObjectCustomFields into "media_object", writing an empty string for any missing
     * key. Both entries are cast without checks, so a null or differently typed entry throws
     * instead of producing partial output.
     */
    private fun buildAdobeData(info: HashMap<String, Any?>): JSONObject {
        val metadata = JSONObject(info["adobeMetadata"] as MutableMap<*, *>)
        val mediaObjectCustomFields = info["adobeMediaObjectCustomFields"] as Map<String, String>

        val adobeMetadata = JSONObject().apply {
            put("id", mediaObjectCustomFields["a.media.name"] ?: "")
            put("name", mediaObjectCustomFields["a.media.friendlyName"] ?: "")
            put("length", mediaObjectCustomFields["a.media.length"] ?: "")
            put("streamType", mediaObjectCustomFields["a.contentType"] ?: "")
        }

        return JSONObject().apply {
            put("metadata", metadata)
            put("media_object", adobeMetadata)
        }
    }

    /**
     * Safe casts turn a missing or differently typed entry into null, and null values are then
     * dropped by put. With no customerVideoData, for example, "metaData" holds only the player
     * fields. The result has the shape {"env": ..., "metaData": {...}}.
     */
    private fun buildCustomerData(info: HashMap<String, Any?>): JSONObject {
        val playerData = info["customerPlayerData"] as? CustomerPlayerData
        val videoData = info["customerVideoData"] as? CustomerVideoData

        val metaData = JSONObject().apply {
            put("player_version", playerData?.playerVersion)
            put("sub_property_id", playerData?.subPropertyId)
            put("video_id", videoData?.videoId)
            put("video_stream_type", videoData?.videoStreamType)
            put("video_title", videoData?.videoTitle)
            put("video_variant_name", videoData?.videoVariantName)
            put("viewer_user_id", playerData?.viewerUserId)
        }

        return JSONObject().apply {
            put("env", playerData?.environmentKey)
            put("metaData", metaData)
        }
    }

    /**
     * This provides metadata for a video object through callbacks.
     *
     * @param appVideoObject The video object that was selected to play
     * @param callback Callback that will return a VideoMetadata object containing video related
     * details
     */
    override fun getMetadataFromVideo(appVideoObject: Any, callback: ICommandCallback<VideoMetadata>) {
        Logger2.appLogger.debug("getMetadataFromVideo: begin")

        // Only a HashMap whose videoObject is an Epg or a Vod yields metadata; any other input
        // falls through to the failure branch.
        val videoMetadata: VideoMetadata? = if (appVideoObject is HashMap<*, *>) {
            val info = appVideoObject as HashMap<String, Any?>
            when (val videoObject = info["videoObject"]) {
                is Epg -> buildEpgMetadata(videoObject, info)
                is Vod -> buildVodMetadata(videoObject, info)
                else -> null
            }
        } else {
            null
        }

        if (videoMetadata != null) {
            lastAppVideoObject = appVideoObject as HashMap<String, Any>
            Logger2.appLogger.debug("getMetadataFromVideo: calling success $videoMetadata")
            callback.onSuccess(videoMetadata)
        } else {
            Logger2.appLogger.debug("getMetadataFromVideo: calling failure $videoMetadata ")
            // Each failing input reports the same error text, whatever the cause.
            callback.onFailure(BelsarioError.newError("Not implemented"))
        }
    }

    /**
     * This provides streaming information for a video object used to play the video on the TV.
     *
     * @param appVideoObject The video object that was selected to play
     * @param callback Callback that will return a VideoStreamInfo object containing the video URL
     */
    override fun getStreamingInfoFromVideo(
        appVideoObject: Any,
        screenType: ScreenType,
        callback: ICommandCallback<VideoStreamInfo>,
    ) {
        Logger2.appLogger.debug("getStreamingInfoFromVideo: begin")

        val videoStreamInfo: VideoStreamInfo? = if (appVideoObject is HashMap<*, *>) {
            val info = appVideoObject as HashMap<String, Any?>
            // The plain cast throws for a videoUrl entry that is not a String, even for a Vod that
            // never uses it. The streamToken cast below behaves the same way for an Epg.
            val videoUrl = info["videoUrl"] as String?

            when (val videoObject = info["videoObject"]) {
                is Epg -> buildEpgStreamInfo(videoObject, videoUrl, info["streamToken"] as String?)

                is Vod -> buildVodStreamInfo(videoObject)

                else -> null
            }
        } else {
            null
        }

        if (videoStreamInfo != null) {
            lastAppVideoObject = appVideoObject as HashMap<String, Any>
            Logger2.appLogger.debug("getStreamingInfoFromVideo: calling success $videoStreamInfo")
            callback.onSuccess(videoStreamInfo)
        } else {
            Logger2.appLogger.debug("getStreamingInfoFromVideo: calling failure $videoStreamInfo")
            // This failure path matches the one in getMetadataFromVideo, including the error text.
            callback.onFailure(BelsarioError.newError("Not implemented"))
        }
    }

    /**
     * Resolving a video by its guid is not supported; this always reports a failure.
     *
     * @param guid The guid of the video to load
     * @param callback The callback that receives the failure
     */
    override fun getVideoInfoByGUID(guid: String, callback: ICommandCallback<Any>) {
        callback.onFailure(BelsarioError.newError("Error resolving video for guid: $guid"))
    }

    /**
     * Plays the video on this device by navigating to the matching player screen.
     *
     * @param activityContext The activity that is launching the player
     * @param appVideoObject The video object to play
     * @param startFrom Start offset for the video
     */
    override fun playOnLocalDevice(
        activityContext: Context?,
        appVideoObject: Any,
        startFrom: Long,
        autoPlay: Boolean,
    ) {
        // The no-argument Handler binds to the calling thread's Looper, so the call must come from
        // a thread that has one, and navigation runs about one second later on that thread.
        Handler().postDelayed(
            {
                Logger2.appLogger.debug("playOnLocalDevice: activityContext $activityContext")
                if (appVideoObject is HashMap<*, *>) {
                    val info = appVideoObject as HashMap<String, Any>
                    val videoObject = info["videoObject"]
                    Logger2.appLogger.debug("playOnLocalDevice: has appVideoObject")
                    // Read with a nullable cast, so a missing entry silently skips navigation; an
                    // entry of another type throws inside the delayed callback.
                    val navController = info["navController"] as NavController?

                    when (videoObject) {
                        is Epg -> {
                            Logger2.appLogger.debug("playOnLocalDevice: play live video $videoObject")
                            navController?.navigate(
                                MainNavDirections.actionEpgPlayer(
                                    epg = videoObject,
                                ),
                            )
                        }

                        is Vod -> {
                            Logger2.appLogger.debug("playOnLocalDevice: play vod video $videoObject")
                            // A videoObject that is neither Epg nor Vod matches no branch, and the
                            // delayed callback ends without navigating.
                            navController?.navigate(
                                MainNavDirections.actionVodPlayer(
                                    vod = videoObject,
                                ),
                            )
                        }
                    }
                }
            },
            TimeUnit.SECONDS.toMillis(1),
        )
    }
}
