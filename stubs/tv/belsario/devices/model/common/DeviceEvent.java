package tv.belsario.devices.model.common;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.devices.model.service.DiscoveredDevice;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a discovery metrics event. */
public class DeviceEvent {
    public boolean ignored;
    public Map<String, DiscoveredDevice> devices = new HashMap<>();
    private long startTime;
    private long endTime;

    public void prepare() {
        startTime = System.currentTimeMillis();
    }

    public void finish() {
        endTime = System.currentTimeMillis();
    }
}
