package tv.belsario.devices.settings.device.options;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a registered TV's options. */
public class DeviceOptions {
    private int capabilityId;
    private int appStatusDelay;
    private boolean appInstalled = true;
    private boolean installConfirmed = true;
    private int appInstallConfirmDelay;

    public static class Builder {
        private final DeviceOptions options = new DeviceOptions();

        public Builder capabilityId(int id) { options.capabilityId = id; return this; }

        public Builder appStatusDelay(int ms) { options.appStatusDelay = ms; return this; }

        public Builder appInstalled(boolean installed) { options.appInstalled = installed; return this; }

        public Builder installConfirmed(boolean confirmed) { options.installConfirmed = confirmed; return this; }

        public Builder appInstallConfirmDelay(int ms) { options.appInstallConfirmDelay = ms; return this; }

        public DeviceOptions build() { return options; }
    }
}
