package autherror

/** Kinds of sign-in failure an auth manager reports. */
enum class AuthError { GENERIC_AUTHENTICATION_ERROR }

/** Outcome of a sign-in step that can fail with an [AuthError]. */
sealed class AuthenticationResult {
    data class AuthenticationError(val error: AuthError) : AuthenticationResult()
}
