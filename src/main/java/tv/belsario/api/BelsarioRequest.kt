/*
 * Holds one playback request: the app's video object, its GUID and start position. Optional
 * metadata and a callback can be attached after the request is built.
 */
package tv.belsario.api

class BelsarioRequest {

    /**
     * The public constructor sets this to null, so getMetadata returns null for requests built
     * that way.
     */
    private var metadata: VideoMetadata?

    private lateinit var appVideo: Any
    private var guid: String = ""
    private var startPosition: Long = 0
    /**
     * Starts as null, so getCallback returns null until setCallback is called.
     */
    private var callback: RequestCallback? = null

    private constructor(metadata: VideoMetadata, startPosition: Long) {
        this.metadata = metadata
        this.startPosition = startPosition
    }

    constructor(appVideo: Any, guid: String, startPosition: Long) {
        metadata = null
        this.appVideo = appVideo
        this.guid = guid
        this.startPosition = startPosition
    }

    fun getAppVideo(): Any {
        return appVideo
    }

    fun getGuid(): String {
        return guid
    }

    fun getStartPosition(): Long {
        return startPosition
    }

    /**
     * Only the GUID is shown, not the video or the position.
     */
    fun description(): String {
        return "GUID=$guid"
    }

    fun getMetadata(): VideoMetadata? {
        return metadata
    }

    fun getCallback(): RequestCallback? {
        return callback
    }

    fun setCallback(callback: RequestCallback) {
        this.callback = callback
    }
}
