package app.transport;

/**
 * Abstract interface that is implemented by channel factory providers.
 * The channel factory decides how services and devices can be communicated with.
 */
public interface ChannelFactory extends Comparable {
	
	/**
	 * Factories are kept in TreeSets, so compareTo decides which one is picked first. A factory
	 * with a null filter never matches in findChannelByFilter.
	 */
	TransportOptions getFilter();
	
	/**
	 * Describes if the channel factory is active (started) or not. 
	 * A channel needs to be started in order to be used/queried.
	 * @return true if the channel is loaded (started) and is available for requests
	 * false otherwise
	 */
	boolean isActive();
	
	/**
	 * Get the unique id associated with this channel
	 */
	String getId();
	
	/**
	 * Starts the channel
	 */

	void start();

	/**
	 * Stops the channel
	 */
	void stop();
}
