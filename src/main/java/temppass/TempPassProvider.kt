package temppass

import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.db.provider.Pac12Provider

/** The provider standing for a temp pass session, keyed by the configured temp pass mvpd id. */
fun getTempPassProvider(): Pac12Provider = Pac12Provider(
    AppConfigStore.tempAccessSettings.mvpdId, "Temp Pass", false, false, false, null, null, null, null, null, null,
    false, false, false, false, null, null, null, null, null, false, null, null, null, null, null
)
