package app.transport;

import app.discovery.Route;
import connection.ConnectionListener;

import org.a.a.d.c_2;
import org.a.a.d.e_2;
import org.a.a.d.f_2;

/**
 * This is a specialized interface that extends ChannelFactory.
 * It defines a channel which is based on connection to an entity outside of its current context. 
 */
public interface ExternalChannelFactory extends ChannelFactory {

	public void setListener(ConnectionListener listener);

	/**
	 * When this returns null, TransportManager reports it as a failure to create a transport or
	 * returns a result with a null transport.
	 */
	public e_2 createTransport(SessionConfig sessionConfig);

	/**
	 * Chosen over createTransport for remote services whose security level is secure.
	 */
	public e_2 createSecureTransport(SessionConfig sessionConfig);

	/**
	 * Only connected factories are candidates when no preferred channel is given.
	 */
	public boolean isConnected();

	public Route getDefaultRoute();

	/**
	 * Gets the connection info for the given transport
	 * @param transport the transport to get the connection info for
	 * @return the connection info to exchange with the remote device
	 */
	String getConnectionInfo(e_2 transport) throws f_2;

	/**
	 * Constructs a route
	 * @return the route
	 */
	Route buildRoute(String address, e_2 connectionInfo);

	/**
	 * Constructs the route from the remote device information 
	 * @param connectionInfo, the connection info from the remote device
	 * @return the route
	 */
	Route getRoute(String connectionInfo) throws f_2;

	/**
	 * Gets the transport address for the given transport
	 * @param transport, the transport to get the address
	 * @return the address of the transport
	 */
	String getTransportAddress(c_2 transport, boolean server) throws f_2;

	/**
	 * @return a server transport for the given channel factory, used by the server
	 */
	c_2 getServerTransport();

	/**
	 * @return a client transport for the given channel factory, used by the client
	 */
	c_2 getClientTransport();
	
	/**
	 * @return the description for the given route
	 */
	String describeRoute(Route route);

	
}
