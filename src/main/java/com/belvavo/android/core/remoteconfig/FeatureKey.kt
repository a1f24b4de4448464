package com.belvavo.android.core.remoteconfig

/**
 * Class for simple use of Strings as type `FeatureKey`
 */
data class FeatureKey(val key: String)

/** A key as the config backend names it: lower case, digits and underscores. */
fun validateKey(key: String): FeatureKey {
    require(key.matches(Regex("[a-z0-9_]+"))) { "Invalid feature key $key" }
    return FeatureKey(key)
}
