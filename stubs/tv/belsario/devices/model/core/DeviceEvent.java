package tv.belsario.devices.model.core;

import tv.belsario.devices.model.common.DeviceType;
import tv.belsario.devices.model.service.Device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV offered to the user. */
public class DeviceEvent {
    public final String mBelsarioUniqueDeviceID;
    public final String mFriendlyName;
    public final String mModelName;
    public final String mModelNumber;
    public final String mManufacturer;
    private final DeviceType deviceType;

    public DeviceEvent(Device device) {
        mBelsarioUniqueDeviceID = device.key;
        mFriendlyName = device.name;
        mModelName = device.getModelId();
        mModelNumber = device.getModelId();
        mManufacturer = device.getType() == null ? null : device.getType().name();
        deviceType = device.getType();
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
