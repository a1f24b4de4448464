package tv.belsario.devices.settings.device.capabilities;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV's capability set. */
public enum DeviceCapabilities {
    TEST_DEVICE, TEST_DEVICE_4, TEST_DEVICE_5, TEST_PAIRING_DEVICE, CHROMECAST, XBOX_ONE, FIRE_TV, ROKU, SAMSUNG_TIZEN, LG_WEBOS;

    public final int id = ordinal() + 1;
}
