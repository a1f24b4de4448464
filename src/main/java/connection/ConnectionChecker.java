/*
 * Sends the local device's registered services to a remote device so that the remote side learns
 * about this device. pingService gets that data from createRemoteDescription, which reads the
 * services and the local device record over a registrar connection. pingService then connects to
 * the remote device manager and calls exchangeDeviceServices for the service id derived from the
 * channel. Failures come back as false or null rather than thrown Thrift errors, and each method
 * closes its connection in finally.
 */
package connection;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceServiceClient;
import app.discovery.DeviceServices;
import app.discovery.RegistrarIface;
import app.discovery.ServiceApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Checks for the symmetric connections from a remote device to the local device
 * by sending the local device services to the remote device.
 */
public abstract class ConnectionChecker {
    /**
     * Ten seconds, or 10000 ms, cast to int when passed to connect.
     */
    private static final long CONNECT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);

    public static boolean pingService(Device device, String channel) {
        if (device == null || StringUtil.isEmpty(channel)) {
            return false;
        }
        // A channel that maps to an empty service id leaves nothing to target, so the method stops
        // here.
        String targetSid = ExplorerIds.toServiceId(channel);
        if (StringUtil.isEmpty(targetSid)) {
            return false;
        }
        DeviceServices deviceServices = createRemoteDescription();
        if (deviceServices == null) {
            return false;
        }
        boolean success = false;
        Description description = WhisperLinkUtil.getDeviceManagerDescription();
        ServiceConnection serviceConnection = new ServiceConnection(device, description,
                new DeviceServiceClient.ClientFactory());
        try {
            ServiceApi clientb = (ServiceApi)serviceConnection.connect((int)CONNECT_TIMEOUT_MS);
            clientb.exchangeDeviceServices(deviceServices, targetSid);
            // Set only after the exchange returns without a TException.
            success = true;
        } catch (org.apache.thrift.TException e) {
        } finally {
            // Runs on both success and failure, so the remote connection is never left open.
            serviceConnection.close();
        }
        return success;
    }

    private static DeviceServices createRemoteDescription() {
        List services;
        ServiceConnection serviceConnection = null;
        try {
            Device localDevice;
            serviceConnection = WhisperLinkUtil.openRegistrarConnection();
            RegistrarIface dmgrClient = (RegistrarIface)serviceConnection.getClient();
            DeviceServices deviceServices = null;
            services = dmgrClient.getLocalRegisteredServices();
            // With no local services there is nothing to send, so null makes pingService return
            // false.
            if (services == null || services.isEmpty()) {
                DeviceServices deviceServices2 = null;
                return deviceServices2;
            }
            // The local device record is looked up by the local uuid, and a missing record also
            // yields null.
            localDevice = dmgrClient.getDevice(WhisperLinkUtil.getLocalUuid());
            if (localDevice != null) {
                deviceServices = new DeviceServices(localDevice, services);
                return deviceServices;
            }
            return null;
        } catch (org.apache.thrift.TException e) {
            DeviceServices localDevice = null;
            return localDevice;
        } finally {
            // Null here means the registrar connection was never assigned, so there is nothing to
            // close.
            if (serviceConnection != null) {
                serviceConnection.close();
            }
        }
    }

}
