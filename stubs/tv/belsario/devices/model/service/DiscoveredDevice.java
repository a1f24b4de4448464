package tv.belsario.devices.model.service;

import androidx.mediarouter.media.MediaRouter;

import tv.belsario.devices.model.common.DeviceType;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a Chromecast found through the media router. */
public class DiscoveredDevice extends Device {
    public DeviceState state = DeviceState.VALID;

    public DiscoveredDevice(MediaRouter.RouteInfo route) {
        id = route.getId();
        key = route.getId();
        name = route.getName();
        type = DeviceType.CHROMECAST;
    }

    public String getIp() {
        return ip;
    }

    public String describe() {
        return "DiscoveredDevice{" + name + ", " + id + ", " + state + "}";
    }
}
