/*
 * Service-side operations on discovery filters, each called by FilterApiProcessor with the decoded
 * arguments.
 */
package app.discovery;

import java.util.Map;

public interface FilterApi {

  public void addServiceFilter(Map filter, DeviceCallback cb);

  public void removeServiceFilter(Map filter, DeviceCallback cb);

  public boolean refresh(Map filter, DeviceCallback cb);

}
