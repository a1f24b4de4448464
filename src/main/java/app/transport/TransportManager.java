package app.transport;


import app.core.ServiceLocator;
import app.discovery.AccessLevel;
import app.discovery.ConnectionFlags;
import app.discovery.ConnectionInfo;
import app.discovery.Description;
import app.discovery.Device;
import app.discovery.RegistrarIface;
import app.discovery.Route;
import app.transport.SessionConfig.SessionConfigBuilder;
import app.transport.TransportOptions.Criteria;
import connection.ConnectionConfig;
import connection.BitFlagsKt;
import connection.Log2;
import connection.ServiceConnection;
import connection.StringUtil;
import connection.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.TException;

/**
 * Singleton used to create transports to devices and services
 * over internal and external channels.
 */
public class TransportManager
{
    /**
     * Package-private so callers go through getInstance, but code in this package can still create
     * more instances.
     */
    TransportManager()
    {}

    public enum ApiLevel
    {
        API_LEVEL1, API_LEVEL2
    };

    public static class TransportResult
    {
        /**
         * Leaves info null. Only connectChannel fills it in.
         */
        public TransportResult(TTransport transport, String id)
        {
            this(transport, id, null);
        }

        public TransportResult(TTransport transport, String id, String connectionInfo)
        {
            this.transport = transport;
            this.channel = id;
            this.info = connectionInfo;
        }

        /**
         * Null when no channel could be used. openTransport never returns a null result, so
         * callers must check this field instead.
         */
        public final TTransport transport;
        public final String channel;
        public final String info;
    }

    /*
     * Using Initialization-on-demand holder strategy, ensures correctness and thread-safety for Singleton pattern
     */
    private static abstract class Holder
    {
        private static final TransportManager INSTANCE = new TransportManager();

        public static TransportManager getInstance()
        {
            return INSTANCE;
        }
    }

    /**
     * Returns the unique instance from TransportManager
     */
    public static TransportManager getInstance()
    {
        return Holder.getInstance();
    }

    /**
     * This method is responsible for getting the connection based on the passed in parameters.
     * @param device The device with which the connection needs to be established
     * @param service The service description of the service on the device with which the connection needs to be established
     * @param preferredFactoryId The preferred external channel factory associated with this connection (may be null or empty)
     * @param protocol The preferred protocol to use for the external channel (may be null or empty)
     * @param readTimeoutMs the read timeout for this connection, negative values are treated as 0
     * @param config the connection configuration (may be null)
     * @param excludedChannelIds A list of channels that should not be candidates for this connection.
     * @param apiLevel The api level to use depending on which api was used to lookup the device
     * @return The TransportResult with transport based on the factory on which the connection is being established
     */
    public TransportResult openTransport(Device device, Description service, String preferredFactoryId, String protocol, int readTimeoutMs, ConnectionConfig config, Set<String> excludedChannelIds, ApiLevel apiLevel)
    {
        Device toDevice = null;
        ConnectionInfo connectionInfo = null;

        // Without a config, the read timeout doubles as the connect timeout. Negative values are
        // clamped to 0 later, when the session is built.
        int connectTimeout = config == null?readTimeoutMs:config.getConnectTimeout();

        ServiceConnection serviceConn = null;

        // A null or local device needs no registrar lookup. The local device becomes both source
        // and destination, and toDevice stays as passed, possibly null.
        if (device == null || WhisperLinkUtil.isLocalDevice(device))
        {
            connectionInfo = new ConnectionInfo();
            connectionInfo.setSource(WhisperLinkUtil.getLocalDevice(true));
            connectionInfo.setDestination(connectionInfo.getSource());
            toDevice = device;

        }
        else
        {
            try
            {
                serviceConn =  WhisperLinkUtil.openRegistrarConnection();
                RegistrarIface registrarService = (RegistrarIface)serviceConn.getClient();

                if(apiLevel == ApiLevel.API_LEVEL1) {
                    connectionInfo = registrarService.getConnectionInfo(device.getUuid());
                }
                else if(apiLevel == ApiLevel.API_LEVEL2) {
                    connectionInfo = registrarService.getConnectionInfo2(device.getUuid());
                }

            }
            catch (TException e)
            {
                //there could be an exception when trying to call the registrar proxy, just use the passed in device in that case.
                
            	Log2.warn("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :"  + e.getMessage());
                connectionInfo = new ConnectionInfo();
                connectionInfo.setSource(WhisperLinkUtil.getLocalDevice(true));
                connectionInfo.setDestination(device);
            }
            finally
            {
                // The registrar session is closed on every path, including after a failed lookup.
                if (serviceConn != null)
                {
                    serviceConn.close();
                }
            }
            toDevice = connectionInfo.getDestination();

            // Falls back to the caller's device when the registrar gives no usable destination:
            // none, one without routes, or one lacking a route for the requested channel.
            if(toDevice == null || toDevice.getRoutesSize() == 0 || (!StringUtil.isEmpty(preferredFactoryId) && !toDevice.getRoutes().containsKey(preferredFactoryId)))
            {
                connectionInfo.setDestination(device);
                toDevice = device;
            }
            
			// Puts the config's token provider route under preferredFactoryId, replacing any route
			// stored there. This only happens for remote devices.
			if (config != null && config.getTokenProvider() != null) {
				Device destination = connectionInfo.getDestination();
				Route routeToAdd = config.getTokenProvider();
				destination.getRoutes().put(preferredFactoryId, routeToAdd);
			}
        }

        // A bridge service always goes over an internal channel to the local service, whatever the
        // target device is. The device travels in the bridge header instead. service must not be
        // null here.
        if (isBridgeService(service))
        {
        	
            Log2.info("TTransportManager", String.format("Get transport for bridge service %s", service.getSid()));
            // preferredFactoryId, protocol and the connect timeout are not used on this path.
            return createServiceTransport(toDevice, service, readTimeoutMs, excludedChannelIds);
        }

        return getTransportForDevice(connectionInfo, service, preferredFactoryId, protocol, readTimeoutMs,
                                     connectTimeout, config, excludedChannelIds);
    }

