/*
 * Publishes a fixed catalogue of fake devices straight into DeviceRegistry so discovery consumers
 * can be exercised without real hardware. A caller normally gets the shared object from
 * getInstance, may call addFilter to narrow the catalogue by key, then calls start, which pushes
 * every allowed entry through addDevice. registerDevice is a separate path that pushes one
 * caller-built device with an explicit active or inactive state, and it ignores the filter. stop
 * and release do nothing, because nothing keeps running after start returns.
 */
package tv.belsario.discovery.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.belsario.devices.settings.device.capabilities.DeviceCapabilities;
import tv.belsario.devices.settings.device.options.DeviceOptions;
import tv.belsario.devices.discovery.registry.DeviceRegistry;
import tv.belsario.devices.model.common.DeviceType;
import tv.belsario.devices.model.service.Device;
import tv.belsario.devices.model.service.DeviceProtocol;
import tv.belsario.devices.model.service.DeviceRequestImpl;

/**
 * Test devices that can be discovered
 *
 * Special ID is used to identify the devices.
 */
public class TestDeviceRegistry extends DeviceProvider {

    private static final String TAG = "c";

    /**
     * Source retention means the annotation is dropped at compile time, so marking the constructor
     * parameter with it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TestMarker {}

    // ID of the test device
    public static final String DEVICE_1 = "test_device_1_test";
    /**
     * These key constants are what addFilter and the filter check in addDevice compare against, so
     * a test that filters must pass the same strings.
     */
    public static final String DEVICE_2 = "test_device_2_test";
    public static final String DEVICE_3 = "test_device_3_test";
    public static final String DEVICE_1_APP_STATUS_DELAY = "test_device_1_test_with_appstatusdelay";
    public static final String DEVICE_1_APP_INSTALL_DELAY = "test_device1_test_appinstall_pairing_confirmappinstalldelay";

    /**
     * The *_NO_APP keys are shared by entries that differ only by protocol, so filtering on one of
     * them admits every entry that carries it.
     */
    public static final String XBOX_ONE_NO_APP = "test_xbox_one_no_app";
    public static final String FIRE_TV_NO_APP = "test_fire_tv_no_app";
    public static final String ROKU_NO_APP = "test_roku_no_app";
    public static final String LG_WEBOS = "test_lg_webos";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static TestDeviceRegistry instance;
    /**
     * Keys passed to addFilter. An empty list means no filter is in force and start registers the
     * whole catalogue.
     */
    private final List<String> devices = new ArrayList<>();

    /**
     * The protocol is handed to DeviceProvider unchanged. getInstance always passes
     * DiscoveryProtocol.TEST.
     */
    public TestDeviceRegistry(@TestMarker DiscoveryProtocol protocol) {
        super(protocol);
    }

    /**
     * Entries are pushed once in start and nothing is scheduled afterwards, so there is nothing to
     * halt.
     */
    @Override
    public void stop() {}

    @Override
    public void release() {}

    /**
     * Lazy creation with no locking. Every call after the first returns the same object, so any
     * filters added earlier stay in force.
     */
    public static TestDeviceRegistry getInstance() {
        if (instance == null) {
            instance = new TestDeviceRegistry(DiscoveryProtocol.TEST);
        }

        return instance;
    }

