package tv.belsario.devices.discovery.manager;

import android.content.Context;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): TV discovery. It scans only with a fetched config on a local network; the scanners are the SDK's own, not here, so it finds no TV. */
public class DiscoveryManager {
    private static final DiscoveryManager instance = new DiscoveryManager();
    private Context context;
    private boolean wifi;
    private boolean configured;

    public static DiscoveryManager getInstance() {
        return instance;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
    }

    public void onConfigFetched() { configured = true; }

    public void onConfigFetchFailed() { configured = false; }

    public void onWifiConnected() { wifi = true; }

    public void onWifiDisconnected() { wifi = false; }
}
