package app.token

import android.content.Context
import java.util.UUID

/** Bearer token of this installation for the FCM topic requests: created once and kept in the app's preferences. */
class AuthTokenProvider(private val context: Context) : FcmTokenCreator {
    override fun createToken(): String {
        val prefs = context.getSharedPreferences("fcm_auth", Context.MODE_PRIVATE)
        return prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
    }
}
