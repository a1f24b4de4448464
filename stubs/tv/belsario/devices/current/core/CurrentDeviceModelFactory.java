package tv.belsario.devices.current.core;

import tv.belsario.devices.model.core.DeviceEvent;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): holds the TV the user picked, if any. */
public class CurrentDeviceModelFactory {
    private static final CurrentDeviceModelFactory instance = new CurrentDeviceModelFactory();
    private CurrentDeviceModel currentDevice;
    private CurrentDeviceModel.ConnectionState connectionState = CurrentDeviceModel.ConnectionState.DISCONNECTED;

    public static CurrentDeviceModelFactory getInstance() {
        return instance;
    }

    public CurrentDeviceModel getCurrentDevice() {
        return currentDevice;
    }

    public boolean isDeviceSelected() {
        return currentDevice != null;
    }

    public void selectDevice(DeviceEvent device) {
        currentDevice = device == null ? null : new CurrentDeviceModel(device);
    }

    public void setConnectionState(CurrentDeviceModel.ConnectionState state, Object reason) {
        connectionState = state;
        if (currentDevice != null) currentDevice.connectionState = state;
    }
}
