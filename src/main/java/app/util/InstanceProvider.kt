package app.util

import service.SharedService

object InstanceProvider {
    // Returns the shared service singleton.
    @JvmStatic
    fun SdkScope.getSharedInstance(): SharedService {
        // The SdkScope receiver is not used, so every scope gets the same instance.
        return SharedService.getInstance()
    }
}
