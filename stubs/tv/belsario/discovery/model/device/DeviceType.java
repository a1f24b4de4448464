package tv.belsario.discovery.model.device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a kind of TV found by mDNS, with its DNS-SD service type. */
public enum DeviceType {
    AIRPLAY("_airplay._tcp"), TIVO("_tivo-device._tcp"), VIZIOCAST("_viziocast._tcp");

    public final String serviceType;

    DeviceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
