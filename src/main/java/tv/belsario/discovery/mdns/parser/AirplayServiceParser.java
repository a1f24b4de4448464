/*
 * Builds a DeviceDetails for services of the AIRPLAY type. BaseServiceParser.parse creates it with
 * its fixed type and manufacturer, fills address and service-name fields, then calls
 * populateAttributes, whose TXT values overwrite those fields.
 */
package tv.belsario.discovery.mdns.parser;

import java.util.Map;

import tv.belsario.discovery.model.device.DeviceDetails;
import tv.belsario.discovery.model.device.DeviceType;

class AirplayServiceParser extends BaseServiceParser<DeviceDetails> {

    private static final String KEY_DEVICE_ID = "deviceid";
    private static final String KEY_MODEL = "model";
    private static final String KEY_OS_VERSION = "osvers";

    @Override
    DeviceDetails createDevice() {
        return newDeviceDetails();
    }

    void populateAttributes(final Map<String, byte[]> attrs, final DeviceDetails deviceDetails) {
        if (attrs.containsKey(KEY_DEVICE_ID)) {
            String macAddress = getAttribute(KEY_DEVICE_ID, attrs);
            // One deviceid value replaces the name and uniqueId taken from the service name and
            // also fills macAddress; a value that fails to decode puts UNKNOWN in all three.
            deviceDetails.macAddress = deviceDetails.name = deviceDetails.uniqueId = macAddress;
        }

        if (attrs.containsKey(KEY_MODEL)) {
            // The same model value fills both modelName and model.
            deviceDetails.modelName = deviceDetails.model = getAttribute(KEY_MODEL, attrs);
        }

        if (attrs.containsKey(KEY_OS_VERSION)) {
            deviceDetails.osVersion = getAttribute(KEY_OS_VERSION, attrs);
        }
    }

    DeviceDetails newDeviceDetails() {
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.deviceType = DeviceType.AIRPLAY;
        deviceDetails.typeName = deviceDetails.deviceType.name();
        deviceDetails.manufacturer = "Apple";
        return deviceDetails;
    }
}
