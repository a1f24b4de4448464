package app.temppass

import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.db.provider.Pac12Provider

/**
 * Built once on first access. mvpdId is read then, and later config changes do not affect this
 * instance.
 */
private val providerLazy = lazy {
    Pac12Provider(
        AppConfigStore.tempAccessSettings.mvpdId,
        "TempPass",
        false, false, false,
        null, null, null, null, null, null,
        false, false, false, false,
        null, null, null, null, null,
        false,
        null, null, null,
        "",
        null
    )
}

val tempPassProvider: Pac12Provider
    get() = providerLazy.value

/**
 * Checks if the given provider is a singular MVPD Temp Pass
 *
 * @return True if this is a temp pass of mvpd type
 */
fun Pac12Provider.isMvpdProvider(): Boolean {
    // Compares against the current configured mvpdId, so any provider with that adobeId matches.
    return adobeId == AppConfigStore.tempAccessSettings.mvpdId
}
