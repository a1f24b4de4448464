package com.belvavo.android.core.auth

import com.belvavo.android.core_data.db.provider.Pac12Provider

// Basic state management using flow to propagate user changes
sealed class AuthState {
    /**
     * Idle is the flow's starting value; Initial is authState's.
     */
    object Idle: AuthState()
    object Initial: AuthState()
    object Loading: AuthState()
    object Error : AuthState()
    data class Authenticated(val provider: Pac12Provider) : AuthState()
    data class NavigateToUrl(val url: String): AuthState()
}
