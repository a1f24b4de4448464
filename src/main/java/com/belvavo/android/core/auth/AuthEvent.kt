/*
 * Session-check outcomes: the session should either be refreshed or logged out.
 */
package com.belvavo.android.core.auth

sealed class AuthEvent {
    object Refresh : AuthEvent()
    object Logout: AuthEvent()
}
