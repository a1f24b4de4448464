/*
 * Builds a DeviceDetails for services of the TIVO type, with fixed type and manufacturer, then
 * fills its identity and model from the TXT attributes after the common fields, so those values
 * replace the service-name defaults.
 */
package tv.belsario.discovery.mdns.parser;

import java.util.Map;

import tv.belsario.discovery.model.device.DeviceDetails;
import tv.belsario.discovery.model.device.DeviceType;

class TivoServiceParser extends BaseServiceParser<DeviceDetails> {
    private static final String KEY_TSN = "TSN";
    private static final String KEY_PLATFORM_NAME = "platformName";

    @Override
    DeviceDetails createDevice() {
        return newDeviceDetails();
    }

    void populateAttributes(final Map<String, byte[]> attrs, final DeviceDetails deviceDetails) {
        if (attrs.containsKey(KEY_TSN)) {
            String tsn = getAttribute(KEY_TSN, attrs);
            // The TSN value replaces name and uniqueId from the service name and also becomes
            // alternateId; a value that fails to decode sets all three to UNKNOWN.
            deviceDetails.name = deviceDetails.alternateId = deviceDetails.uniqueId = tsn;
        }

        if (attrs.containsKey(KEY_PLATFORM_NAME)) {
            // Only model is filled here; modelName stays as DeviceDetails leaves it.
            deviceDetails.model = getAttribute(KEY_PLATFORM_NAME, attrs);
        }
    }

    DeviceDetails newDeviceDetails() {
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.deviceType = DeviceType.TIVO;
        deviceDetails.typeName = deviceDetails.deviceType.name();
        deviceDetails.manufacturer = "Tivo";
        return deviceDetails;
    }
}
