package results

/** Outcome of the authentication check: the signed-in user, or the status, title and details of the failure. */
sealed class Result {
    data class Success(val mvpd: String, val userId: String, val requestor: String, val expires: String) : Result()
    data class Failure(val status: Int, val title: String, val details: String?) : Result()
}

sealed class MediaTokenResult {
    data class Success(val token: String) : MediaTokenResult()
    data class Failure(val message: String) : MediaTokenResult()
}

sealed class RegCodeResult {
    data class Success(val code: String) : RegCodeResult()
    data class Failure(val message: String) : RegCodeResult()
}
