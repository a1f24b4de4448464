/*
 * Lazily reads the small and large icon resource ids from a named data-store collection and keeps
 * them in volatile fields. A value of -1 means unread or absent, so each getter reads the store
 * again on every call until a real id is found. A missing collection leaves -1 and returns it.
 */
package app.icons.resources

import app.services.ServiceProvider

object IconResourceIds {

    @Volatile
    private var smallIconResourceId: Int = -1

    @Volatile
    private var largeIconResourceId: Int = -1

    fun getLargeIconResourceId(): Int {
        if (largeIconResourceId == -1) {
            val appState = ServiceProvider.getInstance().getDataStoreService().getNamedCollection("ADOBE_MOBILE_APP_STATE")
            appState?.let {
                largeIconResourceId = it.getInt("LARGE_ICON_RESOURCE_ID", -1)
            }
        }
        return largeIconResourceId
    }

    fun getSmallIconResourceId(): Int {
        if (smallIconResourceId == -1) {
            val appState = ServiceProvider.getInstance().getDataStoreService().getNamedCollection("ADOBE_MOBILE_APP_STATE")
            appState?.let {
                smallIconResourceId = it.getInt("SMALL_ICON_RESOURCE_ID", -1)
            }
        }
        return smallIconResourceId
    }
}
