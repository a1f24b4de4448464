/*
 * Contract for turning one resolved network service into a typed Device.
 */
package tv.belsario.discovery.mdns.parser;

import android.net.nsd.NsdServiceInfo;

import tv.belsario.discovery.model.device.Device;

public interface ServiceParser<T extends Device> {
    T parse(final NsdServiceInfo serviceInfo);
}
