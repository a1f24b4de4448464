package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;

/**
 * This is a specialized interface that extends ChannelFactory.
 * It defines a channel used to reach services on the local device.
 */
public interface InternalChannelFactory extends ChannelFactory {
	
	/**
	 * Chosen for trusted services. Timeouts arrive here already clamped to zero or above.
	 */
	public TServerTransport createSecureServerTransport(String serviceid, int timeout);

	public TServerTransport createServerTransport(String serviceid, int timeout);
	
	
	
	TTransport createSecureClientTransport(String sid, int timeout);

	TTransport createClientTransport(String sid, int timeout);

	
}