	/**
	 * Gets the external channel factory for the channel ID
	 * 
	 * @param channelId
	 * @return ExternalChannelFactory
	 */
	public ExternalChannelFactory getExternalFactory(String channelId) {
		return ServiceLocator.getInstance().getExternalFactory(channelId);
	}

	/**
	 * Finds the ExternalChannelFactory based on the passed in device and
	 * preferred Factory.
	 * 
	 * @param device
	 * @param preferredFactory
	 * @return the factory
	 */
	ExternalChannelFactory findExternalFactory(Device device, String preferredFactory, Set<String> excludedChannelIds) {
		ExternalChannelFactory factory = null;

		// A null device gives null, never an exception.
		if (device == null)
			return factory;

		// A non-empty preferred channel is used exclusively. If the device has no route for it,
		// null is returned and no other channel is tried. Exclusions are not applied to it.
		if (!StringUtil.isEmpty(preferredFactory)) {
			factory = findExternalFactoryByChannel(device, preferredFactory);
		} else {
			Set<ExternalChannelFactory> preferredFactories = collectExternalFactories(device, excludedChannelIds);

			Iterator<ExternalChannelFactory> factories = preferredFactories.iterator();

			// Otherwise the first eligible factory in compareTo order wins.
			if (factories.hasNext()) {
				factory = factories.next();
			}
		}
		return factory;
	}

    ExternalChannelFactory findExternalFactoryByChannel(
            Device device,
            String preferredFactory) {

        ExternalChannelFactory factory = null;
        // Requires the device to have a route for the channel. Whether the factory is connected is
        // not checked here.
        if (!StringUtil.isEmpty(preferredFactory)
                && hasRouteForChannel(device, preferredFactory)) {

            Log2.info("TTransportManager", "Getting external transport for channel:"
                    + preferredFactory);

            factory = getRegistry()
                    .getExternalFactory(preferredFactory);
        }

        return factory;
    }

    /**
     * Gets the list of active external channel factories
     */
    public ExternalChannelFactory[] getExternalFactories()
    {
        ArrayList<ChannelFactory> result = filterActive(ServiceLocator.getInstance().getExternalFactories());
        // Null only when no external factories are registered at all. If some exist but none is
        // active, an empty array is returned.
        if(result == null)
        {
            return null;
        }
        ExternalChannelFactory[] factories = new ExternalChannelFactory[result.size()];
        result.toArray(factories);
        return factories;
    }

