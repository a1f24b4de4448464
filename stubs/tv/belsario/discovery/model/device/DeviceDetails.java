package tv.belsario.discovery.model.device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a found TV's details. */
public class DeviceDetails extends Device {
    public String macAddress;
    public String modelName;
    public String model;
    public String osVersion;
    public String alternateId;
    public DeviceType deviceType;
    public String typeName;
    public String manufacturer;
}
