package events

import java.io.IOException

/**
 * Player events as PlayerEventForwarder reports them; a listener overrides those it handles.
 */
interface ChampionsPlayerEventListener {
    fun onEnded() {}
    fun onBuffering() {}
    fun onPlaying() {}
    fun onTimelineUpdated() {}
    fun onHttpMethodNotAllowed() {}
    fun onSourceError(ioException: IOException) {}
    fun onUnexpectedError(runtimeException: RuntimeException) {}
    fun onRendererError(exception: Exception) {}
    fun onFatalError(runtimeException: RuntimeException) {}
}