    /**
     * Responsible for creating a external server transport on the specified channelId
     * @param channelId The channel id on which to get the transport for
     * @param  server True if the client is a server, false otherwise
     * @return the requested transport
     */
    public final TServerTransport openServerTransport(String channelId, boolean server)
    {
        try
        {
            TServerTransport transport = getExternalTransport(channelId, server);
            if (transport == null)
            {
                throw new TTransportException("Failed to get delegate external server transport for channel: "
                        + channelId);
            }
            if(server) {
                // add the security layer to the server
                if(ServiceLocator.getInstance().hasService(SecurityProvider.class)) {
                    ServiceLocator.getInstance().getService(SecurityProvider.class);
                    throw null;
                }
                else {
                    throw new TTransportException("Failed to get the external server transport");
                }
            }
            else {
                // For server false, the factory's client transport is wrapped with the channel id.
                return new WhisperLinkServerTransport(transport, channelId);
            }
        }
        catch (TTransportException e)
        {
            // TTransportException is checked but this method declares nothing, so it reaches the caller unchecked.
            throw sneakyThrow(e);
        }
    }

    protected TransportResult createExternalTransport(
            Device device,
            String preferredFactory,
            int readTimeoutMs,
            int connectTimeoutMs,
            boolean secure,
            Set<String> excludedChannelIds) {

        TTransport transport = null;

        // Every failure here returns null rather than throwing. getTransportForDevice turns that
        // into a result with a null transport.
        if (device == null || device.getRoutesSize() == 0)
        {
            Log2.warn("TTransportManager",
                    "Unable to get external transport, device or routes is null, channel=" + preferredFactory);
            return null;
        }

        ExternalChannelFactory factory = findExternalFactory(device, preferredFactory, excludedChannelIds);

        if(factory == null)
        {
            Log2.warn("TTransportManager",
                    "Unable to get external transport, channel factory is null, channel=" + preferredFactory);
            return null;
        }

        // The route is looked up by the chosen factory's id, which on the fallback path may differ
        // from preferredFactory.
        Route route = (Route) device.getRoutes().get(factory.getId());

        if (route == null)
        {
            Log2.warn("TTransportManager",
                    "Unable to get external transport, route info null, channel=" + preferredFactory);
            return null;
        }

        if (secure)
        {
            // Negative timeouts are clamped, so -1 becomes 0. The connect timeout is used as the
            // write timeout.
            transport = factory.createSecureTransport(
                    new SessionConfigBuilder()
                            .setCodec(route)
                            .setReadTimeout(readTimeoutMs < 0 ? 0 : readTimeoutMs)
                            .setWriteTimeout(connectTimeoutMs < 0 ? 0 : connectTimeoutMs)
                            .build());
        }
        else
        {
            transport = factory.createTransport(
                    new SessionConfigBuilder()
                            .setCodec(route)
                            .setReadTimeout(readTimeoutMs < 0 ? 0 : readTimeoutMs)
                            .setWriteTimeout(connectTimeoutMs < 0 ? 0 : connectTimeoutMs)
                            .build());
        }

        return new TransportResult(transport, factory.getId());
    }

	/**
	 * Gets the internal channel factory for the channel ID
	 * 
	 * @param channelId
	 * @return InternalChannelFactory
	 */
	public InternalChannelFactory getInternalFactory(String channelId) {
		// No service description is passed, so only the channel id selects the factory.
		return ServiceLocator.getInstance().getInternalFactory(null, channelId);
	}

    /**
     * Finds an internal factory for the passed in parameters
     * @param service
     * @param channelId
     */
	InternalChannelFactory findInternalFactory(Description service, String channelId,
			Set<String> excludedChannelIds) {
		// A factory found by channel, or by the default channel, is returned even if it is
		// inactive or excluded. The eligibility checks apply only to the fallback below.
		InternalChannelFactory factory = getInternalFactoryForService(service,
				channelId);
		if (factory != null) {
			return factory;
		}

		Set<InternalChannelFactory> preferredFactories = collectInternalFactories(excludedChannelIds);

		Iterator<InternalChannelFactory> factories = preferredFactories
				.iterator();

    // otherwise return the first eligible factory
    if(factories.hasNext())
    {
      return factories.next();
    }

    return null;
  }

