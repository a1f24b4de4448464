/*
 * Stores a selection mode and flag, and a selected device readable back.
 */
package tv.belsario.ui.workflow.components.selection;

import tv.belsario.devices.model.core.DeviceEvent;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the device picker's selection. */
public class DeviceSelection {
    public enum SelectionMode { AnyDevice, SpecificDeviceInstance }

    private SelectionMode selectionMode = SelectionMode.AnyDevice;
    private boolean userChangeable;
    private DeviceEvent selectedDevice;

    public void setSelectionMode(SelectionMode mode, boolean userChangeable) {
        this.selectionMode = mode;
        this.userChangeable = userChangeable;
    }

    public void setSelectedDevice(DeviceEvent device) {
        selectedDevice = device;
    }

    public DeviceEvent getSelectedDevice() {
        return selectedDevice;
    }
}
