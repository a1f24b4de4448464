/*
 * Builds a DeviceDetails for services of the VIZIOCAST type, the one type MdnsDiscoverer scans for
 * by default. Beyond the common fields it tags the IP address with a suffix and reads identity,
 * MAC addresses, model and version from the TXT attributes. Each attribute is optional; a missing
 * key leaves the field as set before, and a key that fails to decode gives UNKNOWN.
 */
package tv.belsario.discovery.mdns.parser;

import android.net.nsd.NsdServiceInfo;

import java.util.Map;

import tv.belsario.discovery.model.device.Device;
import tv.belsario.discovery.model.device.DeviceDetails;
import tv.belsario.discovery.model.device.DeviceType;

class VizioServiceParser extends BaseServiceParser<DeviceDetails> {
    private static final String KEY_CID = "cid";
    private static final String KEY_ETH = "eth";
    private static final String KEY_MODEL_CODE = "mdl";
    private static final String KEY_MVER = "mver";
    private static final String KEY_WIFI = "wifi";

    @Override
    DeviceDetails createDevice() {
        return newDeviceDetails();
    }

    void populateAttributes(final Map<String, byte[]> attrs, final DeviceDetails deviceDetails) {
        if (attrs.containsKey(KEY_CID)) {
            String id = getAttribute(KEY_CID, attrs);

            // The prefix keeps these ids apart from the plain service-name ids; for example cid
            // abc becomes mdns:abc, and an undecodable cid becomes mdns:UNKNOWN.
            id = "mdns:" + id;
            deviceDetails.name = deviceDetails.uniqueId = id;
        }

        if (attrs.containsKey(KEY_ETH)) {
            deviceDetails.macAddress = getAttribute(KEY_ETH, attrs);
        }

        if (attrs.containsKey(KEY_WIFI)) {
            String wifiMac = getAttribute(KEY_WIFI, attrs);
            // The wifi MAC goes to alternateId, while the eth MAC fills macAddress.
            deviceDetails.alternateId = wifiMac;
        }

        if (attrs.containsKey(KEY_MODEL_CODE)) {
            deviceDetails.model = getAttribute(KEY_MODEL_CODE, attrs);
        }

        if (attrs.containsKey(KEY_MVER)) {
            deviceDetails.osVersion = getAttribute(KEY_MVER, attrs);
        }
    }

    @Override
    protected void populateCommon(Device device, NsdServiceInfo serviceInfo) {
        // The base call sets ipAddress from the host, normalizes once and fills the name fields
        // before the suffix is added.
        super.populateCommon(device, serviceInfo);
        // Tag the address so SmartCast entries stay distinct from other devices at the same IP
        device.ipAddress = device.ipAddress + "-VIZIO_SMARTCAST";
        device.normalize();
    }

    DeviceDetails newDeviceDetails() {
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.deviceType = DeviceType.VIZIOCAST;
        deviceDetails.typeName = deviceDetails.deviceType.name();
        deviceDetails.manufacturer = "Vizio";
        return deviceDetails;
    }
}