  InternalChannelFactory getInternalFactoryForService(Description service, String channelId)
  {
    if(!StringUtil.isEmpty(channelId))
    {
        return getRegistry().getInternalFactory(service, channelId);
    }

    // An empty channel id falls back to the local device uuid used as the channel id.
    return getRegistry().getInternalFactory(service, getDefaultChannelId());
  }

    /**
     * Gets the list of active internal channel factories
     */
    public InternalChannelFactory[] getInternalFactories()
    {
        ArrayList<ChannelFactory> result = filterActive(ServiceLocator.getInstance().getInternalFactories());
        if(result == null)
        {
            return null;
        }
        InternalChannelFactory[] factories = new InternalChannelFactory[result.size()];
        result.toArray(factories);
        return factories;
    }

    /**
     * Responsible for creating an internal server transport on the specified InternalChannelFactory
     * @param service the service for which the transport is getting created
     * @param factory The channel factory on which to get the transport
     * @param timeoutMs the read timeout for this transport, negative values are treated as 0
     */
    public TServerTransport createInternalServerTransport(Description service, InternalChannelFactory factory, int timeoutMs)
    {
        try
        {
        TServerTransport transport = null;
        // Trusted services get the secure server transport and are never bridge-wrapped. Only
        // non-trusted bridge services get ClientTransport.
        if(WhisperLinkUtil.requiresInternalEncryption(service.security)) {
            transport = factory.createSecureServerTransport(service.sid, timeoutMs < 0?0:timeoutMs); 
        }
        else {
            transport = factory.createServerTransport(service.sid, timeoutMs < 0?0:timeoutMs); 
            // Every connection accepted for a bridge service has its header read on accept.
            // Because ClientTransport is a WrappingTransport, it also skips the WhisperLink layer
            // below.
            if(isBridgeService(service)) {
                transport = new ClientTransport(transport);
            }
        }
		// Transports that are neither wrapping nor rejecting transports get the WhisperLink layer
		if (!(transport instanceof WrappingTransport)
				&& !(transport instanceof RejectingServerTransport)) {
			// use the WhisperLink layer at the server too
			if (WhisperLinkUtil.requiresExternalEncryption(service.getSecurity())) {
                if(ServiceLocator.getInstance().hasService(SecurityProvider.class)) {
                    ServiceLocator.getInstance().getService(SecurityProvider.class);
                    factory.getId();
					throw null;
				} else {
					throw new TTransportException("Secure Transport not supported");
				}
            } else {
                transport = new WhisperLinkServerTransport(transport,
						factory.getId(), true, true);
            }
		}
        return transport;
        }
        catch (TTransportException e)
        {
            // Rethrown unchecked, as in openServerTransport.
            throw sneakyThrow(e);
        }
    }

    protected TransportResult createInternalTransport(Description service, String preferredFactory, int timeoutMs, Set<String> excludedChannelIds)
    {
        TTransport transport = null;

        InternalChannelFactory factory = findInternalFactory(service, preferredFactory, excludedChannelIds);
        if(factory == null)
        {
            Log2.warn("TTransportManager", "Unable to get internal transport, channel factory is null");
            return null;
        }

        // Internal transports use the trusted level to choose the secure variant, while external
        // ones use requiresExternalEncryption.
        boolean secure = WhisperLinkUtil.requiresInternalEncryption(service.getSecurity());
        String sid = service.getSid();

        if(secure)
        {
            transport = factory.createSecureClientTransport(sid, timeoutMs < 0 ? 0 : timeoutMs);
        }
        else
        {
            transport =  factory.createClientTransport(sid, timeoutMs < 0 ? 0 : timeoutMs);
        }
        // A null transport from the factory still yields a result that carries the factory id.
        return new TransportResult(transport, factory.getId());
    }


    public TransportResult connectChannel(String channelId) throws TTransportException
    {
        ExternalChannelFactory extChannel  = ServiceLocator.getInstance().getExternalFactory(channelId);
        if(extChannel == null)
        {
            throw new TTransportException("Could not find factory for channel :" + channelId);
        }
        TTransport transport = extChannel.createTransport(new SessionConfigBuilder().setReadTimeout(0).setWriteTimeout(0).build());
        if(transport == null)
        {
            throw new TTransportException("Could not create transport for channel :" + channelId);
        }
		// Opened before asking for connection info. If opening fails, the TTransportException propagates and no
		// result is returned.
		transport.open();
        String connectInfo = extChannel.getConnectionInfo(transport);
        if(connectInfo == null)
        {
            transport.close();
            throw new TTransportException("Could not create connection info for channel :" + channelId);
        }
        return new TransportResult(transport, channelId, connectInfo);
    }

