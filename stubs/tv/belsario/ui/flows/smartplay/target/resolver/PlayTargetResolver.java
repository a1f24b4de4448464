package tv.belsario.ui.flows.smartplay.target.resolver;

import tv.belsario.api.SmartPlayOptions;
import tv.belsario.devices.cache.core.DeviceCache;
import tv.belsario.devices.network.reachability.DeviceEvent;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): picks where a video plays: a found TV, else this phone. */
public class PlayTargetResolver {
    private Object target;

    public void resolve(SmartPlayOptions options) {
        target = DeviceCache.getInstance().getAllowedDeviceList().isEmpty()
                ? DeviceEvent.getLocalTarget() : DeviceCache.getInstance().getAllowedDeviceList().get(0);
    }

    public Object getTarget() {
        return target;
    }
}
