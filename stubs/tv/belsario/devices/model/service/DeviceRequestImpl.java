package tv.belsario.devices.model.service;

import tv.belsario.devices.model.common.DeviceType;
import tv.belsario.devices.settings.device.options.DeviceOptions;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV registered by its details. */
public class DeviceRequestImpl extends Device {
    private final DeviceProtocol protocol;
    private final DeviceOptions options;

    public DeviceRequestImpl(DeviceType type, DeviceProtocol protocol, String name, String modelId, String ip, String key,
                             DeviceOptions options) {
        this.type = type;
        this.protocol = protocol;
        this.name = name;
        this.modelId = modelId;
        this.ip = ip;
        this.key = key;
        this.id = key;
        this.options = options;
    }
}
