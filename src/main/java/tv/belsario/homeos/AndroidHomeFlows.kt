/*
 * Starts home UI flows on Android. startFlow first checks that the SDK is active and that the
 * options carry an Activity. For CAST it hands off to selectDevice, which stores the flow state on
 * the workflow controller, may preselect the device named in the options, and then starts the
 * workflow. Other flow types do nothing.
 */
package tv.belsario.homeos

import android.app.Activity

import tv.belsario.api.BelsarioContext
import tv.belsario.devices.cache.core.DeviceCache
import tv.belsario.devices.current.core.CurrentDeviceModel
import tv.belsario.devices.current.core.CurrentDeviceModelFactory
import tv.belsario.devices.model.core.DeviceEvent
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.flows.HomeFlowOptions
import tv.belsario.homeos.flows.HomeFlowState
import tv.belsario.homeos.flows.HomeFlowType
import tv.belsario.homeos.flows.HomeFlows
import tv.belsario.ui.BelsarioUi
import tv.belsario.ui.workflow.components.selection.DeviceSelection
import tv.belsario.utils.Logger

class AndroidHomeFlows : HomeFlows() {
    companion object {
        private const val LOG_TAG = "HomeFlowsAndroidImpl"
    }

    /**
     * Searches only allowed devices, matching on the unique device ID. A null device or no match
     * gives null.
     */
    private fun findDevice(device: HomeDevice?) : DeviceEvent? {
        val homeDevice = device ?: return null
        return DeviceCache.getInstance().allowedDeviceList.firstOrNull {
            it.mBelsarioUniqueDeviceID == homeDevice.deviceId
        }
    }

    private fun selectDevice(activity: Activity, state: HomeFlowState, options: HomeFlowOptions) {
        // Stops when a device is already current or selected, so a new cast flow does not replace
        // that selection.
        if (CurrentDeviceModelFactory.getInstance().getCurrentDevice() != null ||
            CurrentDeviceModelFactory.getInstance().isDeviceSelected())
        {
            Logger.e(LOG_TAG, "VZBSDK: selectDevice - device is already selected.")
            return
        }

        val workflowController = BelsarioUi.getWorkflowManager().getController()
        val workflowState = workflowController.workflowState
        workflowState.setFlowState(state)

        // Preselection happens only for SELECT_DEVICE and only when the option's device is found
        // in the cache. Otherwise the workflow starts with no device chosen.
        if (state == HomeFlowState.SELECT_DEVICE) {
            findDevice(options.device)?.let {
                val selection = workflowState.getDeviceSelection()
                selection.setSelectionMode(DeviceSelection.SelectionMode.SpecificDeviceInstance, false)
                selection.setSelectedDevice(it)
                CurrentDeviceModelFactory.getInstance().setConnectionState(CurrentDeviceModel.ConnectionState.DISCONNECTED, null)
            }
        }

        workflowController.start(activity)
    }

    override fun startFlow(type: HomeFlowType, state: HomeFlowState, options: HomeFlowOptions) {
        // An inactive SDK is logged at info level and ignored, while the Activity check below logs
        // an error.
        if (!BelsarioContext.getInstance().isActive) {
            Logger.i(LOG_TAG, "startFlow invoked while SDK was inactive")
            return
        }
        // A context that is not an Activity, such as an application context, makes the call return
        // early.
        val activity = options.context as? Activity
        if (activity == null) {
            Logger.e(LOG_TAG, "VZBSDK: startFlow - must have valid Activity context")
            return
        }

        when (type) {
            HomeFlowType.CAST -> selectDevice(activity, state, options)
            else -> {}
        }
    }
}
