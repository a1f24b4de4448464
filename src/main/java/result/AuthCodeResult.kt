package result

/** The registration code for the web-view sign-in: its [url] part, or why it could not be had. */
sealed class AuthCodeResult {
    data class Success(val url: String) : AuthCodeResult()
    data class Error(val message: String) : AuthCodeResult()
}
