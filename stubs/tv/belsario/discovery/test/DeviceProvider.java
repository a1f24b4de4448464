package tv.belsario.discovery.test;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a source of discovered TVs. */
public abstract class DeviceProvider {
    private static boolean activeScan;
    protected final DiscoveryProtocol protocol;

    public DeviceProvider(DiscoveryProtocol protocol) {
        this.protocol = protocol;
    }

    public static boolean isActiveScan() {
        return activeScan;
    }

    public void start() {
        activeScan = true;
        initScanConfig();
        startScan();
    }

    public void stop() {
        stopScan();
        activeScan = false;
    }

    public void release() {
        reset();
    }

    public void initScanConfig() {
    }

    public void startScan() {
    }

    public void reset() {
    }

    public void stopScan() {
    }
}
