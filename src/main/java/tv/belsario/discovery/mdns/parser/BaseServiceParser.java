/*
 * Template for turning a resolved NsdServiceInfo into a Device. parse asks the subclass for a
 * typed empty device, fills the address and service-name fields, then lets the subclass read the
 * TXT attributes when that map is not null, so attribute values set by the subclass win.
 */
package tv.belsario.discovery.mdns.parser;

import android.net.nsd.NsdServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import tv.belsario.discovery.model.device.Device;

abstract class BaseServiceParser<T extends Device> implements ServiceParser<T> {

    /**
     * Any decoding exception, such as a key present with a null value, yields the string UNKNOWN
     * instead of failing the parse.
     */
    protected String getAttribute(String attrKey, Map<String, byte[]> attrsMap) {
        try {
            return new String(attrsMap.get(attrKey), StandardCharsets.UTF_8);
        } catch (Exception e) {}

        return "UNKNOWN";
    }

    @Override
    public T parse(NsdServiceInfo serviceInfo) {
        T device = createDevice();
        populateCommon(device, serviceInfo);

        Map<String, byte[]> attrs = serviceInfo.getAttributes();
        if (attrs != null) {
            populateAttributes(attrs, device);
        }

        return device;
    }

    protected void populateCommon(final Device device, final NsdServiceInfo serviceInfo) {
        // A null host throws out of parse; normalize runs after the address is set and before the
        // name fields are filled.
        device.ipAddress = serviceInfo.getHost().getHostAddress();
        device.normalize();

        // name, displayName and uniqueId all start as the service name; subclasses may overwrite
        // name and uniqueId from attributes.
        device.name = serviceInfo.getServiceName();
        device.displayName = serviceInfo.getServiceName();
        device.uniqueId = serviceInfo.getServiceName();
    }

    abstract T createDevice();

    abstract void populateAttributes(final Map<String, byte[]> attrs, final T device);
}
