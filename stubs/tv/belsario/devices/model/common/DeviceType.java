package tv.belsario.devices.model.common;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV's kind. */
public enum DeviceType {
    TEST_DEVICE, TEST_DEVICE_4, TEST_DEVICE_5, TEST_PAIRING_DEVICE, CHROMECAST, XBOX_ONE, FIRE_TV, ROKU, SAMSUNG_TIZEN,
    LG_WEBOS, SONIC_NETWORKING;

    public final String mConfigName = name().toLowerCase();
}
