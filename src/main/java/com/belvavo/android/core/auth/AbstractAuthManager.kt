package com.belvavo.android.core.auth

import android.content.SharedPreferences
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.provider.Pac12Provider
import com.belvavo.android.core_data.network.ApiServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import autherror.AuthError
import autherror.AuthenticationResult.AuthenticationError
import result.AuthCodeResult
import app.temppass.isMvpdProvider

/**
 * Base for auth managers: holds the provider, cached pre-auth resource IDs and the observable auth
 * state.
 */
abstract class AbstractAuthManager: KoinComponent {

    //region -- Properties
    //region - PAC12 Database (Lazy)
    private val database: Lazy<Pac12AppDatabase> = inject()
    protected val db: Pac12AppDatabase
        get() = database.value
    //endregion

    //region - SharedPreferences
    private val preferences: Lazy<SharedPreferences> = inject()
    /**
     * Read in init, so preferences must be injectable before any subclass is constructed.
     */
    protected val prefs: SharedPreferences
        get() = preferences.value

    // Cached pre-auth resource IDs, used to pick a matching network.
    protected val preAuthResourceIds = mutableListOf<String>()
    //endregion

    //region - PAC12 Auth API (Lazy)
    private val pac12Api: Lazy<ApiServiceProvider> = inject()
    protected val api: ApiServiceProvider
        get() = pac12Api.value
    //endregion

    //region - Auth State Management
    protected var authState: AuthState = AuthState.Initial
        private set

    /**
     * authState starts as Initial while this flow starts as Idle; they agree only after the first
     * setState.
     */
    private val _state = MutableStateFlow<AuthState>(AuthState.Idle)
    val state: StateFlow<AuthState> = _state
    //endregion

    //region - Auth Properties
    /** The provider of this authentication session. */
    var provider: Pac12Provider? = null
        protected set

    /** The stream token of the last authorization, where the manager keeps one. */
    open val streamToken: String? get() = null

    /** URL to return to after authentication. */
    var returnUrl: String = ""
        protected set

    /** Returns true if this auth session is backed by a Pac12Provider */
    val hasProvider: Boolean
        get() = provider != null

    /** Returns [true] if there is a provider that is not an MVPD provider, [false] otherwise */
    val isSessionValid: Boolean
        get() {
            // Only authenticated sessions are valid
            if(provider == null) return false
            return !provider!!.isMvpdProvider()
        }
    //endregion
    //endregion

    init {
        // Restore the cached pre-auth resource IDs
        val cachedIds = prefs.getStringSet("pre_auth_resource_ids", emptySet())?.toList()
        // A missing or empty cached set leaves the in-memory list untouched.
        if (!cachedIds.isNullOrEmpty()) {
            preAuthResourceIds.clear()
            preAuthResourceIds.addAll(cachedIds)
        }
    }

    //region -- State Management
    protected fun setState(state: AuthState){
        timber.log.Timber.d("Internal State: %s", state)
        // Both are updated together so readers of authState and collectors of state see the same
        // value.
        authState = state
        _state.value = state
    }
    //endregion

    //region -- Pre-auth/Authorization API
    /**
     * If the [provider] uses channel resource IDs, returns [true] when any are cached.
     * Otherwise returns whether there is a [provider].
     */
    val hasResourceIds: Boolean
        get() {
            // A null provider falls to the else branch and yields false.
            return if(provider?.useChannelResourceIds == true) {
                preAuthResourceIds.isNotEmpty()
            } else {
                provider != null
            }
        }

    /**
     * Returns [true] if any of [networkResourceIds] is cached, or if the [provider] doesn't
     * use channel resource IDs.
     */
    fun containsAnyResourceId(networkResourceIds: List<String>): Boolean {
        // With no provider, or one without channel resource IDs, every list matches, even an empty
        // one.
        if (provider?.useChannelResourceIds == true) {
            return networkResourceIds.any { preAuthResourceIds.contains(it) }
        }
        return true
    }

    /**
     * Picks the first of [networks] whose channel resource ID is cached, falling back to the
     * first network.
     */
    suspend fun findMatchingNetwork(networks: List<Network>): Network? = withContext(Dispatchers.IO) {
        val network = networks.firstOrNull()
        if (provider?.useChannelResourceIds == true) {
            // Example: networks with IDs [a, b, c] and cached [c, b] give b, since intersect keeps
            // the order of the networks list.
            val resourceId = networks.map { it.channelResourceId }
                .intersect(preAuthResourceIds.toSet())
                .firstOrNull()
            if (resourceId != null) {
                return@withContext networks.firstOrNull { it.channelResourceId == resourceId }
            }
        }
        // Reached when nothing matches or channel IDs are unused; null only for an empty list.
        network
    }
    //endregion

    /** Hook for subclasses; does nothing by default. */
    open suspend fun onProviderChanged(provider: Pac12Provider?){

    }

    /** Returns a 'GENERIC_AUTHENTICATION_ERROR' error. */
    open suspend fun handleGenericError(): Any? =
        AuthenticationError(AuthError.GENERIC_AUTHENTICATION_ERROR)

    open suspend fun handleNotImplemented(): Any? =
        AuthCodeResult.Error("Not Implemented")

    /** Authorizes playback of the asset [assetId] titled [title] on [network] (channel [mvpdId]). */
    abstract suspend fun authenticate(network: Network?, mvpdId: String, title: String, assetId: String): AuthResult

    abstract suspend fun refresh(): Any?

    abstract suspend fun logout(): Any?

    abstract suspend fun checkSession(): AuthEvent
}
