/*
 * Maps the forwarder's event names onto the player flow's own names. Five defaults route
 * onPlaying, onSourceError, onUnexpectedError, onRendererError and onFatalError to the abstract
 * methods above them. Implementers override those abstract methods instead. Inherited events
 * without a mapping stay empty unless overridden.
 */
package events

import java.io.IOException

/**
 * The player flow's listener: the forwarded events under the names the flow's events carry.
 */
interface PlayerListener : ChampionsPlayerEventListener {
    fun onUnexpectedException(runtimeException: RuntimeException)
    fun onRendererException(exception: Exception)
    fun onIdle()
    fun onSourceException(ioException: IOException)
    fun onRemoteException(runtimeException: RuntimeException)
    fun onReady()
    fun onPaused()

    /**
     * Playing is reported as onReady, so the flow does not tell the two events apart.
     */
    override fun onPlaying() = onReady()
    override fun onSourceError(ioException: IOException) = onSourceException(ioException)
    override fun onUnexpectedError(runtimeException: RuntimeException) = onUnexpectedException(runtimeException)
    override fun onRendererError(exception: Exception) = onRendererException(exception)
    override fun onFatalError(runtimeException: RuntimeException) = onRemoteException(runtimeException)
}