    /**
     * Creates a transport on the given channel to the route described by the connection info
     */
    public TTransport createTransport(String channelId, String connectionInfo) throws TTransportException
    {
        ExternalChannelFactory extChannel  = ServiceLocator.getInstance().getExternalFactory(channelId);
        if(extChannel == null)
        {
            throw new TTransportException("Could not find factory for channel :" + channelId);
        }
        // connectionInfo is the string the remote device supplied, and getRoute turns it back into
        // a route.
        Route route = extChannel.getRoute(connectionInfo);
        Log2.info("TTransportManager", "Route obtained from channel :" + channelId + " is :" + route);
        TTransport transport = extChannel.createTransport(new SessionConfigBuilder().setCodec(route).setReadTimeout(0).setWriteTimeout(0).build());
        if(transport == null)
        {
            throw new TTransportException("Could not create transport for channel :" + channelId);
        }
        // Unlike connectChannel, j() is not called here.
        return transport;
    }

	/**
	 * Checks if the Route associated with the channel is available
	 */
	private boolean isRouteAvailable(Device device, ExternalChannelFactory channel) {
		// Assumes device and its routes map are non-null. The only caller checks the route count
		// first.
		return channel != null
				&& device.getRoutes().get(channel.getId()) != null;
	}

    /**
     * Tells whether the service is a bridge service, i.e. it has the
     * REQUIRE_DEVICE flags and the LOCAL access level.
     */
    private boolean isBridgeService(Description service) {
        return BitFlagsKt.matches(service.getFlags(), ConnectionFlags.REQUIRE_DEVICE) &&
               BitFlagsKt.matches(service.getAccessLevel(), AccessLevel.LOCAL);
    }

    private TransportResult createServiceTransport(Device device, Description service, int timeoutMs, Set<String> excludedChannelIds)
    {
        // No preferred channel is passed, so the default internal channel is tried before the
        // eligible ones.
        TransportResult tp = createInternalTransport(service ,null, timeoutMs, excludedChannelIds);

        if(tp!= null)
        {
            tp = new TransportResult(new BridgeTransport(tp.transport, device), tp.channel);
        }
        else
        {
            // Failure yields a result with a null transport and a null channel, never a null
            // result.
            tp = new TransportResult(null, null);
        }
        return tp;
    }

    /**
     * Tells if the device has a route for the given channel.
     */
    private boolean hasRouteForChannel(Device device, String nextChannel)
    {
        return (device != null && device.getRoutesSize() != 0 && device.getRoutes().containsKey(nextChannel));
    }

    private TServerTransport getExternalTransport(String channelId, boolean server) throws TTransportException
    {
        TServerTransport transport = null;
        ExternalChannelFactory factory = getExternalFactory(channelId);
        if(factory == null)
        {
            throw new TTransportException("Failed to get external communication factory for channel: " + channelId);
        }
        if(server)
        {
            // Either call may return null. openServerTransport turns null into an TTransportException.
            transport = factory.getServerTransport();
        }
        else
        {
            transport = factory.getClientTransport();
        }
        return transport;
    }

