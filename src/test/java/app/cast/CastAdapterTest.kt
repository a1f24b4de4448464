/*
 * Checks that CastAdapter turns a player info map into video metadata and hands it back through
 * its command callback. The metadata's custom JSON carries a "mux" object built from the player's
 * Mux customer data, and its guid is derived from the VOD. The test runs under Robolectric with a
 * plain Application.
 */
package app.cast

import android.app.Application
import com.belvavo.android.core_data.db.vod.Vod
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.belsario.api.VideoMetadata
import tv.belsario.utils.BelsarioError
import tv.belsario.utils.ICommandCallback
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastAdapterTest {

    @Test
    fun vodMetadataCarriesThePlayersMuxData() {
        val now = OffsetDateTime.now()
        val vod = Vod("v1", "u", "Game recap", locked = false, duration = 90000, pac12Now = false,
            disableHighlightAlert = false, created = now, updated = now)
        // The info map is keyed by the strings the adapter reads. The Mux player and video data
        // each set one field, so their values can be found again in the JSON.
        val info = hashMapOf<String, Any?>(
            "videoObject" to vod, "streamToken" to "token",
            "customerPlayerData" to CustomerPlayerData().apply { environmentKey = "env-key" },
            "customerVideoData" to CustomerVideoData().apply { videoTitle = "Game recap" },
            "adobeMetadata" to mutableMapOf<String, Any?>(), "adobeMediaObjectCustomFields" to mapOf<String, String>())
        var result: VideoMetadata? = null
        // The assertions read result right after this call, so they rely on onSuccess running
        // before getMetadataFromVideo returns. onFailure is ignored, so a failure shows up as a
        // null result and a NullPointerException at the !! below.
        CastAdapter().getMetadataFromVideo(info, object : ICommandCallback<VideoMetadata> {
            override fun onSuccess(value: VideoMetadata) { result = value }
            override fun onFailure(error: BelsarioError) {}
        })
        val mux = result!!.customMetadata.getJSONObject("mux")
        assertEquals("env-key", mux.getString("env"))
        assertEquals("Game recap", mux.getJSONObject("metaData").getString("video_title"))
        // The expected guid joins the vod category with the media id "v1" given to the Vod above.
        assertEquals("category:vod::media:v1", result!!.guid)
    }
}
