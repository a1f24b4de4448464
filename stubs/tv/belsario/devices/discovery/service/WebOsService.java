package tv.belsario.devices.discovery.service;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): an LG webOS TV found on the network. */
public class WebOsService {
    public String deviceIp;
    public Object client;

    public String getDescription() {
        return "WebOsService{" + deviceIp + "}";
    }
}