    /**
     * Registers the test devices, limited to the filtered keys if a filter was added
     */
    @Override
    public void start() {
        // Each addDevice call builds a DeviceRequestImpl and updates DeviceRegistry only if the
        // key passes the filter. For example, after addFilter(DEVICE_2), only the "Device 2" entry
        // is registered and every other call here is skipped.
        addDevice(
                DeviceType.TEST_DEVICE,
                DeviceProtocol.TEST,
                "Device 1",
                "test_device_1",
                "test_ip_1",
                DEVICE_1,
                new DeviceOptions.Builder()
                        .capabilityId(DeviceCapabilities.TEST_DEVICE.id)
                        .build()
        );

        // The same type, name, model id, address, key and options as the call above, so the
        // registry receives this device a second time. How a repeated key is merged is up to
        // DeviceRegistry.updateDevice.
        addDevice(
                DeviceType.TEST_DEVICE,
                DeviceProtocol.TEST,
                "Device 1",
                "test_device_1",
                "test_ip_1",
                DEVICE_1,
                new DeviceOptions.Builder()
                        .capabilityId(DeviceCapabilities.TEST_DEVICE.id)
                        .build()
        );

        // Same device with a simulated delay on the app status query
        addDevice(
                DeviceType.TEST_DEVICE,
                DeviceProtocol.TEST,
                "Device 1",
                "test_device_1_with_appStatusDelay",
                "test_ip_1",
                DEVICE_1_APP_STATUS_DELAY,
                new DeviceOptions.Builder()
                        .capabilityId(DeviceCapabilities.TEST_DEVICE.id)
                        .appStatusDelay(1000)
                        .build()
        );

        // The key here is a literal equal to the model id, with no constant for it, so a filter
        // must spell out that exact string.
        addDevice(
                DeviceType.CHROMECAST,
                DeviceProtocol.TEST,
                "Test Chromecast Device",
                "test_device_with_chromecast_with_googlecast_client",
                "test_ip_for_chromecast",
                "test_device_with_chromecast_with_googlecast_client",
                new DeviceOptions.Builder()
                        .capabilityId(DeviceCapabilities.CHROMECAST.id)
                        .build()
        );

        // Pairing test device with a simulated delay before the app install is confirmed
        addDevice(
                DeviceType.TEST_PAIRING_DEVICE,
                DeviceProtocol.TEST,
                "TEST DEVICE PAIRING",
                "test_device1_appinstall_pairing_confirmappinstalldelay",
                "test_device1_pairing_ip",
                DEVICE_1_APP_INSTALL_DELAY,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .installConfirmed(false)
                        .capabilityId(DeviceCapabilities.TEST_PAIRING_DEVICE.id)
                        .appInstallConfirmDelay(1500)
                        .build()
        );

        // Devices 2 and 3 differ only in appInstalled, true here and false below, which gives the
        // two sides of the installed check.
        addDevice(
                DeviceType.TEST_DEVICE,
                DeviceProtocol.TEST,
                "Device 2",
                "test_device_2",
                "test_ip_2",
                DEVICE_2,
                new DeviceOptions.Builder()
                        .appInstalled(true)
                        .capabilityId(DeviceCapabilities.TEST_DEVICE.id)
                        .build()
        );

        // Device 3 sets appInstalled(false) and leaves installConfirmed unset, unlike Device 5.
        addDevice(
                DeviceType.TEST_DEVICE,
                DeviceProtocol.TEST,
                "Device 3",
                "test_device_3",
                "test_ip_3",
                DEVICE_3,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.TEST_DEVICE.id)
                        .build()
        );

