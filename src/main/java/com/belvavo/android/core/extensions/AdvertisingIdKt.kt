/*
 * Returns the advertising ID, or an empty string when ad tracking is limited or the lookup throws.
 * The work runs on the IO dispatcher because these lookups block.
 */
package com.belvavo.android.core.extensions

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAdvertisingId(context: Context, ): String {
    return withContext(Dispatchers.IO) {
        var adId = ""
        try {
            // On devices reporting this manufacturer, the ID is read from secure settings, and
            // only when limit_ad_tracking reads 0. If that setting is missing, getInt throws and
            // control goes to the catch.
            if(Build.MANUFACTURER == "Amazon") {
                val contentResolver = context.contentResolver
                if (Settings.Secure.getInt(
                        contentResolver,
                        "limit_ad_tracking"
                    ) == 0
                ) {
                    adId = Settings.Secure.getString(
                        contentResolver,
                        "advertising_id"
                    )
                }
            } else {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!adInfo.isLimitAdTrackingEnabled) {
                    adId = adInfo.id.orEmpty()
                }
            }
        } catch (ex: Exception) {
            // Errors are recorded in Crashlytics and swallowed, so callers only see the empty
            // result.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        adId
    }
}
