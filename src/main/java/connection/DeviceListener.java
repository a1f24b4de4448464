package connection;

import app.discovery.Device;

/** Hears of devices the explorers report. */
public interface DeviceListener {
    void onDeviceFound(Device device, String explorerId);
}
