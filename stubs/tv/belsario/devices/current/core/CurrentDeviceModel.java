package tv.belsario.devices.current.core;

import tv.belsario.devices.model.core.DeviceEvent;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TV the user picked and its connection state. */
public class CurrentDeviceModel {
    public enum ConnectionState { DISCONNECTED, CONNECTING, CONNECTED }

    final DeviceEvent device;
    ConnectionState connectionState = ConnectionState.DISCONNECTED;

    CurrentDeviceModel(DeviceEvent device) {
        this.device = device;
    }
}
