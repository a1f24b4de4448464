/*
 * Starts playback authorization for a programme guide entry and turns the outcome into a single
 * AuthResult. playEpg picks a network for the entry, optionally logs a Press_Play analytics event,
 * and asks the injected auth manager to authenticate against that network. Some outcomes are
 * retried by calling playEpg again: an MVPD provider failure after logout, and an unauthorized
 * result after a session refresh. The retries pass only the entry, so their logSource is null and
 * they log no second Press_Play event.
 */
package com.belvavo.android.core.providers

import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AuthEvent
import com.belvavo.android.core.extensions.epgAnalyticsParams
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.network.Network
import app.mapping.networks
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.temppass.TempPassManager
import app.temppass.isMvpdProvider

object EpgPlaybackHelper : KoinComponent {
    private val authService: AbstractAuthManager by inject()
    private val passService: TempPassManager by inject()

    suspend fun playEpg(
        epg: Epg,
        logSource: String? = null,
        shouldLog: Boolean = false
    ): AuthResult {
        // A null network is carried on: it only sets the analytics type to a fallback and leads to
        // the NETWORK_NULL failure below.
        val selectedNetwork: Network? = authService.findMatchingNetwork(epg.networks())
        if (logSource != null) {
            val sessionValid: Boolean = authService.isSessionValid
            // The network type falls back to the entry's first network, then to an empty string
            // when the entry has no networks.
            val selectedNetworkType: String = selectedNetwork?.typeString ?: epg.networks()
                .firstOrNull()
                ?.typeString
                ?: ""
            AnalyticsLogger.logEvent(
                "Press_Play",
                epg.epgAnalyticsParams(
                    logSource,
                    sessionValid,
                    selectedNetworkType,
                    shouldLog
                )
            )
        }
        // Picks the programme time whose first network has the selected network's id, which
        // supplies the channel resource id passed on as mvpdId.
        val programTime = epg.programTimes.firstOrNull { it.networks.firstOrNull()?.network?.id == selectedNetwork?.id }
        val assetId = epg.epgId
        val channelResourceId = programTime?.networks?.firstOrNull()?.network?.channelResourceId
        // Without a matching network no authentication is tried, and a Failure with code
        // NETWORK_NULL is built instead.
        val result: AuthResult = if (selectedNetwork != null) {
            Logger.log("Provider  = %s", authService.provider?.adobeId)
            authService.authenticate(
                selectedNetwork,
                mvpdId = channelResourceId ?: "",
                title = epg.epgTitle ?: "",
                assetId = assetId
            )
        } else AuthResult.Failure("NETWORK_NULL", "Network was null!", selectedNetwork)
        Logger.log("Result: %s", result)
        return when (result) {
            is AuthResult.Success -> result
            is AuthResult.Failure -> {
                Logger.log("AuthZ Failure: %s - Error: %s", result.network?.abbr, result.code)
                // Only an MVPD provider gets a retry, after logout; any other provider gets the
                // failure back as is.
                if (authService.provider?.let { it ->
                        it.isMvpdProvider()
                    } == true) {
                    authService.logout()
                    playEpg(epg)
                } else {
                    result
                }
            }

            AuthResult.Unauthorized -> {
                // The temporary pass is consulted only when it can be used; otherwise the
                // unauthorized result is returned at once.
                if (!passService.canUse) {
                    AuthResult.Unauthorized
                } else {
                    val status: AuthEvent = authService.checkSession()
                    Logger.log("TempPass Status: %s", status)
                    when (status) {
                        AuthEvent.Logout -> {
                            AuthResult.Unauthorized
                        }

                        // A refreshed session logs the temporary pass start with the title, or an
                        // empty one, and then retries playback.
                        AuthEvent.Refresh -> {
                            AnalyticsLogger.logEvent(
                                "Temp_Pass_Start",
                                mapOf("Title" to epg.epgTitle.orEmpty())
                            )
                            playEpg(epg)
                        }
                    }


                }
            }
        }
    }

}
