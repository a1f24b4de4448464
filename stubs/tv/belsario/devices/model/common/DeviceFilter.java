package tv.belsario.devices.model.common;

import java.util.Map;

import tv.belsario.devices.model.service.DiscoveredDevice;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): matches a found TV against a kind and attribute patterns (internalIP, name). */
public class DeviceFilter {
    public static boolean matches(DiscoveredDevice device, DeviceType type, Map<String, String> attributes) {
        if (device.getType() != type) return false;
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            String value = "internalIP".equals(e.getKey()) ? device.getIp() : "name".equals(e.getKey()) ? device.name : null;
            if (value == null || !value.matches(e.getValue())) return false;
        }
        return true;
    }
}
