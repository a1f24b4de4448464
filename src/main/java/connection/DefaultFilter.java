package connection;

import app.discovery.DescriptionFilter;
import app.discovery.Device;

/** A filter matching every available service, on the given device or (null) on any. */
public class DefaultFilter extends DescriptionFilter {
    public DefaultFilter(Device device) {
        setDevice(device);
    }
}
