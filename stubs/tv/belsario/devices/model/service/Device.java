package tv.belsario.devices.model.service;

import tv.belsario.devices.model.common.DeviceType;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a discovered TV. */
public class Device {
    public String id;
    public String name;
    public String key;
    protected DeviceType type;
    protected String modelId;
    protected String ip;
    private boolean active = true;

    public void markActive() { active = true; }

    public void markInactive() { active = false; }

    public boolean isActive() { return active; }

    public DeviceType getType() { return type; }

    public String getModelId() { return modelId; }
}
