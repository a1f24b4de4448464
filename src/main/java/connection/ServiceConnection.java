package connection;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceCallback;

import app.transport.MemoryTransport;
import app.transport.SecurityProvider;
import app.transport.TransportManager;
import app.transport.WhisperLinkTransport;

import app.routing.RetryableException;
import app.routing.RoutingException;

import app.core.ServiceLocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The Connection class provides a way for a client application to connect to a service.
 * The client needs to pass the device and service(Description) for which it needs to make the connection.
 * Once done, the application can call connect to get the corresponding Client which has service stubs available using
 * which the client can make calls.
 * The close method should be called to close the connection.
 */
public class ServiceConnection {
    /**
     * Listener that receives the result of a connection request.
     */
    public interface ConnectionListener {
        /**
         * Callback method that receives the client for the service
         * @param client Client for the service
         */
        void onResult(Object client) throws org.apache.thrift.TException;

        /**
         * Callback method that receives the error code indicating the connection error.
         * @param errorCode Error code indicating the reason for the connection failure
         */
        void onError(int errorCode);
    }

    /**
     * Callback interface that receives the result of a connection request.
     */
    public interface ConnectionCallback {
        /**
         * Callback method that receives the client for the service
         * @param client Client for the service
         */
        boolean onResult(Object client) throws org.apache.thrift.TException;

        /**
         * Callback method that receives the error code indicating the connection error.
         * @param errorCode Error code indicating the reason for the connection failure
         */
        void onError(int errorCode);
    }
    /**
     * Every metric name built below ends in this channel. connectTransport sets it from the
     * transport result, so it names the channel of the latest attempt, and that is the channel
     * excluded on failover.
     */
    private static final String TAG = "Connection";
    protected Device device;
    protected Description description;

    /**
     * Stores the channel of the latest attempt. connectTransport sets it, and every metric name
     * and failover exclusion uses it.
     */
    protected String channel;
    /**
     * Set at the start of each connect. shouldRetry replaces it on a 501, so the next pass of the
     * retry loop uses the alternative protocol.
     */
    protected String protocol;
    // The clientFactory for creating the service client.
    protected org.apache.thrift.TServiceClientFactory clientFactory;

    // The current transport through which messages are sent and received.
    protected org.apache.thrift.transport.TTransport transport;

    // The client that will be used to invoke Service methods.
    protected Object client;

    // The secondary client created from the transport's secondary protocol.
    protected Object secondaryClient;
    /**
     * A copy of the constructor list, or null when that list was null or empty. connect(config,
     * waitTime) tries these channels in order when the protocol is FILTERED_CHANNELS.
     */
    private List channels;
    /**
     * Part of every metric name. For callback connections it is the app id, otherwise the service
     * id.
     */
    private String serviceKey;
    /**
     * Every metric call checks this flag. The DeviceCallback constructor never assigns it, so that
     * connection keeps the default false.
     */
    private boolean telemetryEnabled;
    /**
     * Substrings looked for in exception messages by isUnreachableError. The first match in this
     * order is the one reported in the metric name.
     */
    private static final String[] networkErrorCodes = { "ETIMEDOUT", "EHOSTUNREACH", "ECONNREFUSED" };

    /**
     * Constructs a Connection instance to the specified service on the local device.
     *
     * @param description Service for which the connection has to be made
     * @param clientFactory Dispatcher for creating the Service client for.
     * @exception IllegalArgumentException Thrown when either the service or the clientFactory is {@code null}
     */
    public ServiceConnection(Description description,
                             org.apache.thrift.TServiceClientFactory clientFactory) {

        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }

