package com.belvavo.android.core.remoteconfig

import org.koin.core.component.KoinComponent

/**
 * getValue throws FeatureNotRegisteredException for keys missing from
 * RemoteConfigDefaults.defaults.
 */
object RemoteConfigValues : KoinComponent {

    /**
     * Returns the `String` value of the Key received after sync, if none was found it returns the default value.
     * Registration can be found at [RemoteConfigDefaults]
     * @param key the [FeatureKey] of a registered feature
     */
    fun getValue(key: FeatureKey): String = RemoteConfigStore.readValue(key)

}
