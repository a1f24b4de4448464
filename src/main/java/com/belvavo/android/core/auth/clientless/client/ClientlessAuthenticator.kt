/*
 * Runs a clientless sign-in flow for a TV device, where every request carries a signature, device
 * info and a device id kept in shared preferences. checkAuthentication (also used by refresh)
 * confirms the session and then fetchAuthNToken resolves the provider, sets the authenticated
 * state and may refresh the cached pre-authorized resource ids. authenticate needs that provider:
 * it requests an authz token, then a media token, and validates it into streamToken.
 * handleNotImplemented fetches a registration code, checkSession starts a temp pass, and logout
 * discards the device id so the next request creates a new one.
 */
package com.belvavo.android.core.auth.clientless.client

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import api.AuthApi
import api.ReggieApi
import com.belvavo.android.core.auth.AuthResult
import authz.fromMrss
import authz.fromResourceName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AuthEvent
import com.belvavo.android.core.auth.AuthState
import com.belvavo.android.core.auth.validateToken
import com.belvavo.android.core.extensions.hasUsableNetwork
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.jsonField
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.network.NetworkResult
import com.belvavo.android.core_data.network.models.clientless.PreAuthResourceResponse
import com.belvavo.android.core_data.network.models.clientless.RegCodeResponse
import com.belvavo.android.core_data.providers.NetworkProvider
import com.squareup.moshi.Moshi
import logging.Logger2
import okhttp3.OkHttpClient
import refresh.AuthErrorCode
import refresh.RefreshResult
import results.MediaTokenResult
import results.RegCodeResult
import results.Result
import signing.buildDeviceInfo
import signing.buildRequestSignature
import app.temppass.TempPassManager
import temppass.getTempPassProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID

