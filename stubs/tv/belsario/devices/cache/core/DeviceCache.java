package tv.belsario.devices.cache.core;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.devices.discovery.registry.DeviceRegistry;
import tv.belsario.devices.model.core.DeviceEvent;
import tv.belsario.devices.model.service.Device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TVs that may be offered: the active ones in the registry. */
public class DeviceCache {
    private static final DeviceCache instance = new DeviceCache();

    public static DeviceCache getInstance() {
        return instance;
    }

    public List<DeviceEvent> getAllowedDeviceList() {
        List<DeviceEvent> list = new ArrayList<>();
        for (Device device : DeviceRegistry.getDevices()) if (device.isActive()) list.add(new DeviceEvent(device));
        return list;
    }
}
