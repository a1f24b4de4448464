/*
 * Pairs a FeatureKey with a string value; fetched values are also stored in defaultValue.
 */
package com.belvavo.android.core.remoteconfig

data class RemoteFeature(val key: FeatureKey, val defaultValue: String)
