/*
 * Service-side operations of the discovery service. ServiceApiProcessor routes each incoming
 * message name to exactly one of these eleven methods.
 */
package app.discovery;

import java.util.List;

import org.apache.thrift.TException;

public interface ServiceApi {

  public Description getLocalService(String sid);

  public void registerUserListener(DeviceCallback listener, boolean getUserInfo);

  public void deregisterUserListener(DeviceCallback listener);

  public Device getFullDeviceInfo();

  /**
   * Reached through the getCurrentUserInfo message, whose returnUserinfo argument arrives here as
   * accountOnly.
   */
  public UserInfo searchAll(boolean accountOnly);

  public DeviceServices getDeviceServices();

  public DeviceServices getDeviceServicesBySid(String sid);

  /**
   * ServiceApiProcessor passes the args' explorerId here as property.
   */
  public void remoteServicesFound(Device device, List sds, String property) throws TException;

  public void remoteServicesLost(Device device, List sds, String property) throws TException;

  public DeviceServices exchangeDeviceServices(DeviceServices ds, String explorerId) throws TException;

  public DeviceCallback getDataExporterFor(String sid);

}
