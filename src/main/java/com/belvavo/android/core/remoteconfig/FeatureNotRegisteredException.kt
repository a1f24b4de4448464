/*
 * Thrown when a FeatureKey is read that has no registered default.
 */
package com.belvavo.android.core.remoteconfig

class FeatureNotRegisteredException(key: FeatureKey) : Exception("The key ${key.key} was not registered. You must register the Feature in RemoteFeaturesRegistration")
