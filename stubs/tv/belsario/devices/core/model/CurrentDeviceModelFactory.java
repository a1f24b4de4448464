package tv.belsario.devices.core.model;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the current-device model's start. */
public class CurrentDeviceModelFactory {
    public static void init() {
        tv.belsario.devices.current.core.CurrentDeviceModelFactory.getInstance();
    }
}
