package app.token

/**
 * Creates the bearer token that authorizes the backend's FCM topic requests.
 */
interface FcmTokenCreator {
    fun createToken(): String
}
