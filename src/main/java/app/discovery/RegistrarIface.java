/*
 * Declares the registrar operations served over Thrift: registering services, callbacks and data
 * exporters, searching, listing devices and services, connection info, discoverability and app
 * ids. RegistrarProcessor holds one implementation and maps each of these method names to the
 * method of the same name. It passes in the decoded arguments and returns any result to the caller
 * as the reply's success value.
 */
package app.discovery;

public interface RegistrarIface {
	/**
	 * A TException from this or any other method that declares it passes up through
	 * RegistrarProcessor.dispatch, which catches only TProtocolException, so no reply is written
	 * for other kinds.
	 */
	public app.discovery.Description registerService(app.discovery.Description info, java.util.List internalTransportsSupported) throws org.apache.thrift.TException;
	/**
	 * For void methods such as this one, the processor still sends an empty result once the call
	 * returns, so the reply confirms completion.
	 */
	public void deregisterService(app.discovery.Description desc);
	/**
	 * The five parameters arrive from the request in this order; the returned DeviceCallback is
	 * sent back as the reply's success value.
	 */
	public app.discovery.DeviceCallback registerCallback(String cbIdPrefix, String internalTransport, int accessLevel, short version, int security);
	public void deregisterCallback(app.discovery.DeviceCallback cb);
	public java.util.List getLocalRegisteredServices();
	public void search(app.discovery.Description sd, java.util.List explorerIds) throws org.apache.thrift.TException;
	public void searchAll(app.discovery.Description sd, java.util.List explorerIds, boolean inAccountOnly) throws org.apache.thrift.TException;
	public void cancelSearch(java.util.List explorerIds) throws org.apache.thrift.TException;
	public void addRegistrarListener(app.discovery.DeviceCallback listener);
	public void removeRegistrarListener(app.discovery.DeviceCallback listener);
	public java.util.List getKnownDevices(app.discovery.DescriptionFilter filter);
	public void verifyConnectivity(java.util.List devices);
	public java.util.List getFilteredServices(app.discovery.DescriptionFilter filter) throws org.apache.thrift.TException;
	public java.util.List getAllServices();
	public java.util.List getServicesByDevice(app.discovery.Device device);
	public app.discovery.Device getDevice(String uuid) throws org.apache.thrift.TException;
	public java.util.List getDevicesAndAllExplorerRoutes();
	public app.discovery.ConnectionInfo getConnectionInfo(String uuid) throws org.apache.thrift.TException;
	public app.discovery.ConnectionInfo getConnectionInfo2(String uuid) throws org.apache.thrift.TException;
	public void clearDiscoveredCache();
	public java.util.List getAvailableExplorers();
	public void setDiscoverable(boolean isDiscoverable, int timeout, java.util.List explorerIds) throws org.apache.thrift.TException;
	public void registerDataExporter(app.discovery.Description dataExporter, java.util.List supportedServices);
	public void deregisterDataExporter(app.discovery.Description dataExporter);
	public void whisperlinkConsumerInit(String id);
	public String getAppId(String sid) throws org.apache.thrift.TException;
}
