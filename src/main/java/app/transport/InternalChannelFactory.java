package app.transport;

import org.a.a.d.c_2;
import org.a.a.d.e_2;

/**
 * This is a specialized interface that extends ChannelFactory.
 * It defines a channel used to reach services on the local device.
 */
public interface InternalChannelFactory extends ChannelFactory {
	
	/**
	 * Chosen for trusted services. Timeouts arrive here already clamped to zero or above.
	 */
	public c_2 createSecureServerTransport(String serviceid, int timeout);

	public c_2 createServerTransport(String serviceid, int timeout);
	
	
	
	e_2 createSecureClientTransport(String sid, int timeout);

	e_2 createClientTransport(String sid, int timeout);

	
}
