package app.transport;

import app.discovery.Route;
import connection.ServiceConnection.ConnectionListener;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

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
	public TTransport createTransport(SessionConfig sessionConfig);

	/**
	 * Chosen over createTransport for remote services whose security level is secure.
	 */
	public TTransport createSecureTransport(SessionConfig sessionConfig);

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
	String getConnectionInfo(TTransport transport) throws TTransportException;

	/**
	 * Constructs a route
	 * @return the route
	 */
	Route buildRoute(String address, TTransport connectionInfo);

	/**
	 * Constructs the route from the remote device information 
	 * @param connectionInfo, the connection info from the remote device
	 * @return the route
	 */
	Route getRoute(String connectionInfo) throws TTransportException;

	/**
	 * Gets the transport address for the given transport
	 * @param transport, the transport to get the address
	 * @return the address of the transport
	 */
	String getTransportAddress(TServerTransport transport, boolean server) throws TTransportException;

	/**
	 * @return a server transport for the given channel factory, used by the server
	 */
	TServerTransport getServerTransport();

	/**
	 * @return a client transport for the given channel factory, used by the client
	 */
	TServerTransport getClientTransport();
	
	/**
	 * @return the description for the given route
	 */
	String describeRoute(Route route);

	
}
