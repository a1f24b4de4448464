package tv.belsario.devices.network.reachability;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the play target that stands for this phone. */
public class DeviceEvent {
    private static final DeviceEvent localTarget = new DeviceEvent();

    public static DeviceEvent getLocalTarget() {
        return localTarget;
    }
}
