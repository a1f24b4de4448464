package playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Whether Google Play Services can be used on this device. The library throws instead of answering when it
 * cannot read its version from the manifest (under Robolectric, after another test's threads read it first);
 * then it cannot be used either.
 */
object PlayServices : KoinComponent {
    fun isPlayServiceAvailable(): Boolean = runCatching {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(get<Context>()) == ConnectionResult.SUCCESS
    }.getOrDefault(false)
}
