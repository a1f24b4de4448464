/*
 * Turns the AccessEnabler's callback API into suspending calls. AdobePassRepository.await stores a
 * listener in AccessEnablerDelegate and then starts the call. The delegate wraps each callback as
 * a value and offers it to that listener, which resumes the coroutine only with the kind it waits
 * for. An accepted value or a cancellation clears the listener, and after 30 s the call yields
 * null, which each public method maps to its own fallback. One listener is held at a time, so
 * calls run one after another.
 */
package adobepass

import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate
import com.adobe.adobepass.accessenabler.models.Mvpd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/** Outcome of an AccessEnabler sign-in step. */
sealed class AuthStatus {
    object Authorized : AuthStatus()
    object Unavailable : AuthStatus()
    data class Failed(val kind: ErrorKind) : AuthStatus()
    data class Redirect(val url: String) : AuthStatus()
}

/**
 * TIME_OUT when no status callback came within 30 s; NOT_AUTHENTICATED for any status other than
 * success.
 */
enum class ErrorKind { TIME_OUT, NOT_AUTHENTICATED }

/** The AccessEnabler's answer to an authorization (token) request. */
sealed class TokenResult {
    data class Token(val token: String?, val resource: String?) : TokenResult()
    data class Error(val title: String?, val message: String?) : TokenResult()
}

/** Hands the AccessEnabler's callbacks to the [AdobePassRepository] call that waits for one. */
class AccessEnablerDelegate : IAccessEnablerDelegate {
    override fun setRequestorComplete(status: Int) = Unit
    override fun setAuthenticationStatus(status: Int, errorCode: String?) = deliver(Status(status, errorCode))
    override fun setToken(token: String?, resourceId: String?) = deliver(TokenResult.Token(token, resourceId))
    override fun tokenRequestFailed(resourceId: String?, errorCode: String?, errorDescription: String?) =
        deliver(TokenResult.Error(errorCode, errorDescription))
    override fun selectedProvider(mvpd: Mvpd?) = deliver(Selected(mvpd))
    override fun preauthorizedResources(resources: ArrayList<String>?) = deliver(resources.orEmpty().toList())

    internal data class Status(val status: Int, val errorCode: String?)
    internal data class Selected(val mvpd: Mvpd?)

    internal companion object {
        /** Takes a callback and returns true once it was the one awaited. */
        @Volatile var listener: ((Any) -> Boolean)? = null
        // The listener is cleared only when it accepts the value, so callbacks of other kinds
        // leave the wait open.
        private fun deliver(value: Any) {
            if (listener?.invoke(value) == true) listener = null
        }
    }
}

/** Suspending calls over the AccessEnabler, each waiting (at most 30 s) for the callback it answers with. */
class AdobePassRepository(private val accessEnabler: AccessEnabler) {

    private suspend fun <T : Any> await(call: AccessEnabler.() -> Unit, pick: (Any) -> T?): T? = withTimeoutOrNull(30_000) {
        suspendCancellableCoroutine { cont ->
            AccessEnablerDelegate.listener = { value -> pick(value)?.also { cont.resume(it) } != null }
            // After a timeout the listener is removed, so a callback that arrives late is dropped.
            cont.invokeOnCancellation { AccessEnablerDelegate.listener = null }
            // Runs after the listener is set, so a callback fired during this call is still
            // caught.
            accessEnabler.call()
        }
    }

    private suspend fun status(call: AccessEnabler.() -> Unit): AuthStatus = await(call) {
        when {
            it !is AccessEnablerDelegate.Status -> null
            it.status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS -> AuthStatus.Authorized
            else -> AuthStatus.Failed(ErrorKind.NOT_AUTHENTICATED)
        }
    } ?: AuthStatus.Failed(ErrorKind.TIME_OUT)

    suspend fun checkAuth(): AuthStatus = status { checkAuthentication() }

    suspend fun getAuthStatus(): AuthStatus = status { checkAuthentication() }

    /** After the web-view sign-in: fetches the authentication token the sign-in left. */
    suspend fun webViewAuth(): AuthStatus = status { getAuthenticationToken() }

    suspend fun setMvpd(id: String, fromTempPass: Boolean): AuthStatus = status { setSelectedProvider(id) }

    suspend fun getMvpd(): Mvpd? = await({ getSelectedProvider() }) { it as? AccessEnablerDelegate.Selected }?.mvpd

    /**
     * A timeout and an empty answer both give an empty list, and entries that are not Strings are
     * dropped.
     */
    suspend fun syncResourceIds(resourceIds: ArrayList<String>): List<String> =
        await({ checkPreauthorizedResources(resourceIds) }) { it as? List<*> }?.filterIsInstance<String>().orEmpty()

    /**
     * True once any Status callback arrives, whatever its code; false after a timeout.
     */
    suspend fun logOut(): Boolean = await({ logout() }) { it as? AccessEnablerDelegate.Status } != null

    /**
     * Accepts either a Token or an Error, and a timeout gives an Error titled TIME_OUT.
     */
    suspend fun fetchToken(resource: String): TokenResult =
        await({ getAuthorization(resource) }) { it as? TokenResult } ?: TokenResult.Error("TIME_OUT", "No token for $resource")
}
