package tv.belsario.homeos.discovery;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a home device. */
public class HomeDevice {
    private final String deviceId;
    private final String friendlyName;
    private final String modelName;
    private final String modelNumber;
    private final String manufacturer;
    private final HomeDeviceType type;

    public HomeDevice(String deviceId, String friendlyName, String modelName, String modelNumber, String manufacturer, HomeDeviceType type) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
        this.manufacturer = manufacturer;
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
