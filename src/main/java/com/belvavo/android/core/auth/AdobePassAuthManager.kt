/*
 * Handles Adobe Pass (AccessEnabler) sign-in for TV providers by turning repository status results
 * into AuthState changes and the current provider. The entry points refresh, onProviderChanged,
 * checkSession and handleGenericError each ask AdobePassRepository for a status. On Authorized,
 * updateMvpd resolves the signed-in MVPD to the temp-pass provider or a database provider, and may
 * sync channel resource ids. authenticate picks a resource string for the provider and fetches a
 * token, then validateToken checks it against a secondary API and stores the cookie value in
 * returnUrl. preAuthResourceIds is reloaded from prefs at construction and rewritten by
 * refreshResourceIds.
 */
package com.belvavo.android.core.auth

import adobepass.AccessEnablerDelegate
import adobepass.AdobePassRepository
import adobepass.AuthStatus
import adobepass.ErrorKind
import adobepass.TokenResult
import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import androidx.core.content.edit
import authorization.ResourceIdBuilder
import cookie.extractCookieValue
import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.provider.Pac12Provider
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.providers.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import org.koin.core.component.inject
import app.navigation.StringResources
import retrofit2.HttpException
import app.temppass.TempPassManager
import app.temppass.isMvpdProvider
import app.temppass.tempPassProvider
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeoutException

class AdobePassAuthManager(context: Context) : AbstractAuthManager() {

    private val tempPass by inject<TempPassManager>()

    private val appContext = context

    /**
     * A single AccessEnabler is built here and handed to the repository below, so every repository
     * call goes through this instance.
     */
    private val accessEnabler: AccessEnabler = AccessEnabler.Factory.getInstance(
        context,
        context.resources.getString(StringResources.adobeSoftwareStatement),
        context.resources.getString(StringResources.adobeRedirectUrl)
    )

    private val authRepository = AdobePassRepository(accessEnabler)

    init {
        AccessEnabler.setDelegate(AccessEnablerDelegate())
        accessEnabler.setRequestor("PAC12")

        Logger2.log("AccessEnabler Version: %s", AccessEnabler.getVersion())

        // The stored set is copied in only when it exists and is non-empty, so a missing or empty
        // preference leaves preAuthResourceIds untouched.
        val resources = prefs.getStringSet("pre_auth_resource_ids", emptySet())?.toList()

        // Restore the cached resource ids from a previous session
        if (!resources.isNullOrEmpty()) {
            preAuthResourceIds.clear()
            preAuthResourceIds.addAll(resources)
        }
    }

    /**
     * On Failed the provider is cleared and getAuthStatus runs as a second check, but the caller
     * still gets the original checkAuth status, not the second one.
     */
    override suspend fun refresh(): AuthStatus {
        val status = authRepository.checkAuth()
        Logger2.log("CheckAuth Status: %s", status)
        when (status) {
            AuthStatus.Authorized -> updateMvpd()
            is AuthStatus.Failed -> {
                logTimeout(status.kind, "checkAuthenticaton")
                this.provider = null
                getAuthStatus()
            }
            else -> Unit
        }
        return status
    }

    /**
     * Only Authorized and Failed change anything here; any other status leaves state and provider
     * as they were.
     */
    private suspend fun getAuthStatus() {
        val authStatus = authRepository.getAuthStatus()
        Logger2.log("getAuth Status: %s", authStatus)
        when (authStatus) {
            AuthStatus.Authorized -> {
                updateMvpd()
            }

            is AuthStatus.Failed -> {
                setState(AuthState.Loading)
                this.provider = null
            }

            else -> {}
        }
        Logger2.log("STATUS: %s", authStatus)
    }

    /**
     * A null MVPD returns early without touching provider or state. A temp-pass MVPD is kept only
     * while tempPass.canUse holds, and otherwise ends in logout. Any other MVPD is looked up by id
     * in the database.
     */
    private suspend fun updateMvpd() {
        val mvpd = authRepository.getMvpd()
        Logger2.log("Mvpd: %s", mvpd)
        if (mvpd == null) return
        if (mvpd.isTempPass) {
            if (tempPass.canUse) {
                tempPass.setUsing(true)
                this.provider = tempPassProvider
                setState(AuthState.Authenticated(tempPassProvider))
            } else {
                tempPass.setUsing(false)
                logout()
            }
        } else {
            tempPass.setUsing(false)
            val provider = withContext(Dispatchers.IO) {
                db.providerDao().get(mvpd.id)
            }
            // The lookup result is assigned even when it is null, so an unknown MVPD id clears the
            // provider but leaves the current AuthState unchanged.
            this.provider = provider
            if (provider != null) {
                setState(AuthState.Authenticated(provider))
                if (provider.useChannelResourceIds) {
                    refreshResourceIds()
                }
            }
        }
    }

