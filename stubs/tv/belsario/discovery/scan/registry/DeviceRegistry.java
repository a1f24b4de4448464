package tv.belsario.discovery.scan.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.discovery.model.device.Device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TVs found by mDNS, by unique id. */
public class DeviceRegistry {
    private static final Map<String, Device> devices = new ConcurrentHashMap<>();

    public static void register(Device device) {
        devices.put(device.uniqueId, device);
    }

    public static List<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }
}
