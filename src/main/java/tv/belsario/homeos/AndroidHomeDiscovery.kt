/*
 * Android side of home device discovery. Every call reads the allowed devices from DeviceCache and
 * turns each one into a HomeDevice. Discovery listeners are notified when a local broadcast
 * reports that the cache changed. Notifications start only after subscribe, and unsubscribe
 * removes the same receiver instance.
 */
package tv.belsario.homeos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import tv.belsario.devices.cache.core.DeviceCache
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDeviceType
import tv.belsario.homeos.discovery.HomeDiscoveryCommon

class AndroidHomeDiscovery(context: Context) : HomeDiscoveryCommon() {
    /**
     * The application context is kept so that register and unregister reach the same
     * LocalBroadcastManager.
     */
    private val appContext = context.applicationContext
    private val deviceCacheReceiver = object : BroadcastReceiver() {
        // The intent's contents are ignored: any matching broadcast only triggers a notify.
        override fun onReceive(contxt: Context, intent: Intent) {
            notifyDiscoveryListeners()
        }
    }

    override fun getDevices(): MutableList<HomeDevice> {
        // A new list is built on each call, so callers get a snapshot of the cache. The device
        // type is mapped from its config name.
        return DeviceCache.getInstance().allowedDeviceList.map {
            HomeDevice(
                it.mBelsarioUniqueDeviceID,
                it.mFriendlyName,
                it.mModelName,
                it.mModelNumber,
                it.mManufacturer,
                HomeDeviceType.ofValue(it.deviceType.mConfigName))
        }.toMutableList()
    }

    override fun subscribe() {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(
            deviceCacheReceiver,
            IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"),
        )
    }

    override fun unsubscribe() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(deviceCacheReceiver)
    }
}
