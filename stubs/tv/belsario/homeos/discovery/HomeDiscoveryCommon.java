package tv.belsario.homeos.discovery;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the home device discovery's listener calls. */
public abstract class HomeDiscoveryCommon extends HomeDiscovery {
    protected void notifyDiscoveryListeners() {
        for (Listener listener : listeners) listener.onDevicesChanged(getDevices());
    }
}
