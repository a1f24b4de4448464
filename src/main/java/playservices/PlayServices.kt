package playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Whether Google Play Services can be used on this device. */
object PlayServices : KoinComponent {
    fun isPlayServiceAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(get<Context>()) == ConnectionResult.SUCCESS
}