class ClientlessAuthenticator(
    okHttp: OkHttpClient,
    moshi: Moshi,
    private val context: WeakReference<Context>
) : AbstractAuthManager() {

    /**
     * Returns the stored id, or creates a random UUID and saves it, so every call after the first,
     * until clearDeviceId, sends the same id.
     */
    private fun getOrCreateDeviceId(): String {
        val storedDeviceId = prefs.getString("ADOBE_DEVICE_ID_PAC12", null)

        return if (storedDeviceId != null) {
            storedDeviceId
        } else {
            val newDeviceId = UUID.randomUUID().toString()
            prefs.edit {
                putString("ADOBE_DEVICE_ID_PAC12", newDeviceId)
            }
            newDeviceId
        }
    }

    /**
     * Sent as the device type on media token, authz, logout, registration code and free preview
     * requests.
     */
    private fun getDeviceType(): String = "TV"

    /**
     * The next getOrCreateDeviceId call after this makes a new UUID, so the server sees a new
     * device.
     */
    private fun clearDeviceId() {
        prefs.edit {
            remove("ADOBE_DEVICE_ID_PAC12")
        }
    }

    /** The data_api_endpoint setting, when it is a URL, serves these endpoints under auth/. */
    private fun authBaseUrl(path: String): String =
        prefs.getString("data_api_endpoint", null)?.takeIf { it.startsWith("http") }?.trimEnd('/')?.plus("/auth/$path")
            ?: "https://api.auth.adobe.com/$path"

    /**
     * Written only by a successful authenticate; the setter is private.
     */
    override var streamToken: String = ""
        private set

    private val authApi = Retrofit.Builder()
        .baseUrl(authBaseUrl("api/v1/"))
        .client(okHttp)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(AuthApi::class.java)

    private val reggieApi = Retrofit.Builder()
        .baseUrl(authBaseUrl("reggie/v1/YOUR_REQUESTOR_ID/"))
        .client(okHttp)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ReggieApi::class.java)

    /**
     * Wraps the pre-authorize call in a NetworkResult: a non-success status or a body of another
     * type becomes an HttpException error, and any thrown exception is caught rather than
     * propagated.
     */
    private suspend fun rawPreAuthRequest(): NetworkResult<PreAuthResourceResponse> {
        return try {
            val response = authApi.preAuthorize(
                buildRequestSignature("GET", "/preauthorize"),
                buildDeviceInfo(),
                "YOUR_REQUESTOR_ID",
                loadChannelResourceIds(),
                getOrCreateDeviceId()
            )
            val body = response.body()
            if (response.isSuccessful && body is PreAuthResourceResponse) {
                // The third argument is true when the network response was a 304.
                NetworkResult.Ok(body, response.raw(), response.raw().networkResponse?.code == 304)
            } else {
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    private suspend fun loadChannelResourceIds(): String {
        // An empty list joins to an empty string.
        val resourceList = NetworkProvider.getAllLinearResourceIds()
        return resourceList.joinToString(",")
    }

    /**
     * Replaces preAuthResourceIds with the ids the server marks authorized, at most once a day
     * unless the in-memory set is empty.
     */
    private suspend fun refreshPreAuthResources() {
        val samrchRequestTime = prefs.getString("last_resource_id_cache_date", null)

        // With no stored time, the request time is set two days back, so the 24-hour check below
        // always passes through to a request.
        val lastSearchRequestTime = if (samrchRequestTime.isNullOrEmpty()) {
            OffsetDateTime.now().minusDays(2L)
        } else {
            // The stored text is written by OffsetDateTime.toString below, which parse reads back.
            OffsetDateTime.parse(samrchRequestTime)
        }

        val currentTime = OffsetDateTime.now()

        // The cached ids are reused for up to a day
        val differenceInHours = Duration.between(lastSearchRequestTime, currentTime).toHours()
        // Example: cached at 10:00 and checked at 09:30 the next day gives 23 hours, so with a
        // non-empty set the call returns here; at 10:30 it gives 24 and fetches again.
        if (differenceInHours < 24 && preAuthResourceIds.isNotEmpty()) return

        val result = rawPreAuthRequest()

        when (result) {
            is NetworkResult.Error -> {
                // On failure the set is emptied, so the next call ignores the timestamp and
                // requests again.
                preAuthResourceIds.clear()
                FirebaseCrashlytics.getInstance().recordException(result.exception)
            }

            is NetworkResult.Ok -> {
                preAuthResourceIds.clear()
                val ids = result.value.resources
                    .filter { it.authorized }
                    .map { it.id }
                    .toSet()

                prefs.edit {
                    putString("last_resource_id_cache_date", OffsetDateTime.now().toString())
                    putStringSet("pre_auth_resource_ids", ids)
                }

                preAuthResourceIds.addAll(ids)
            }
        }
    }

    /**
     * Resolved through Koin on the first stateHolder access, not at construction.
     */
    private val stateLazy: Lazy<TempPassManager> = inject()

    private val stateHolder: TempPassManager
        get() = stateLazy.value

    /**
     * Only UnknownHostException is caught here; other exceptions from the request or from
     * fetchAuthNToken reach the caller.
     */
    suspend fun checkAuthentication(): Result {
        return try {
            val context = this.context.get()
            // A missing context is treated the same as having no usable network.
            if (context == null || context.hasUsableNetwork() == false) {
                return Result.Failure(
                    404,
                    "Not Reachable",
                    "No internet connection"
                )
            }
            val response = authApi.checkAuthN(
                buildRequestSignature("GET", "/checkauthn"),
                buildDeviceInfo(),
                getOrCreateDeviceId(),
                "YOUR_REQUESTOR_ID"
            )

            // Any status other than exactly 200 fails with that status; only a 200 goes on to
            // fetch the token.
            if (response.code() != 200) {
                response.body()
                return Result.Failure(
                    response.code(),
                    "No Token",
                    null
                )
            }
            fetchAuthNToken()
        } catch (e: UnknownHostException) {
            Logger2.error("The exception in the authenticator is $e")
            Result.Failure(
                404,
                "Not Reachable",
                "No internet connection"
            )
        }
    }

    /**
     * Turns the authn token reply into a Result and, as a side effect, sets provider and the auth
     * state.
     */
    private suspend fun fetchAuthNToken(): Result {
        val sig = buildRequestSignature("GET", "/tokens/authn")
        val deviceInfo = buildDeviceInfo()

        val response = authApi.fetchAuthNToken(
            sig,
            deviceInfo,
            getOrCreateDeviceId(),
            "YOUR_REQUESTOR_ID"
        )

        val body = response.body()

        // A non-200 reply carries the body status, or the HTTP status when there is none.
        if (response.code() != 200) {
            // The error body is read once into errorBody, so the message and details can both be
            // taken from it.
            val errorBody = response.errorBody()?.string()
            return Result.Failure(
                body?.status ?: response.code(),
                body?.mesage ?: errorBody?.let { jsonField(it, "message") } ?: "",
                body?.details ?: errorBody?.let { jsonField(it, "details") }
            )
        }

        // MVPD ID is required for successful auth
        val mvpd = body?.mvpd
            ?: return Result.Failure(body?.status ?: 400, body?.mesage ?: "MvpdID Null", body?.details ?: "")

        // The temp pass manager flag is set on the main thread, while the provider lookup runs on
        // IO.
        val provider = withContext(Dispatchers.IO) {
            // An mvpd equal to the configured temp access mvpd selects the temp pass provider
            // instead of a database row.
            if (mvpd == AppConfigStore.tempAccessSettings.mvpdId) {
                withContext(Dispatchers.Main) {
                    stateHolder.setUsing(true)
                }
                getTempPassProvider()
            } else {
                withContext(Dispatchers.Main) {
                    stateHolder.setUsing(false)
                }
                db.providerDao().get(mvpd)
            }
        }
        this.provider = provider

        Logger2.debug("pac12Provider: %s", this.provider)
        // When no provider row matches, the state is not changed, but Success is still returned
        // below with the mvpd.
        if (provider != null) {
            setState(AuthState.Authenticated(provider))

            if (provider.useChannelResourceIds) {
                // Only providers that use channel resource ids need the pre-authorized id cache.
                refreshPreAuthResources()
            }
        }

        return Result.Success(mvpd, body?.userId ?: "", body?.requestor ?: "", body?.expires ?: "")
    }

    /**
     * Any status other than 200, or a null or empty serialized token, yields a Failure.
     */
    private suspend fun fetchMediaToken(resourceId: String): MediaTokenResult {
        val sig = buildRequestSignature("GET", "/tokens/media")
        val deviceInfo = buildDeviceInfo()

        val response = authApi.fetchMediaToken(
            sig,
            deviceInfo,
            getOrCreateDeviceId(),
            "YOUR_REQUESTOR_ID",
            resourceId,
            getDeviceType()
        )

        if (response.code() != 200) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error getting Media Token"))
            return MediaTokenResult.Failure("Error getting token")
        }

        val body = response.body()
        val token = body?.serializedToken

        return if (token.isNullOrEmpty()) {
            MediaTokenResult.Failure("Blank Token")
        } else {
            MediaTokenResult.Success(token)
        }
    }

    /**
     * The local reset after the request runs only if the request returns; an exception from it
     * leaves the device id, ids, state and provider as they were.
     */
    override suspend fun logout() {
        Logger2.debug("logout")
        val sig = buildRequestSignature("DELETE", "/logout")
        val deviceInfo = buildDeviceInfo()

        authApi.logout(
            sig,
            deviceInfo,
            getOrCreateDeviceId(),
            loadChannelResourceIds(),
            getDeviceType()
        )
        clearDeviceId()
        preAuthResourceIds.clear()
        setState(AuthState.Loading)
        provider = null
    }

    /**
     * Only a non-null network whose locked flag is exactly false skips authorization; a null
     * network or a null flag is treated as locked.
     */
    override suspend fun authenticate(network: Network?, mrssGuid: String, mrssNetworkGuid: String, mrssMediaIds: String): AuthResult {
        if (network == null || network.locked != false) {
            val provider = this.provider
            Logger2.debug("P12provider: %s", provider)
            Logger2.debug("AuthState: %s", authState)

            if (provider == null) {
                return AuthResult.Unauthorized
            }

            // Resource choice: useMrss with channel resource ids builds it from the three mrss
            // values; useMrss alone uses mrssMediaIds as a resource name; channel ids alone use
            // the network's channelResourceId, or "" when network is null; otherwise the requestor
            // id string is sent.
            val resource = if (provider.useMrss == true) {
                val provider2 = this.provider
                if (provider2 == null || provider2.useChannelResourceIds != true) {
                    fromResourceName(mrssMediaIds)
                } else {
                    fromMrss(
                        mrssGuid,
                        mrssNetworkGuid,
                        mediaIds = mrssMediaIds,
                    )
                }
            } else if (provider.useChannelResourceIds == true) {
                network?.channelResourceId ?: ""
            } else {
                "YOUR_REQUESTOR_ID"
            }

            return try {
                val authResponse = withContext(Dispatchers.IO) {
                    authApi.fetchAuthzToken(
                        buildRequestSignature("GET", "/tokens/authz"),
                        buildDeviceInfo(),
                        getOrCreateDeviceId(),
                        "YOUR_REQUESTOR_ID",
                        resource,
                        getDeviceType()
                    )
                }

                // A 403 whose error message is "noAuthz" shows the server details, or the fixed
                // package text when there are none; any other 403 shows "Token Error".
                if (authResponse.code() != 200) {
                    return if (authResponse.code() == 403) {
                        // The error body can only be read once
                        val body = authResponse.errorBody()?.string()
                        val message = body?.let { jsonField(it, "message") }

                        AuthResult.Failure(
                            "Error",
                            if (message == "noAuthz") {
                                body?.let { jsonField(it, "details") }
                                    ?: "Your TV Package does not include access to this Example Networks content.  Please contact your TV Provider for more information."
                            } else {
                                "Token Error"
                            },
                            network,
                            provider,
                        )
                    } else {
                        // Other non-200 replies use the details field of the error body, falling
                        // back to "Token Error".
                        AuthResult.Failure(
                            "Error",
                            authResponse.errorBody()?.string()?.let { jsonField(it, "details") }
                                ?: "Token Error",
                            network,
                            provider,
                        )
                    }
                }
                // The media token is requested for the same resource string that was authorized.
                val tokenResult = fetchMediaToken(resource)

                return when (tokenResult) {
                    is MediaTokenResult.Success -> {
                        // Base64.DEFAULT ends the output with a newline, which trim removes before
                        // the value is passed on.
                        val encodedBytes = Base64.encode(resource.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                        val encodedResource = String(encodedBytes, Charsets.UTF_8).trim()

                        when (val streamResult = validateToken(api, tokenResult.token, encodedResource)) {
                            is AuthResult.Success -> {
                                // A blank token is only logged; it is still stored and returned as
                                // Success.
                                streamToken = streamResult.token
                                if (streamToken.isBlank()) {
                                    Logger2.warn("authorizeAsync: streamToken is empty")
                                }
                                AuthResult.Success(streamToken)
                            }
                            else -> streamResult
                        }
                    }

                    is MediaTokenResult.Failure -> {
                        AuthResult.Failure(
                            "Token Error",
                            tokenResult.message,
                            network,
                            provider,
                        )
                    }
                }
            } catch (e: Exception) {
                Logger2.warn("AuthError: " + e.message)
                // Failures raised by an exception carry no network or provider, unlike the
                // failures above.
                AuthResult.Failure("Error", e.message)
            }
        } else {
            Logger2.info("authorizeAsync: network not locked")
            return AuthResult.Success("")
        }
    }

    /**
     * Any Success from checkAuthentication counts as refreshed; every Failure maps to the same
     * generic error code.
     */
    override suspend fun refresh(): RefreshResult = withContext(Dispatchers.IO) {
        when (checkAuthentication()) {
            is Result.Success -> RefreshResult.Refreshed
            is Result.Failure -> RefreshResult.Failed(AuthErrorCode.GENERIC_AUTHENTICATION_ERROR)
        }
    }

    /**
     * Requests a registration code, using the same NetworkResult wrapping as the pre-authorize
     * call; any error is recorded and returned as its toString text.
     */
    override suspend fun handleNotImplemented(): RegCodeResult {
        val result: NetworkResult<RegCodeResponse> = try {
            val sig        = buildRequestSignature("POST", "/regcode")
            val deviceInfo = buildDeviceInfo()
            val deviceId   = getOrCreateDeviceId()
            Logger2.debug("DeviceId: %s", deviceId)

            val response = reggieApi.regCode(
                sig,
                deviceInfo,
                deviceId,
                getDeviceType()
            )
            val body = response.body()
            if (response.isSuccessful && body is RegCodeResponse) {
                NetworkResult.Ok(body, response.raw(), response.raw().networkResponse?.code == 304)
            } else {
                NetworkResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }

        return when (result) {
            is NetworkResult.Ok -> RegCodeResult.Success(result.value.code)
            is NetworkResult.Error -> {
                FirebaseCrashlytics.getInstance().recordException(result.exception)
                RegCodeResult.Failure(result.exception.toString())
            }
        }
    }

    /**
     * Starts a temp pass with the configured temp access mvpd; only a 204 reply counts as granted.
     */
    override suspend fun checkSession(): AuthEvent {
        Logger2.debug("startTempPass")
        val tempMvpdId = AppConfigStore.tempAccessSettings.mvpdId
        val response = authApi.freePreview(
            buildRequestSignature("POST", "/authenticate/freepreview"),
            buildDeviceInfo(),
            "YOUR_REQUESTOR_ID",
            tempMvpdId,
            "streaming.example",
            getOrCreateDeviceId(),
            getDeviceType()
        )

        if (response.code() != 204) {
            return AuthEvent.Logout
        } else {
            Logger2.debug("TempPass!")
            // Even with a 204, the pass is used only when the temp pass manager allows it;
            // otherwise the session is logged out, which also replaces the device id.
            if (stateHolder.canUse) {
                Logger2.debug("Setting Temp Pass")
                stateHolder.setUsing(true)
                provider = getTempPassProvider()
                setState(AuthState.Authenticated(getTempPassProvider()))
                return AuthEvent.Refresh
            } else {
                Logger2.debug("Can't use Temp Pass")
                stateHolder.setUsing(false)
                logout()
                return AuthEvent.Logout
            }
        }
    }
}
