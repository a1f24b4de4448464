/*
 * Playback authorization outcome: a token on success, a code and description with optional network
 * and provider on failure, or unauthorized.
 */
package com.belvavo.android.core.auth

import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.provider.Pac12Provider

sealed class AuthResult{
    data class Failure(val code: String?, val description: String?, val network: Network? = null, val provider: Pac12Provider? = null): AuthResult()
    data class Success(val token: String): AuthResult()
    object Unauthorized: AuthResult()
}