        // The type and capability id are the TEST_DEVICE_4 variants, and the key is a literal, not
        // a constant.
        addDevice(
                DeviceType.TEST_DEVICE_4,
                DeviceProtocol.TEST,
                "Device 4",
                "test_device_4",
                "test_ip_4",
                "test_device_4_test",
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.TEST_DEVICE_4.id)
                        .build()
        );

        // Both appInstalled and installConfirmed are false, so this entry starts in the
        // not-installed, not-confirmed state.
        addDevice(
                DeviceType.TEST_DEVICE_5,
                DeviceProtocol.TEST,
                "Device 5",
                "test_device_5",
                "test_ip_5",
                "test_device_5_test",
                new DeviceOptions.Builder()
                        .installConfirmed(false)
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.TEST_DEVICE_5.id)
                        .build()
        );

        // For testing app install purposes - provide an XBOX ONE for the test
        addDevice(
                DeviceType.XBOX_ONE,
                DeviceProtocol.MEDIA_RENDERER,
                "XBOX ONE w/o app",
                "test_xbox_one_no_app_dial",
                "test_xbox_one_no_app_ip",
                XBOX_ONE_NO_APP,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.XBOX_ONE.id)
                        .build()
        );

        // Same device as above, but with DIAL protocol instead
        addDevice(
                DeviceType.XBOX_ONE,
                DeviceProtocol.DIAL,
                "XBOX ONE w/o app",
                "test_xbox_one_no_app_dial",
                "test_xbox_one_no_app_ip",
                XBOX_ONE_NO_APP,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                         .capabilityId(DeviceCapabilities.XBOX_ONE.id)
                        .build()
        );

        // Fire TV device for testing
        addDevice(
                DeviceType.FIRE_TV,
                DeviceProtocol.DIAL,
                "Fire TV w/o app",
                "test_fire_tv_no_app_dial",
                "test_fire_tv_no_app_ip",
                FIRE_TV_NO_APP,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.FIRE_TV.id)
                        .build()
        );

        // Roku device for testing via ECP
        addDevice(
                DeviceType.ROKU,
                DeviceProtocol.ECP,
                "Roku w/o app",
                "test_roku_no_app_ecp",
                "test_roku_no_app_ip",
                ROKU_NO_APP,
                null
        );

        // Roku device for testing via DIAL
        addDevice(
                DeviceType.ROKU,
                DeviceProtocol.DIAL,
                "Roku w/o app",
                "test_roku_no_app_dial",
                "test_roku_no_app_ip",
                ROKU_NO_APP,
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.ROKU.id)
                        .build()
        );

        // Samsung Tizen for testing
        addDevice(
                DeviceType.SAMSUNG_TIZEN,
                DeviceProtocol.SAMSUNG_MSF,
                "Samsung Tizen w/o app",
                "test_samsung_tizen_no_app_msf",
                "test_samsung_tizen_no_app_ip",
                "test_samsung_tizen_no_app",
                new DeviceOptions.Builder()
                        .appInstalled(false)
                        .capabilityId(DeviceCapabilities.SAMSUNG_TIZEN.id)
                        .build()
        );

        // Only installConfirmed(false) is set and appInstalled is left to the builder's default,
        // unlike the *_NO_APP entries.
        addDevice(
                DeviceType.LG_WEBOS,
                DeviceProtocol.LG_WEBOS,
                "LG WebOS",
                "test_lg_webos",
                "test_lg_webos_ip",
                LG_WEBOS,
                new DeviceOptions.Builder()
                        .installConfirmed(false)
                        .capabilityId(DeviceCapabilities.LG_WEBOS.id)
                        .build()
        );
    }

    /**
     * Unlike addDevice, this path skips the devices filter and lets the caller choose the active
     * flag before the device reaches the registry.
     */
    public void registerDevice(DeviceType primaryDeviceType,
                               DeviceProtocol deviceProtocol,
                               String deviceName,
                               String deviceModelId,
                               String ipAddress,
                               String key,
                               DeviceOptions deviceOptions,
                               boolean inActive) {
        Device device = new DeviceRequestImpl(primaryDeviceType, deviceProtocol, deviceName, deviceModelId, ipAddress, key, deviceOptions);
        // The state is set before updateDevice, so the registry sees the device as active or
        // inactive from its first update.
        if (inActive) {
            device.markInactive();
        }
        else {
            device.markActive();
        }
        DeviceRegistry.updateDevice(device);
    }

    /**
     * Keys are appended and the list is never cleared here, so filters from earlier calls
     * accumulate. Duplicates are harmless because addDevice only tests membership. This must run
     * before start to have any effect.
     */
    public void addFilter(String... deviceName) {
        devices.addAll(Arrays.asList(deviceName));
    }

    /*
     * Private methods
     */
    private void addDevice(DeviceType primaryDeviceType,
                           DeviceProtocol deviceProtocol,
                           String deviceName,
                           String deviceModelId,
                           String ipAddress,
                           String key,
                           DeviceOptions deviceOptions) {
        // This condition is the only gate on the catalogue: an empty list lets every entry
        // through, and otherwise the key must have been passed to addFilter.
        if (devices.isEmpty() || devices.contains(key)) {
            DeviceRegistry.updateDevice(new DeviceRequestImpl(primaryDeviceType, deviceProtocol, deviceName, deviceModelId, ipAddress, key, deviceOptions));
        }
    }
}