    /**
     * Only an Authorized result from the web view flow triggers updateMvpd; every status is
     * returned to the caller unchanged.
     */
    override suspend fun handleGenericError(): AuthStatus {
        val s = authRepository.webViewAuth()
        Logger2.log("WebViewAuth Status: %s", s)
        if (s == AuthStatus.Authorized) updateMvpd()
        return s
    }

    private suspend fun refreshResourceIds() {
        val resourceIdLastCacheDateString =
            prefs.getString("last_resource_id_cache_date", null)
        // A missing date counts as two days ago, giving an elapsed time of 48 hours, so the first
        // call always syncs.
        val resourceIdLastCacheDate = if (!resourceIdLastCacheDateString.isNullOrEmpty()) {
            OffsetDateTime.parse(resourceIdLastCacheDateString)
        } else {
            OffsetDateTime.now().minusDays(2)
        }

        // toHours truncates, so a cache written at 10:00 yesterday reads as 23 hours at 09:30
        // today and is skipped unless the in-memory list is empty.
        val elapsed = java.time.Duration.between(
            resourceIdLastCacheDate,
            OffsetDateTime.now()
        ).toHours()

        // Refresh at most once a day unless nothing is cached yet
        if (elapsed >= 24 || preAuthResourceIds.isEmpty()) {
            val linearResourceIds = NetworkProvider.getAllLinearResourceIds()
            val result = authRepository.syncResourceIds(ArrayList(linearResourceIds))

            // The list is cleared only after syncResourceIds returns, then prefs and memory both
            // get the same result; if the sync throws, neither is changed.
            preAuthResourceIds.clear()
            prefs.edit {
                putString("last_resource_id_cache_date", OffsetDateTime.now().toString())
                putStringSet("pre_auth_resource_ids", result.toSet())
            }
            preAuthResourceIds.addAll(result)
        }
    }

    /**
     * Provider, state and stored Adobe Pass data are reset only when the repository reports a
     * successful logout.
     */
    override suspend fun logout() {

        val loggedOut = authRepository.logOut()

        if (loggedOut) {
            this.provider = null
            setState(AuthState.Loading)
            clearAdobePassStorage()
        }
    }

    override suspend fun onProviderChanged(provider: Pac12Provider?) {
        Logger2.log("setProvider - provider: %s", provider)
        // The provider is assigned before setMvpd, so it stays set for Redirect, Unavailable and
        // other statuses; only Failed clears it again.
        this.provider = provider

        if (provider == null) return

        val mvpdId = provider.adobeId
        val status = authRepository.setMvpd(mvpdId, false)
        when (status) {
            AuthStatus.Authorized -> updateMvpd()
            is AuthStatus.Failed -> {
                setState(AuthState.Loading)
                this.provider = null
                logTimeout(status.kind, "selectProvider")
            }

            AuthStatus.Unavailable -> setState(AuthState.Error)
            is AuthStatus.Redirect -> setState(AuthState.NavigateToUrl(status.url))
            else -> Unit
        }
        Logger2.log("selectProvider status: %s", status)
    }

    /**
     * Uses the temp-access MVPD id from app config. Only Authorized yields Refresh; every other
     * status updates state as needed and returns Logout.
     */
    override suspend fun checkSession(): AuthEvent {
        val mvpdId = AppConfigStore.tempAccessSettings.mvpdId
        val status = authRepository.setMvpd(mvpdId, false)
        Logger2.log("status: %s", status)

        if (status == AuthStatus.Authorized) {
            updateMvpd()
            return AuthEvent.Refresh
        } else {
            when (status) {
                is AuthStatus.Failed -> {
                    setState(AuthState.Loading)
                    this.provider = null
                    logTimeout(status.kind, "startTempPass")
                }

                AuthStatus.Unavailable -> setState(AuthState.Error)
                is AuthStatus.Redirect -> setState(AuthState.NavigateToUrl(status.url))
                else -> Unit
            }
        }

        return AuthEvent.Logout
    }

