/*
 * Keeps the registered explorers by id, a cache of discovered devices by uuid, and one listener.
 * start and announce reach every explorer. The search and discovery calls reach the explorers that
 * select picks. searchExplorers and cancelSearch also register or unregister each explorer's id
 * with the dispatcher. notifyDevice fills the cache and tells the listener. verifyConnectivity and
 * clearCache remove entries. The maps are concurrent and the listener is volatile, so these calls
 * may come from different threads.
 */
package router;

import app.discovery.Description;
import app.discovery.Device;
import connection.DeviceListener;
import connection.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;

/** Drives the device explorers and keeps the devices they report. */
public class ContactEmailKt {
    /**
     * Told each explorer's id as its search starts and as it is cancelled.
     */
    private final GameHighlightsAdapter dispatcher;
    /**
     * Keyed by getId, so adding an explorer with an id already present replaces the earlier one.
     */
    private final Map<String, CrashlyticsTree> explorers = new ConcurrentHashMap<>();
    private final DeviceCache deviceCache = new DeviceCache();
    /**
     * Volatile so a listener set on one thread is seen by notifyDevice on another thread.
     */
    private volatile DeviceListener listener;

    public ContactEmailKt(RegistrarService registrar, GameHighlightsAdapter dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static class DeviceCache {
        private final Map<String, Device> devices = new ConcurrentHashMap<>();

        public Device findDevice(String uuid) {
            // A null uuid returns null without a lookup, since ConcurrentHashMap.get(null) would
            // throw.
            return uuid == null ? null : devices.get(uuid);
        }
    }

    public void addExplorer(CrashlyticsTree explorer) {
        explorers.put(explorer.getId(), explorer);
    }

    public List getExplorers() {
        // Returns a copy of the ids, not the explorers. Later additions do not change it.
        return new ArrayList<>(explorers.keySet());
    }

    public DeviceCache getDeviceCache() {
        return deviceCache;
    }

    /**
     * Only the cache is consulted. An unknown or null uuid throws TException with the uuid in its
     * message.
     */
    public Device getLatestDevice(String uuid) throws TException {
        Device device = deviceCache.findDevice(uuid);
        if (device == null) {
            throw new TException("Unknown device, uuid=" + uuid);
        }
        return device;
    }

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    /** A device seen on a connection: cached (when an explorer is named) and passed to the listener. */
    public void notifyDevice(Device device, String explorerId) {
        if (device == null || explorerId == null) {
            return;
        }
        // A device with a uuid already in the cache replaces the earlier entry.
        deviceCache.devices.put(device.getUuid(), device);
        // The listener is read into a local once, so a concurrent setListener(null) cannot clear
        // it between the check and the call.
        DeviceListener l = listener;
        if (l != null) {
            l.onDeviceFound(device, explorerId);
        }
    }

    /** Drops the devices whose device manager cannot be reached. */
    public void verifyConnectivity(List devices) {
        for (Device device : (List<Device>) devices) {
            // Devices are checked one after another with the same 10000 argument. Only unreachable
            // devices are removed.
            if (!WhisperLinkUtil.canConnectToDeviceManager(device, null, 10000)) {
                deviceCache.devices.remove(device.getUuid());
            }
        }
    }

    public void clearCache() {
        deviceCache.devices.clear();
    }

    public void start() {
        for (CrashlyticsTree explorer : explorers.values()) {
            // Explorers added after this loop are not started by it.
            explorer.start();
        }
    }

    public void announce(boolean force) {
        for (CrashlyticsTree explorer : explorers.values()) {
            explorer.announce(force);
        }
    }

    /** Searches on the given explorers, all for null; an unknown explorer throws IllegalStateException. */
    public void searchExplorers(Description filter, List explorerIds, boolean force) {
        // select resolves every id before any search begins, so an unknown id throws before any
        // explorer or the dispatcher is touched.
        for (CrashlyticsTree explorer : select(explorerIds)) {
            dispatcher.addExplorer(explorer.getId());
            explorer.search(filter, force);
        }
    }

    public void cancelSearch(List explorerIds) {
        for (CrashlyticsTree explorer : select(explorerIds)) {
            // Cancels the search before unregistering, the reverse of the order used in
            // searchExplorers.
            explorer.cancelSearch();
            dispatcher.removeExplorer(explorer.getId());
        }
    }

    public void enableDiscovery(int port, List explorerIds) {
        for (CrashlyticsTree explorer : select(explorerIds)) {
            explorer.setDiscoverable(true, port);
        }
    }

    public void disableDiscovery(List explorerIds) {
        for (CrashlyticsTree explorer : select(explorerIds)) {
            // Port 0 is passed when disabling, since no port is served.
            explorer.setDiscoverable(false, 0);
        }
    }

    private List<CrashlyticsTree> select(List explorerIds) {
        // A null list means all explorers, copied so that changes made during the loop do not
        // affect it.
        if (explorerIds == null) {
            return new ArrayList<>(explorers.values());
        }
        List<CrashlyticsTree> result = new ArrayList<>();
        // Duplicate ids select the same explorer twice, so ["a","a"] acts on explorer a twice.
        for (String id : (List<String>) explorerIds) {
            CrashlyticsTree explorer = explorers.get(id);
            if (explorer == null) {
                throw new IllegalStateException("Unknown explorer: " + id);
            }
            result.add(explorer);
        }
        return result;
    }
}
