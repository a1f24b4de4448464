package router;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceServices;
import connection.StringHasher;
import connection.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/** The services known per device (the local device's and discovered ones), with their devices. */
public class PackageLauncher {
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Description>> services = new ConcurrentHashMap<>();

    public void addService(Description description, Device device) {
        devices.put(device.getUuid(), device);
        servicesOf(device.getUuid()).put(description.getSid(), description);
    }

    public void removeService(String uuid, String sid) {
        servicesOf(uuid).remove(sid);
    }

    public Description findService(String uuid, String sid) {
        return servicesOf(uuid).get(sid);
    }

    public List findServicesByUuid(String uuid) {
        return new ArrayList<>(servicesOf(uuid).values());
    }

    /** The device, as a copy the caller may change when copy is true; null when unknown. */
    public Device findDevice(String uuid, boolean copy) {
        Device device = devices.get(uuid);
        return device == null || !copy ? device : device.deepCopy();
    }

    /** The services of a remote device that the device's trust level lets this device reach. */
    public static List filterByDevice(List services, Device device) {
        int trust = WhisperLinkUtil.getTrustLevelToLocalDevice(device);
        List result = new ArrayList();
        for (Description d : (List<Description>) services) {
            if (WhisperLinkUtil.isAccessAllowed(d, trust)) {
                result.add(d);
            }
        }
        return result;
    }

    /** A hash of the local device's services, so peers can tell when they changed. */
    public String getServicesHash() {
        return StringHasher.hash(new TreeMap<>(servicesOf(WhisperLinkUtil.getLocalUuid())).toString());
    }

    /** Every known device with its services. */
    public List getLocalServices() {
        List result = new ArrayList();
        for (Device device : devices.values()) {
            result.add(new DeviceServices(device, findServicesByUuid(device.getUuid())));
        }
        return result;
    }

    /** The services with the sid (every service for a null sid); validOnly keeps those of devices with a route or the local one. */
    public List searchServices(String sid, boolean validOnly) {
        List result = new ArrayList();
        for (Device device : devices.values()) {
            if (validOnly && device.getRoutesSize() == 0 && !WhisperLinkUtil.isLocalDevice(device)) {
                continue;
            }
            for (Description d : servicesOf(device.getUuid()).values()) {
                if (sid == null || sid.equals(d.getSid())) {
                    result.add(d);
                }
            }
        }
        return result;
    }

    public List getRegisteredServices() {
        return findServicesByUuid(WhisperLinkUtil.getLocalUuid());
    }

    public List getAllRegisteredServices() {
        List result = new ArrayList();
        for (Map<String, Description> m : services.values()) {
            result.addAll(m.values());
        }
        return result;
    }

    private Map<String, Description> servicesOf(String uuid) {
        Map<String, Description> m = services.get(uuid);
        if (m == null) {
            services.putIfAbsent(uuid, new ConcurrentHashMap<String, Description>());
            m = services.get(uuid);
        }
        return m;
    }
}
