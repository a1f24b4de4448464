package tv.belsario.homeos.discovery;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a home device's kind. */
public enum HomeDeviceType {
    CHROMECAST, FIRE_TV, ROKU, SAMSUNG_TV, LG_TV, XBOX, OTHER;

    public static HomeDeviceType ofValue(String value) {
        for (HomeDeviceType type : values()) if (type.name().equalsIgnoreCase(value)) return type;
        return OTHER;
    }
}
