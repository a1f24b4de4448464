/*
 * The outcome of a refresh: Refreshed, or Failed with an AuthErrorCode, of which there is one.
 */
package refresh

enum class AuthErrorCode { GENERIC_AUTHENTICATION_ERROR }

sealed class RefreshResult {
    object Refreshed : RefreshResult()
    data class Failed(val code: AuthErrorCode) : RefreshResult()
}
