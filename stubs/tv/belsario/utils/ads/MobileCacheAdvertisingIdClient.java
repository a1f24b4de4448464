package tv.belsario.utils.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): keeps the device's advertising id, fetched again each time the app comes to the foreground. */
public class MobileCacheAdvertisingIdClient implements AppStateListener {
    private static final MobileCacheAdvertisingIdClient instance = new MobileCacheAdvertisingIdClient();
    private volatile String adId;

    public static MobileCacheAdvertisingIdClient getInstance() {
        return instance;
    }

    public void fetchAndCacheAdId() {
        new Thread(() -> {
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(BelsarioContext.getInstance().getContext()).getId();
            } catch (Exception e) {
                Logger.w("AdIdClient", "No advertising id: " + e);
            }
        }).start();
    }

    public void listenForAppStateChanges() {
        AppStateMonitor.getInstance().addListener(this);
    }

    @Override
    public void onForeground() {
        fetchAndCacheAdId();
    }

    @Override
    public void onBackground() {
    }
}
