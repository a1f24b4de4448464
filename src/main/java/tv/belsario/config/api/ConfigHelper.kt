/*
 * Answers config questions about a screen type by looking up its device config through
 * ConfigManager.
 */
package tv.belsario.config.api

class ConfigHelper {

    companion object {
        fun isTargetAppReceiverWithApplets(screenType: String): Boolean {
            val screenDeviceConfig: ScreenDeviceConfig? =
                ConfigManager.getInstance().getScreenDeviceConfig(screenType)
            // A screen type with no config gives false.
            if (screenDeviceConfig != null) {
                // Either match is enough: the fixed target app ID or the RECEIVER_WITH_APPLETS
                // type returns true.
                if (screenDeviceConfig.mTargetAppId.equals("vzb0000000") ||
                    screenDeviceConfig.mTargetAppType.equals(TargetAppType.RECEIVER_WITH_APPLETS)
                ) {
                    return true
                }
            }
            return false
        }
    }
}
