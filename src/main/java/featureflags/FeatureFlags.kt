package featureflags

import com.belvavo.android.core.remoteconfig.RemoteConfigValues

/** Feature switches read from the remote config. */
object FeatureFlags {
    fun isClientless(): Boolean = RemoteConfigValues.getValue(si.a_2.a()) == "clientless"
}
