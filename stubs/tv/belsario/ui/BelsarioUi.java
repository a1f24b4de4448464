package tv.belsario.ui;

import android.app.Activity;

import tv.belsario.devices.current.core.CurrentDeviceModelFactory;
import tv.belsario.homeos.flows.HomeFlowState;
import tv.belsario.ui.workflow.components.selection.DeviceSelection;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK's cast workflow: starting it picks the selected TV. */
public class BelsarioUi {
    private static final WorkflowManager workflowManager = new WorkflowManager();

    public static WorkflowManager getWorkflowManager() {
        return workflowManager;
    }

    public static class WorkflowManager {
        private final WorkflowController controller = new WorkflowController();

        public WorkflowController getController() {
            return controller;
        }
    }

    public static class WorkflowController {
        private final WorkflowState workflowState = new WorkflowState();

        public WorkflowState getWorkflowState() {
            return workflowState;
        }

        public void start(Activity activity) {
            CurrentDeviceModelFactory.getInstance().selectDevice(workflowState.deviceSelection.getSelectedDevice());
        }
    }

    public static class WorkflowState {
        private HomeFlowState flowState;
        private final DeviceSelection deviceSelection = new DeviceSelection();

        public void setFlowState(HomeFlowState state) {
            flowState = state;
        }

        public DeviceSelection getDeviceSelection() {
            return deviceSelection;
        }
    }
}