        if (clientFactory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        }
        telemetryEnabled = true;
        // A null device is stored the same way initialize stores a local device, so both forms
        // connect locally.
        this.initialize(null, description, clientFactory, null);
    }

    /**
     * Constructs a Connection instance to the specified service on the device.
     *
     * @param device Device from which the service has to be fetched.
     * @param description Service for which the connection has to be made
     * @param clientFactory Dispatcher for creating the Service client for
     * @exception IllegalArgumentException Thrown when either the device, service or the tServiceClientFactory is {@code null}
     */
    public ServiceConnection(Device device,
                             Description description,
                             org.apache.thrift.TServiceClientFactory clientFactory) {
        // Delegates with a null channel list, so the null checks of that constructor apply here.
        this(device, description, clientFactory, null);
        telemetryEnabled = true;
    }

    /**
     * Constructs a Connection instance to the specified service on the device.
     *
     * @param device Device from which the service has to be fetched.
     * @param description Service for which the connection has to be made
     * @param clientFactory Dispatcher for creating the Service client for
     * @param telemetryEnabled parameter to enable collecting telemetry metrics
     * @exception IllegalArgumentException Thrown when either the device, description or the tServiceClientFactory is {@code null}
     */
    public ServiceConnection(Device device,
                             Description description,
                             org.apache.thrift.TServiceClientFactory clientFactory,
                             boolean telemetryEnabled) {
        // Must come after delegating, because the delegated constructor sets the flag to true.
        this (device, description, clientFactory, null);
        this.telemetryEnabled = telemetryEnabled;
    }

    /**
     * Constructs a Connect instance to the specified service on the device.
     *
     * @param device Device from which the service has to be fetched.
     * @param description Service for which the connection has to be made
     * @param clientFactory Dispatcher for creating the Service client for
     * @param channels List of channel names through which the connection is attempted
     * @exception IllegalArgumentException Thrown when either the device, description or the clientFactory is {@code null}
     */
    public ServiceConnection(Device device,
                             Description description,
                             org.apache.thrift.TServiceClientFactory clientFactory,
                             List channels) {

        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }

        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }

        if (clientFactory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        }
        telemetryEnabled = true;
        this.initialize(device, description, clientFactory, channels);
    }

    /**
     * Constructs a Connection instance to the callback service of the given device callback.
     *
     * @param deviceCallback DeviceCallback providing the device and the callback service
     *
     * @param tServiceClientFactory Dispatcher for creating the Service client for
     * @exception IllegalArgumentException Thrown when either the deviceCallback, its description or the
     * tServiceClientFactory is {@code null}
     */
    public ServiceConnection(DeviceCallback deviceCallback,
                             org.apache.thrift.TServiceClientFactory tServiceClientFactory) {

        if (deviceCallback == null) {
            throw new IllegalArgumentException("Input DeviceCallback is null");
        }

        if (deviceCallback.getCallbackService() == null) {
            throw new IllegalArgumentException("Input DeviceCallback has null description");
        }

        if (tServiceClientFactory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        }
        // telemetryEnabled is not set on this path, so it stays false and this connection records
        // no metrics.
        this.initialize(deviceCallback.getDevice(), deviceCallback.getCallbackService(), tServiceClientFactory, null);
    }

    /**
     * This will close the connection using the current transport and will
     * remove the current client. The next call to connect will be used
     * create a new connection and a new client associated with the new connection
     */
    public synchronized void close() {
        Log2.debug(TAG, "calling Connection.close for device() " + WhisperLinkUtil.deviceSummaryWithRoutes(device));
        // Clearing the client matters as much as dropping the transport. connectWithRetries
        // returns an existing client without reconnecting.
        if (this.transport != null) {
            this.transport.close();
            this.transport = null;
        }
        this.client = null;
        this.secondaryClient = null;
    }

    /**
     * Synchronous connect which cause this connection to connect to the service using any channel supported by the
     * service.
     *
     * @exception org.apache.thrift.TException Thrown if the connection cannot be completed
     * @return Client that can be used to invoke service methods
     */
    public synchronized Object connect() throws org.apache.thrift.TException {
        // Wait time 0, no channel and no config, with retries allowed.
        return connectInternal(null, true, null, 0, null);
    }

    /**
     * Synchronous connect which cause this connection to connect to the service using any channel supported by the
     * service.
     * @param waitTime Amount of time to wait(in milliseconds) for the connection to succeed
     * @return Client that can be used to invoke service methods
     * @exception org.apache.thrift.TException Thrown if the connection cannot be completed
     */
    public synchronized Object connect(int waitTime) throws org.apache.thrift.TException {
        return connectInternal(null, true, null, waitTime, null);
    }

    /**
     * Synchronous connect which cause this connection to connect to the service using the given channelName and using
     * the protocol id given.
     *
     * @param channelName Channel through which the connection has to be established
     * @param protocolId Protocol through which the client needs to connect with the service
     * @param waitTime Amount of time to wait(in milliseconds) for the connection to succeed
     * @return Client that can be used to invoke service methods
     * @throws org.apache.thrift.TException Thrown if the connection cannot be completed
     *
     */
    public synchronized Object connect(String channelName, String protocolId, int waitTime) throws org.apache.thrift.TException {
        return connectInternal(channelName, true, protocolId, waitTime, null);
    }

    /**
     * This function takes a config object to specify a configuration to connect to the service.
     *
     * @param config of type {@link ConnectionConfig } used to specify configuration to connect to the service
     *
     * @return Client that can be used to invoke service methods
     */
    public synchronized Object connect(ConnectionConfig config) {
        return connect(config, 0);
    }

    /**
     * This function takes a config object to specify a configuration to connect to the service.
     *
     * @param config of type {@link ConnectionConfig } used to specify configuration to connect to the service
     *
     * @param waitTime Amount of time to wait(in milliseconds) for the connection to succeed
     *
     * @return Client that can be used to invoke service methods
     *
     */
    public synchronized Object connect(ConnectionConfig config, int waitTime) {
        try {
            if (config == null) {
                // A null config falls back to the plain timed connect. Reentering the synchronized
                // methods on this object is allowed.
                return connect(waitTime);
            }
            // The protocol string FILTERED_CHANNELS selects the per-channel loop. Any other value,
            // including null, makes a single call with no channel name.
            if("FILTERED_CHANNELS".equals(config.getProtocol())) {
                if (this.channels == null || this.channels.isEmpty()) {
                    //call connect with null channel name.
                    return connectInternal(null, true, null, waitTime, config);
                } else {
                    org.apache.thrift.TException error = null;
                    // Channels are tried in list order and the first success returns. Each try is
                    // a full connectInternal with its own retries and failover.
                    for (String channel : (List<String>)channels) {
                        try {
                            return connectInternal(channel, true, null, waitTime, config);
                        } catch (org.apache.thrift.TException e) {
                            Log2.warn(TAG, String.format("Connection with %s fails", channel));
                            Log2.logException(TAG, "Error:", e);
                            // Only the last failure is kept and rethrown after every channel has
                            // failed.
                            error = e;
                        }
                    }
                    if (error != null) {
                        throw error;
                    } else {
                        throw new org.apache.thrift.TException("Cannot make connection");
                    }
                }
            }else {
                return connectInternal(null, true, null, waitTime, config);
            }
        } catch (org.apache.thrift.TException e) {
            // The checked exception leaves these overloads unchecked, so callers can still receive
            // org.apache.thrift.TException even though it is not declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the channel identifier of the channel used for establishing the connection
     *
     * @return String identifier of the connection channel
     */
    public synchronized String getChannel() {
        return channel;
    }

    /**
     * Returns the client instance that can be used to invoke service methods. You have to use any of the
     * connect methods to create the connection.
     *
     * @return Client that can be used to invoke service methods
     */
    public synchronized Object getClient() {
        return this.client;
    }

    /*
     * This function checks for cached client
     *
     * @return Cached client if there else null
     */
    private Object getCacheClient() {
        // Only a MemoryTransport is looked up. For any other transport this returns the client
        // field unchanged, which is null when called from connectOnce.
        if (transport instanceof MemoryTransport) {
            Log2.debug(TAG, "Returning a cache transport for " + description.getSid());
            // This overwrites the client field as a side effect, not just the return value.
            client = MemoryTransport.lookup(((MemoryTransport) transport).getAddress());
            if (client == null) {
                Log2.warn(TAG, "Unable to get client for TWpObjectCacheTransport: " +
                        ((MemoryTransport) transport).getAddress());
                if (telemetryEnabled) {
                    Log2.recordMetric(null, String.format("%s%s_%s", Log2.CACHED_CLIENT_FAILURE_PREFIX, serviceKey,
                            channel), Log2.Metrics.Action.COUNTER, 1.0);
                }
            }
        }
        return client;
    }

    /*
     * Connects to the service using the specified device, service, channelName and protocolId. This method hands
     * over the work to connectWithRetries() and records the connection metrics.
     *
     */
    private synchronized Object connectInternal(String channelName, boolean performRetry, String protocolId,
                                                int waitTime, ConnectionConfig config) throws org.apache.thrift.TException {
        Object connection = null;
        // connectWithRetries fills this set with the channels dropped on failover. After a failure
        // each one is counted once as a failure here.
        Set excludedTransports = new HashSet();
        try {
            if (telemetryEnabled) {
                Log2.recordMetric(null, "CONNECTION_ATTEMPTS_" + serviceKey, Log2.Metrics.Action.COUNTER,
                        1.0);
            }
            connection = connectWithRetries(channelName, performRetry, protocolId, waitTime, config, excludedTransports);
            if (telemetryEnabled) {
                // channel is the one the successful transport reported, which may differ from any
                // channel excluded on the way.
                Log2.recordMetric(null, String.format("%s%s_%s", "CONNECTION_SUCCESS_",
                        serviceKey, channel), Log2.Metrics.Action.COUNTER, 1.0);
            }
        } catch (org.apache.thrift.TException e) {
            if (telemetryEnabled) {
                if (!excludedTransports.isEmpty()) {
                    Iterator iterator = excludedTransports.iterator();
                    while (iterator.hasNext()) {
                        String excludedChannel = (String)iterator.next();
                        Log2.recordMetric(null, String.format("%s%s_%s", "CONNECTION_FAILURE_",
                                        serviceKey, excludedChannel),
                                Log2.Metrics.Action.COUNTER, 1.0);
                    }
                }
                Log2.recordMetric(null, String.format("%s%s_%s", "CONNECTION_FAILURE_",
                        serviceKey, channel), Log2.Metrics.Action.COUNTER, 1.0);
            }
            throw e;
        } finally {
            if (telemetryEnabled) {
                // Runs once per call, after the success or failure counters above.
                Log2.recordMetric(null, null, Log2.Metrics.Action.RECORD, 0.0);
            }
        }
        return connection;
    }

    /*
     * Connects, retrying when a retryable error is reported and failing over to another transport
     * when the error allows it. The attempt count is reset after each failover.
     *
     */
    synchronized Object connectWithRetries(String channelName, boolean performRetry, String protocolId, int waitTime,
                                           ConnectionConfig config, Set excludedTransports) throws RoutingException {
        // Counts retryable failures on the current channel and is reset to 0 on failover. The
        // first failure makes it 1 and the loop retries; the second makes it 2 and checkRetry
        // throws.
        int attemptsPerChannel = 0;
        // An existing client is returned without touching the transport. Only close() forces a new
        // connection.
        if (this.client != null) {
            return client;
        }
        // Kept in the field rather than a local so that shouldRetry can replace it before the next
        // pass.
        this.protocol = protocolId;
        while (true) {
            Log2.debug(TAG,
                    "Connection Attempt #:" + attemptsPerChannel + ": Excluded transports :" + excludedTransports);

            try {
                try {
                    this.client = connectOnce(channelName, this.protocol, waitTime, config, excludedTransports);
                    return this.client;
                } catch (RetryableException e) {
                    if (e.getError() instanceof RoutingException) {
                        if (telemetryEnabled) {
                            Log2.recordMetric(null,
                                    String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                            e.getError().getCode(), serviceKey, channel),
                                    Log2.Metrics.Action.COUNTER, 1.0);
                        }
                    }
                    ++attemptsPerChannel;
                    checkRetry(performRetry, attemptsPerChannel, e);
                } catch (RoutingException e) {
                    if (telemetryEnabled) {
                        // Socket timeouts are counted under 1007 instead of the exception's own
                        // code.
                        if (isSocketTimeout(e)) {
                            Log2.recordMetric(null,
                                    String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                            1007, serviceKey, channel),
                                    Log2.Metrics.Action.COUNTER, 1.0);
                        } else {
                            Log2.recordMetric(null,
                                    String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                            e.getCode(), serviceKey, channel),
                                    Log2.Metrics.Action.COUNTER, 1.0);
                        }
                    }
                    Log2.warn(TAG,
                            "Exception in connection. Exception code :" + e.getCode() + " :" + e.getClass().toString() + " :"
                                    + e.getMessage());

                    // Failover happens only when the caller named no channel, the error passes
                    // shouldFailOver, and there is a channel to exclude. A channel named by the
                    // caller is never swapped.
                    if (!this.isNotEmpty(channelName) && shouldFailOver(e) && this.channel != null) {
                        Log2.info(TAG, "Excluded transport :" + this.channel);
                        if (telemetryEnabled) {
                            Log2.recordMetric(null, String.format("%s%s_%s", "CONNECTION_FAIL_OVER_",
                                            serviceKey, channel),
                                    Log2.Metrics.Action.COUNTER, 1.0);
                        }
                        excludedTransports.add(this.channel);
                        // Each new channel starts with its own retry allowance.
                        attemptsPerChannel = 0;
                        // Drops the transport and client so the next pass opens a new transport.
                        // openDefaultTransport is given the grown exclusion set.
                        this.close();
                        // Skips the close at the end of the loop because the connection is already
                        // closed.
                        continue;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                this.close();
                // Precise rethrow: the compiler accepts this because the try body can only throw
                // RoutingException or unchecked exceptions.
                throw e;
            }
            // Reached only after checkRetry allowed another attempt. The failed transport is
            // closed before trying again.
            this.close();
        }
    }

    /*
     * This method does the actual connection and sets up a connection
     * with the same protocol as passed into it.
     * If an exception is encountered during connection, it is caught, translated
     * to various error types and rethrown.
     *
     */
    synchronized Object connectOnce(String channel, String protocol, int waitTime, ConnectionConfig config,
                                    Set excludedTransports) throws RetryableException, RoutingException {
        Log2.debug(TAG, "doConnectOnce, device=" + WhisperLinkUtil.deviceSummaryWithRoutes(device) +
                ", service=" + description + ", protocol=" + protocol + ", channel=" + channel
                + "; excluded=" + String.valueOf(excludedTransports));
        try {
            ConnectionRequest request = createRequest(channel, config);
            // -1 means no channel index is applied. A config from Builder carries 0, since nothing
            // in Builder assigns it, so index 0 is set whenever a config is given.
            int channelIdx = -1;
            if (config != null) {
                channelIdx = config.getChannelIndex();
            }
            this.transport = connectTransport(request, protocol, waitTime, excludedTransports);

            // Thrown inside the try, so it goes through translateError like any other failure.
            if (this.transport == null) {
                throw new RoutingException(1);
            }

            if (channelIdx != -1 && this.transport instanceof WhisperLinkTransport) {
                ((WhisperLinkTransport) this.transport).setChannelIndex(channelIdx);
            }
            // When a cached client is found, the block below is skipped, including transport.j()
            // and the factory call.
            this.client = getCacheClient();
            if (this.client == null) {
                if (telemetryEnabled) {
                    Log2.recordMetric(null,
                            String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceKey, channel),
                            Log2.Metrics.Action.START_TIMER, 0.0);
                }
                this.transport.open();

                /*
                 * For a WhisperLink transport the primary client uses the transport's protocol and a
                 * secondary client is created when the transport provides a secondary protocol.
                 */
                if (this.transport instanceof WhisperLinkTransport) {
                    WhisperLinkTransport clientTransport = (WhisperLinkTransport) this.transport;
                    this.client = this.getClientFactory().getClient(clientTransport.getProtocol());
                    this.secondaryClient = extractSecondaryClient(clientTransport);
                } else {
                    this.client = this.getClientFactory().getClient(WhisperLinkUtil.createBinaryProtocol(this.transport));
                }
                if (telemetryEnabled) {
                    Log2.recordMetric(null,
                            String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceKey, channel),
                            Log2.Metrics.Action.STOP_TIMER, 0.0);
                }
            }
        } catch (Exception e) {
            Log2.logException(TAG, "Exception in connection:" + e.getMessage(), e);
            if (telemetryEnabled) {
                // This also runs when the timer above was never started, for example when the
                // transport failed to open.
                Log2.recordMetric(null,
                        String.format("%s%s_%s", "CONNECTION_SETUP_TIME_", serviceKey, channel),
                        Log2.Metrics.Action.REMOVE_TIMER, 0.0);
            }

            // Order matters. translateError throws for recognised patterns first.
            // handleResponseError always throws for a WhisperLinkTransport. The final throw is
            // reached only for other transports or a null one.
            translateError(e);
            /*
             * Errors reported in the transport response either allow a retry or are rethrown.
             */
            handleResponseError(this.transport, protocol, e);
            throw new RoutingException(-1, "Unknown error: " + e.getClass().toString() + ":"
                    + e.getMessage());
        }
        // Only a null from the client factory reaches this check, because a missing cached client
        // leads to the factory call.
        if (this.client == null) {
            throw new RoutingException(-1, "Connection client is null");
        }
        return this.client;
    }

    /*
     * Opens the transport for the request and remembers the channel it uses.
     *
     */
    private org.apache.thrift.transport.TTransport connectTransport(ConnectionRequest request, String protocol, int waitTime, Set excludedTransports) {
        TransportManager.TransportResult result = getServiceRegistry().openDefaultTransport(request.getDevice(),
                request.getDescription(), request.getChannelName(), protocol, waitTime, request.getConfig(),
                excludedTransports);
        // Updated even when the transport is null, so failure metrics and exclusion use the
        // channel the manager reported.
        this.channel = result.channel;
        return result.transport;
    }

    synchronized ConnectionRequest createRequest(String channel, ConnectionConfig config) {
        ConnectionConfig tempConfig = config;
        if(WhisperLinkUtil.isCallbackDescription(description)) {
            /*
             * ConnectionConfig is not used for callback connections.
             */
            tempConfig = null;
        }
        return new ConnectionRequest(device, description, channel, tempConfig);
    }

    synchronized org.apache.thrift.TServiceClientFactory getClientFactory() {
        return clientFactory;
    }

    /*
     *  Translates errors that can be returned from the call stack to the correct
     *  ConnectionErrorCode
     */
    void translateError(Exception e) throws RoutingException {
        // Checks run in this order and the first match throws. When none match, the method returns
        // normally and the caller goes on to handleResponseError.
        if (isNoRouteError(e)) {
            throw new RoutingException(1, e);
        }

        if (isUnreachableError(e)) {
            Log2.debug(TAG, "Return ERROR_DEVICE_UNREACHABLE");
            throw new RoutingException(2, e);
        }

        // The connection is to the local device if the device is null or matches the local device.
        if (isNoDeviceError(e)) {
            // Only org.apache.thrift.transport.TTransportException on a local or null device gets here. Refused callback connections
            // become 1006, and everything else here becomes 1011.
            if (isConnectionRefused(e)) {
                throw new RoutingException(1006, e);
            }
            throw new RoutingException(1011, e);
        }
        /*
         * Socket read or write timeouts with a remote device.
         */
        if (isRetriableTransportError(e)) {
            throw new RoutingException(1012, e);
        }
    }

    /*
     *  Tries to extract the error code from the underlying connection response.
     *  If it can be extracted, it will either throw a connection exception or throw a
     *  RetryableException that allows the connect process to retry
     */
    void handleResponseError(org.apache.thrift.transport.TTransport transport, String protocol, Exception e)
            throws RetryableException, RoutingException {
        // Returning without a throw lets connectOnce fall through to its generic
        // RoutingException(-1).
        if (!(transport instanceof WhisperLinkTransport)) {
            return;
        }
        WhisperLinkTransport clientTransport = (WhisperLinkTransport)transport;

        int error = getResponseCode(clientTransport);
        // wrapError always throws, so the code below runs only with a response code other than -1.
        if (error == -1) {
            wrapError(e);
        }

        RoutingException connError = WhisperLinkTransport.createException(error);
        boolean performRetry = shouldRetry(clientTransport, protocol, error);
        Log2.debug(TAG, "Error code obtained from response=" + error + ", performRetry=" +
                performRetry);
        if (performRetry) {
            throw new RetryableException("Connection retry is possible", connError);
        }
        throw connError;
    }

    /*
     *  Throws a ConnectionException wrapping the cause exception
     */
    void wrapError(Exception e) throws RoutingException {
        // An existing RoutingException is kept unless its code is 0. A 0 value and every other
        // exception become -1.
        if (e instanceof RoutingException &&
                ((RoutingException)e).getCode() != 0) {
            throw (RoutingException)e;
        }
        RoutingException connError = new RoutingException(-1, e);
        throw connError;
    }

    /**
     * This method determines if the given ConnectionError should result in the connection attempt failing over to an
     * alternative transport
     * @param e error to evaluate
     * @return
     *  Returns true if we recommend the connection attempt gets tried over a different transport.
     */
    boolean shouldFailOver(RoutingException e) {
        // These match the numbers translateError passes for unreachable (2) and remote transport
        // errors (1012). Any other value is not failed over.
        return (e.getCode() == 2
                || e.getCode() == 1012);
    }

    /*
     * Returns the error code and returns -1 in case of failure
     */
    int getResponseCode(WhisperLinkTransport transport) {
        // Stays -1 when the transport throws org.apache.thrift.transport.TTransportException or itself returns -1.
        int code = -1;
        try {
            code = transport.getResponseCode();
            Log2.debug(TAG, "Error code obtained from response :" + code);
        } catch (org.apache.thrift.transport.TTransportException e1) {
            Log2.warn(TAG, "ErrorType: " + e1.getType() + " " + e1);
        }
        if (code == -1) {
            Log2.error(
                    TAG,
                    "Could not get response code for connection failure to :" + this.description + ": on device :"
                            + WhisperLinkUtil.deviceSummary(device));
        }
        return code;
    }

    /**
     * @return Get instance of the transport manager
     */
    TransportManager getServiceRegistry() {
        return TransportManager.getInstance();
    }

    /**
     * Check if the protocol is valid.
     */
    boolean isValidProtocol(String protocol) {
        return WhisperLinkUtil.isSupportedProtocol(protocol);
    }

    /**
     * If the error returned by the transport is 501, it extracts the available protocols from the response and picks a
     * new one. If no new protocol can be picked, no retry is performed.
     *
     * If the error returned by transport is 401, the authentication failure is handled for the device.
     *
     * If transport response is 505, then, we call pingService() to check symmetric channel, if succeeds, return true.
     *
     */
    synchronized boolean shouldRetry(WhisperLinkTransport transport, String originalProtocol, int error) {
        boolean performRetry = false;
        switch (error) {
            case 501: {
                // A comma-separated list. pickAlternateProtocol takes the first supported entry
                // that differs from the current protocol.
                String response = transport.getResponseHeader("x-amzn-avail-prots");
                Log2.info(TAG, "supported headers :" + response);
                String newProtocol = pickAlternateProtocol(response);
                if (!StringUtil.isEmpty(newProtocol)) {
                    Log2.info(TAG, "Specified protocol " + originalProtocol
                            + " is not supported, attempting connection again with new protocol: " + newProtocol);
                    // Setting the field is what makes the next connectOnce use the new protocol.
                    this.protocol = newProtocol;
                    performRetry = true;
                }
                break;
            }
            case 401:
                Log2.info(TAG,
                        "Unable to authenticate with other device, clearing tokens and retrying (once).");
                // initialize stores a local device as null, so only a remote device can reach
                // this.
                if (device != null) {
                    clearAuthTokens(device);
                    performRetry = true;
                }
                break;
            case 505:
                if (device != null) {
                    Log2.info(TAG,
                            "Service requires symmetric discovery but the local device is unknown on destination device");
                    // A retry happens only if the ping succeeds. getChannel is the channel of the
                    // failed attempt.
                    performRetry = ConnectionChecker.pingService(device, getChannel());
                }
                Log2.debug(TAG, "Error code is not recognized, code=" + error);
                break;
            default:
                Log2.debug(TAG, "Error code is not recognized, code=" + error);
                performRetry = false;  // any other error code should not be retried
        }
        return performRetry;
    }

    /**
     * Invoked when authentication with the given device fails.
     */
    void clearAuthTokens(Device device) {
        if (ServiceLocator.getInstance().hasService(SecurityProvider.class)) {
            ServiceLocator.getInstance().getService(SecurityProvider.class);
            device.getUuid();
            throw null;
        }
    }

    /**
     * Checks the given error to see if it indicates a network error.
     * @param e exception generated from call to server
     * @return true if the error message contains one of the network error codes
     */
    private boolean isUnreachableError(Exception e) {
        String message = e.getMessage();

        if (message != null) {
            for (String error : networkErrorCodes) {
                // A plain substring test, so a code anywhere in the message counts.
                if (message.contains(error)) {
                    Log2.warn(TAG, "Could not reach service." + this.description + "On device :"
                            + WhisperLinkUtil.deviceSummary(this.device) + ". Error code :" + error);
                    Log2.debug(TAG, "Message :" + message);
                    if (telemetryEnabled) {
                        Log2.recordMetric(null,
                                String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                                        error, serviceKey, channel),
                                Log2.Metrics.Action.COUNTER, 1.0);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isNoRouteError(Exception e) {
        if (e instanceof RoutingException &&
                ((RoutingException)e).getCode() == 1) {
            Log2.warn(TAG, "No route to service :" + this.description + ": on device :"
                    + WhisperLinkUtil.deviceSummary(this.device));
            return true;
        }
        return false;
    }

    boolean isNoDeviceError(Exception e) {
        // True only for org.apache.thrift.transport.TTransportException on a connection to the local device.
        return (this.device == null || WhisperLinkUtil.isLocalDevice(this.device))
                && e instanceof org.apache.thrift.transport.TTransportException;
    }


    boolean isRetriableTransportError(Exception e) {
        /*
         * Transport errors of type 1 or 3 with a remote device allow a failover.
         */
        boolean isRetriable = false;
        // The counterpart of isNoDeviceError: the same exception type on a remote device, limited
        // to a() values 1 and 3.
        if (this.device != null && !WhisperLinkUtil.isLocalDevice(this.device) &&
                e instanceof org.apache.thrift.transport.TTransportException) {
            org.apache.thrift.transport.TTransportException transportException =
                    (org.apache.thrift.transport.TTransportException) e;
            if (transportException.getType() == 1
                    || transportException.getType() == 3) {
                isRetriable = true;
            }

        }
        return isRetriable;
    }

    boolean isConnectionRefused(Exception e) {
        if (e instanceof org.apache.thrift.transport.TTransportException) {
            String message = e.getMessage();
            // All three must hold: a callback service, a local device, and the text "Connection
            // refused" in the message.
            if (WhisperLinkUtil.isCallbackDescription(description) &&
                    (this.device == null || WhisperLinkUtil.isLocalDevice(this.device)) &&
                            message != null && message.contains("Connection refused")) {
                return true;
            }
        }

        return false;
    }

    boolean isSocketTimeout(Exception e) {
        String message = e.getMessage();
        // Matches on the class name appearing in the message text, not on the exception type.
        return (!StringUtil.isEmpty(message) && message.contains("SocketTimeoutException"));
    }

    /*
     * Initializes the member variables.
     */
    private void initialize(Device device,
                            Description description,
                            org.apache.thrift.TServiceClientFactory clientFactory,
                            List channels) {

        this.client = null;
        this.transport = null;
        this.clientFactory = clientFactory;
        // A local device is stored as null, so every later device != null test means a remote
        // device.
        this.device = (device == null || WhisperLinkUtil.isLocalDevice(device)) ? null : device;
        this.description = description;
        /*
         * Set the channels to attempt the connection with. Default channel list will be set to null
         */
        if ((channels != null) && !channels.isEmpty()) {
            // Copied so that later changes to the caller's list do not affect the channel loop.
            this.channels = new ArrayList(channels);
        } else {
            this.channels = null;
        }

        // Callback connections are keyed by app id, since their metric names use serviceKey.
        this.serviceKey = WhisperLinkUtil.isCallbackDescription(description)
                ? ServiceLocator.getInstance().getAppId() : description.getSid();
        Log2.reset();
    }

    private boolean isNotEmpty(String prot) {
        return !(StringUtil.isEmpty(prot));
    }

    /*
     *  Picks the first supported protocol from the comma-separated list that differs
     *  from the current protocol.
     *  @return null if no such protocol is found
     */
    private String pickAlternateProtocol(String avails) {
        if (StringUtil.isEmpty(avails)) {
            return null;
        }
        String[] splits = avails.split(",");

        for (String sec : splits) {
            String trimmed = sec.trim();
            // Compares against the protocol field, which is the one just rejected. For example,
            // with protocol p1 and header "p1, p2", the result is p2 if p2 is supported.
            if(isValidProtocol(trimmed) && !trimmed.equals(protocol)) {
                return trimmed;
            }
        }

        return null;
    }

    /**
     * Throws unless retrying is allowed and fewer than 2 attempts were made.
     */
    private void checkRetry(boolean shouldRetry, int retryCount, RetryableException e)
            throws RoutingException {
        Log2.debug(TAG,
                "Attempts per channel :" + retryCount + ": channel :" + this.channel + ": should Retry :"
                        + shouldRetry);
        // retryCount 1 returns and allows one more attempt. Two or more, or shouldRetry false,
        // throws -1 wrapping the original error.
        if (shouldRetry && retryCount < 2) {
            return;
        } else {
            throw new RoutingException(-1, e.getError());
        }
    }

    private Object extractSecondaryClient(WhisperLinkTransport clientTransport) {
        org.apache.thrift.protocol.TProtocol serviceReceivedClient = clientTransport.getSecondaryProtocol();
        // The secondary client is non null only if the transport provides a secondary protocol
        if (serviceReceivedClient != null) {
            return getClientFactory().getClient(serviceReceivedClient);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Holds the values openDefaultTransport needs. config is null for callback connections.
     */
    static final class ConnectionRequest {
        private final Device device;
        private final Description description;
        private final String channelName;
        private final ConnectionConfig config;

        public ConnectionRequest(Device device, Description description, String channelName, ConnectionConfig config) {
            this.device = device;
            this.description = description;
            this.channelName = channelName;
            this.config = config;
        }

        public String getChannelName() {
            return channelName;
        }

        public Device getDevice() {
            return device;
        }

        public ConnectionConfig getConfig() {
            return config;
        }

        public Description getDescription() {
            return description;
        }
    }
}