    /**
     * If the destination device is local (or null), an internal channel is used,
     * otherwise an external channel is used.
     * The preferred channel is used if available.
     *
     */
    private TransportResult getTransportForDevice(ConnectionInfo connectionInfo, Description service, String preferredFactory, String protocol, int readTimeoutMs,
            int connectTimeoutMs, ConnectionConfig config, Set<String> excludedChannelIds)
    {

        Device device = null;

        boolean secure = false;
        String associatedId = null;
        device = connectionInfo.getDestination();
        TransportResult result = null;
        // A null destination counts as local.
        if (isLocalDevice(device))
        {
            Log2.info("TTransportManager", String.format("Get transport for local device %s", service.getSid()));
            result = createInternalTransport(service, preferredFactory, readTimeoutMs, excludedChannelIds);
        }
        else
        {
            Log2.info("TTransportManager", String.format("Get transport for remote device %s", service.getSid() + "; channel:" + preferredFactory));
            secure = WhisperLinkUtil.requiresExternalEncryption(service.getSecurity());
            result = createExternalTransport(device, preferredFactory, readTimeoutMs, connectTimeoutMs, secure, excludedChannelIds);
            if(result != null)
            {
                // The associated id is resolved only for external transports that were actually
                // created.
                associatedId = resolveAssociatedId(config);
            }

        }
        if (result == null)
        {
            // The failed result still names the preferred channel, which may be null.
            return new TransportResult(null, preferredFactory);
        }

        TTransport transport = result.transport;

        String sourceRouteDescription = null;
        String preferredChannelId = result.channel;
        //get the source route description from the connectionInfo
        ExternalChannelFactory channelFactory = getRegistry().getExternalFactory(preferredChannelId);
        Device sourceDevice = connectionInfo.getSource();
        // The source route description is passed on only when the source device has a route on the
        // chosen channel. Otherwise it stays null.
        if(channelFactory != null && sourceDevice != null && sourceDevice.getRoutesSize() > 0 && sourceDevice.getRoutes().containsKey(preferredChannelId)) {
            Route sourceRoute = (Route) sourceDevice.getRoutes().get(preferredChannelId);
            sourceRouteDescription = channelFactory.describeRoute(sourceRoute);
        }

        // Transports that already delegate, such as bridges, and memory transports get no
        // WhisperLink layer.
        if(needsWrapping(transport))
        {
            if (ServiceLocator.getInstance().hasService(SecurityProvider.class) && secure) {
                ServiceLocator.getInstance().getService(SecurityProvider.class);
                connectionInfo.getSourceServicesHash();
                connectionInfo.getConnectionInfoVersion();
                sourceDevice.getAccountHint();
                WhisperLinkUtil.getDeviceType(sourceDevice);
                throw null;
            } else {
                // sourceDevice is dereferenced here, so connectionInfo must carry a source.
                WhisperLinkTransport whisperLinkTransport = new WhisperLinkTransport(transport, associatedId, service, sourceDevice,
                        device, preferredChannelId,
                        protocol, connectionInfo.getSourceServicesHash(), connectionInfo.getConnectionInfoVersion(), sourceRouteDescription, sourceDevice.getAccountHint(), WhisperLinkUtil.getDeviceType(sourceDevice));
                
                if(config != null && config.isDiscoverable()) {
                    whisperLinkTransport.setDiscoverable(true);
                }
                transport = whisperLinkTransport;
            }
			
        }
		return new TransportResult(transport, preferredChannelId);
	}

    private boolean needsWrapping(TTransport transport)
    {
        return !(transport instanceof DelegatingTransport) && !(transport instanceof MemoryTransport);
    }


    /**
     * Get the associated external channel Id obtained from the config.
     *
     */
    private String resolveAssociatedId(ConnectionConfig config)
    {
        String associatedId = null;

        // Only secure configs get an associated channel, and only when their request options match
        // a factory. Otherwise null is passed on.
        if(config != null && config.isSecure())
        {
            ExternalChannelFactory associatedFactory = findChannelByFilter(config.getRequestOptions());
            Log2.info("TTransportManager", "AssociatedFactory obtained :" + associatedFactory);
            if(associatedFactory != null)
            {
                associatedId = associatedFactory.getId();
            }
            Log2.info("TTransportManager", "Associated Id obtained :" + associatedId);
        }
        return associatedId;
    }

    private ArrayList<ChannelFactory> filterActive(Collection<?> channels)
    {
        ArrayList<ChannelFactory> result = new ArrayList<ChannelFactory>(channels.size());
        // An empty input gives null rather than an empty list, so callers must handle both null
        // and empty.
        if(channels.size() > 0)
        {
            Iterator<?> iterator = channels.iterator();
            while(iterator.hasNext())
            {
                // Each element must be a ChannelFactory, or this throws ClassCastException.
                ChannelFactory factory = (ChannelFactory)iterator.next();
                if(factory.isActive())
                {
                    result.add(factory);
                }
            }
            return result;
        }
        return null;
    }

    private static boolean isExcluded(ChannelFactory channel, Set<String> excludedChannelIds)
    {
        // A null exclusion set excludes nothing.
        return excludedChannelIds != null && excludedChannelIds.contains(channel.getId());
    }