    override suspend fun authenticate(
        network: Network?,
        mvpdId: String,
        requestorId: String,
        resourceId: String
    ): AuthResult {
        // Only an explicitly unlocked network short-circuits with an empty URL; a null network
        // gives null, not false, and goes on to the provider checks.
        if (network?.locked == false) return AuthResult.Success("")

        val provider =
            provider ?: return AuthResult.Unauthorized

        // Example: useMrss false with useChannelResourceIds false gives "PAC12"; with channel ids
        // on it gives the network's channelResourceId, or "" when there is no network.
        val resource = if (!provider.useMrss) {
            if (provider.useChannelResourceIds) network?.channelResourceId ?: "" else "PAC12"
        } else {
            if (provider.useChannelResourceIds) {
                ResourceIdBuilder.buildMrss(mvpdId, requestorId, resourceId = resourceId)
            } else {
                ResourceIdBuilder.fromSimple(resourceId)
            }
        }

        // This check runs before any token request, so a blocked provider is logged out without
        // contacting Adobe.
        if (provider.isMvpdProvider() && !tempPass.canUse) {
            logout()
            return AuthResult.Unauthorized
        }

        return when (val tokenResult = authRepository.fetchToken(resource)) {
            is TokenResult.Token -> {
                val token = tokenResult.token
                val tokenResource = tokenResult.resource
                // Both the token and its resource must be present to validate; if either is null
                // it is reported as a token failure.
                if (token != null && tokenResource != null) {
                    validateToken(token, tokenResource)
                } else {
                    AuthResult.Failure("TOKEN", "Adobe Token Error (Token/Resource Null)", network)
                }
            }
            is TokenResult.Error -> AuthResult.Failure(tokenResult.title, tokenResult.message, network, provider)
        }
    }

    private suspend fun validateToken(token: String, resource: String): AuthResult = withContext(Dispatchers.IO) {
        // Base64.DEFAULT ends its output with a newline and wraps long lines; trim removes only
        // the leading and trailing whitespace.
        val encodedToken = Base64.encode(token.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).trim()
        val encodedResource = Base64.encode(resource.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8).trim()

        val result = try {
            val response = api.secondaryApi.validateMedia(encodedToken, encodedResource)
            // A response counts as success only when it is 2xx and its body is Unit; anything else
            // is wrapped as an HttpException.
            if (response.isSuccessful && response.body() is Unit) {
                val body = response.body() as Unit
                val raw = response.raw()
                // A 304 from the network means the cached response was served
                val isCached = response.raw().networkResponse?.code == 304
                NetworkResult.Ok(body, raw, isCached)
            } else {
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }

        when (result) {
            is NetworkResult.Ok -> {
                val response = result.response
                // Only the first Set-Cookie header containing "ca=" is used; other cookies are
                // ignored.
                val cookie = response.headers.values("Set-Cookie").firstOrNull { it.contains("ca=") }
                Logger2.log("Pac12 Response: %s, %s", response.code.toString(), cookie)

                if (cookie != null) {
                    returnUrl = extractCookieValue(cookie)
                    AuthResult.Success(returnUrl)
                } else {
                    // returnUrl is reset so a value from an earlier validation is not reused after
                    // a cookie-less success.
                    returnUrl = ""
                    AuthResult.Failure("Invalid Token", "PAC12 Validator error - COOKIE WAS NULL")
                }
            }
            is NetworkResult.Error -> {
                AuthResult.Failure("Invalid Token", "PAC12 Validator error - ${result.exception}")
            }
        }
    }

    /**
     * Runs on IO because it clears a SharedPreferences file and deletes a file under filesDir; a
     * missing file is skipped.
     */
    private suspend fun clearAdobePassStorage(): Unit = withContext(Dispatchers.IO) {
        val tempAdobePassStorage = appContext.getSharedPreferences("adobePassStorageKey", Context.MODE_PRIVATE)
        tempAdobePassStorage.edit { clear() }

        val fileDir = ContextWrapper(appContext).filesDir.path + File.separator + ".adobepassdb_5"
        Logger2.log("File: %s", fileDir)
        val file = File(fileDir)
        if (file.exists()) file.delete()
    }

    /**
     * Only TIME_OUT errors are reported to Crashlytics as a non-fatal TimeoutException tagged with
     * the step name; other kinds are ignored.
     */
    private fun logTimeout(kind: ErrorKind, step: String) {
        if (kind == ErrorKind.TIME_OUT) {
            FirebaseCrashlytics.getInstance().recordException(TimeoutException("Time Out At: $step"))
        }
    }
}
