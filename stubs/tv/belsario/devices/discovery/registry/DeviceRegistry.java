package tv.belsario.devices.discovery.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.devices.model.service.Device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TVs found so far, by key. */
public class DeviceRegistry {
    private static final Map<String, Device> devices = new ConcurrentHashMap<>();

    public static void updateDevice(Device device) {
        devices.put(device.key, device);
    }

    public static void removeDevice(Device device, long scheduledTime) {
        devices.remove(device.key);
    }

    public static List<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }
}