    private boolean isLocalDevice(Device device) {
        return device == null || WhisperLinkUtil.isLocalDevice(device);
    }

    private boolean isEligibleExternal(Device device, ExternalChannelFactory channel,  Set<String> excludedChannelIds) {
        // External channels must be connected, while internal ones need only be active.
        return channel != null && channel.isConnected() && !isExcluded(channel, excludedChannelIds)
                && isRouteAvailable(device, channel);
    }

    private boolean isEligibleInternal(InternalChannelFactory channel, Set<String> excludedChannelIds){
        return (channel != null && channel.isActive() && !isExcluded(channel, excludedChannelIds));
    }

    /**
     * Collect external factories in priority order
     * @param device
     */
    Set<ExternalChannelFactory> collectExternalFactories(Device device, Set<String> excludedChannelIds) {

        // Returns a new empty set rather than null.
        if(device == null || device.getRoutesSize() == 0) return new TreeSet<ExternalChannelFactory>();

		// A TreeSet orders factories by compareTo, so iteration follows priority order. Of two
		// factories that compare equal, only the first added is kept.
		Set<ExternalChannelFactory> result = new TreeSet<ExternalChannelFactory>();

		Set<String> channelIds = device.getRoutes().keySet();
        ExternalChannelFactory factory = null;
        for (String channelId : channelIds)
        {
            factory = getRegistry().getExternalFactory(channelId);;
            Log2.info("TTransportManager", "Getting external transport for channel:" + channelId + ": Channel connected? :" + (factory==null?false:factory.isConnected())
					+ ": ext channel :" + factory);

            if (isEligibleExternal(device, factory, excludedChannelIds))
            {
                result.add(factory);
            }
        }

		return result;
	}

    /**
     * Collect internal factories in priority order
     */
    Set<InternalChannelFactory> collectInternalFactories(Set<String> excludedChannelIds) {
        Set<InternalChannelFactory> result = new TreeSet<InternalChannelFactory>();
        // Each element must be an InternalChannelFactory, or the loop throws ClassCastException.
        for (InternalChannelFactory fact : getRegistry().getInternalFactories()) {
            if (isEligibleInternal(fact, excludedChannelIds)) {
                result.add(fact);
            }
        }
        return result;
    }

    /**
     * @return The ServiceLocator for this instance
     */
    ServiceLocator getRegistry() {
		return ServiceLocator.getInstance();
	}

    /**
     * Gets the default channel id to use for establishing an internal transport
     */
    private String getDefaultChannelId()
    {
      // The local device uuid doubles as the default internal channel id.
      return ServiceLocator.getInstance().getLocalUuid();
    }

    private ExternalChannelFactory findChannelByFilter(Criteria filter)
    {
        if (filter == null)
        {
            Log2.debug("TTransportManager", "Filter is null");
            return null;
        }
        ExternalChannelFactory retVal = null;
        // compareTo order again decides which matching channel is chosen. Channels need not be
        // connected or active here.
        Set<ExternalChannelFactory> channels = new TreeSet<ExternalChannelFactory>();
        Iterator<?> iterator = ServiceLocator.getInstance().getExternalFactories().iterator();
        while (iterator.hasNext())
        {
            ExternalChannelFactory channel = (ExternalChannelFactory) iterator.next();
            Log2.debug("TTransportManager", "Looking at channel :" + (channel!=null?channel.getId():"No id"));
            if (channel != null && channel.getFilter() != null && channel.getFilter().matches(filter))
            {
            	channels.add(channel);
            }
        }

        Log2.info("TTransportManager", "Associated channels size=" + channels.size());
        if (channels.size() > 0)
        {
        	retVal = channels.iterator().next();
        }
        return retVal;
    }
	
	/**
     * Opens a transport using API_LEVEL1
     */
	public TransportResult openDefaultTransport(Device device, Description service,
			String channel, String protocol, int readTimeoutMs,
			ConnectionConfig config, Set<String> excludedChannelIds)
	{
        // API_LEVEL1 makes openTransport call the registrar's getConnectionInfo rather than
        // getConnectionInfo2.
        return openTransport(device, service, channel, protocol, readTimeoutMs, config, excludedChannelIds, ApiLevel.API_LEVEL1);
	}

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the checked exception is thrown as is. The return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
