package com.belvavo.android.core.remoteconfig

/**
 * Value Class for simple use of Strings as type `FeatureKey`
 */
@JvmInline
value class FeatureKey(val key: String)
