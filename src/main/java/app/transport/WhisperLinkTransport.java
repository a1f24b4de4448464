package app.transport;

import app.core.ServiceLocator;
import app.discovery.Description;
import app.discovery.Device;
import app.routing.RoutingException;
import connection.ExplorerIds;
import connection.WhisperLinkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import session.SessionManager;

/**
 * The connection layer over a channel transport. Before any data, the client side writes an HTTP-like
 * request header ("POST /sid HTTP/1.1" with the calling device, protocol and connection id) and the
 * server side reads it. The service router answers with a status line: 200 once the connection is
 * bridged to the service (markHandled), else the status code set on refusal, written on close; a
 * service's own server transport (opened with priority) answers 200 at once. An internal hop (router
 * to local service) forwards the peer's header and waits for no answer.
 */
public class WhisperLinkTransport extends DelegatingTransport {
    private static final String PROTOCOL = "x-amzn-prot";
    private static final String DEVICE_UUID = "x-amzn-dev-uuid";
    private static final String DEVICE_NAME = "x-amzn-dev-name";
    private static final String DEVICE_TYPE = "x-amzn-dev-type";
    private static final String ACCOUNT_HINT = "x-amzn-acc-hint";
    private static final String ROUTE = "x-amzn-route";
    private static final String SERVICES_HASH = "x-amzn-svcs-hash";
    private static final String CONN_INFO_VERSION = "x-amzn-conn-ver";
    private static final String CONNECTION_ID = "x-amzn-conn-id";
    private static final String ASSOCIATED = "x-amzn-assoc";
    private static final String CHANNEL_INDEX = "x-amzn-chan-idx";
    private static final String DISCOVERABLE = "x-amzn-discoverable";
    private static final String INTERNAL = "x-amzn-internal";
    private static final String APP_PACKAGE = "x-amzn-app";
    private static final String AVAILABLE_PROTOCOLS = "x-amzn-avail-prots";

    private final boolean server;
    private final boolean internal;
    private final boolean reliable;
    private String channel;
    private String associatedId;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> responseHeaders = new HashMap<>();
    private int responseCode = -1;
    private int statusCode = 500;
    private int channelIndex = -1;
    private boolean headerDone;
    private boolean handled;
    private WhisperLinkTransport peer;
    private WhisperLinkTransport service;
    private TTransport associated;
    private TProtocol protocol;

    /** Server side: the header is read on open. */
    public WhisperLinkTransport(TTransport transport, String associatedId, String channel, boolean reliable) {
        super(transport);
        this.server = true;
        this.internal = false;
        this.associatedId = associatedId;
        this.channel = channel;
        this.reliable = reliable;
    }

    /** Internal hop from the service router to a local service; open forwards the attached peer's header. */
    public WhisperLinkTransport(TTransport transport, String associatedId, String channel, boolean reliable,
                                String serviceName, String deviceUuid, String protocol, String connectionId, boolean internal) {
        super(transport);
        this.server = false;
        this.internal = internal;
        this.associatedId = associatedId;
        this.channel = channel;
        this.reliable = reliable;
        put("sid", serviceName);
        put(DEVICE_UUID, deviceUuid);
        put(PROTOCOL, protocol);
        put(CONNECTION_ID, connectionId);
    }

    /** Client side to a service on a device; open writes the header and reads the router's answer. */
    public WhisperLinkTransport(TTransport transport, String associatedId, Description service, Device source,
                                Device target, String channel, String protocol, String servicesHash,
                                int connectionInfoVersion, String routeDescription, String accountHint, String deviceType) {
        this(transport, associatedId, channel, true, service.getSid(), source.getUuid(),
                protocol == null ? WhisperLinkUtil.BINARY_PROTOCOL_NAME : protocol,
                UUID.randomUUID().toString().substring(0, 8), false);
        put(DEVICE_NAME, source.getFriendlyName());
        put(DEVICE_TYPE, deviceType);
        put(ACCOUNT_HINT, accountHint);
        put(ROUTE, routeDescription);
        put(SERVICES_HASH, servicesHash);
        put(CONN_INFO_VERSION, String.valueOf(connectionInfoVersion));
        put(ASSOCIATED, associatedId);
        put(APP_PACKAGE, ServiceLocator.getInstance() == null ? null : ServiceLocator.getInstance().getPackageName());
    }

    private void put(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
    }

    /** A server side read happens on the thread that serves the call, which makes this its session. */
    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (server) {
            SessionManager.setCurrentSession(this);
        }
        return super.read(buf, off, len);
    }

    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        if (server) {
            SessionManager.setCurrentSession(this);
        }
        return super.readAll(buf, off, len);
    }

    /** The router's status code mapped to the error a failed connection reports. */
    public static RoutingException createException(int code) {
        return new RoutingException(code, "Connection refused, status=" + code);
    }

    @Override
    public void open() throws TTransportException {
        open(false);
    }

    public void open(boolean priority) throws TTransportException {
        if (!delegate.isOpen()) {
            delegate.open();
        }
        if (headerDone) {
            return;
        }
        headerDone = true;
        try {
            if (server) {
                readRequest();
                if (priority) {
                    // a service's own server transport: the connection is at its service already
                    markHandled();
                }
            } else {
                writeRequest();
                if (!internal) {
                    readResponse();
                    if (responseCode != 200) {
                        throw new TTransportException("Connection refused by the router, status=" + responseCode);
                    }
                }
            }
        } catch (TTransportException e) {
            throw e;
        } catch (TException e) {
            throw new TTransportException(e);
        }
    }

    private void writeRequest() throws TException {
        if (peer != null) {
            headers.putAll(peer.headers);
        }
        if (channelIndex != -1) {
            headers.put(CHANNEL_INDEX, String.valueOf(channelIndex));
        }
        if (internal) {
            headers.put(INTERNAL, "true");
        }
        StringBuilder sb = new StringBuilder("POST /").append(headers.get("sid")).append(" HTTP/1.1\r\n");
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (!e.getKey().equals("sid")) sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        new HttpRequestTransport(delegate).writeString(sb.append("\r\n").toString());
        delegate.flush();
    }

    private void readRequest() throws TException {
        String[] lines = new HttpRequestTransport(delegate).readString().split("\r\n");
        headers.put("sid", lines[0].split(" ")[1].substring(1));
        parseHeaders(lines, headers);
        handled = headers.containsKey(INTERNAL);
        if (headers.containsKey(CHANNEL_INDEX)) {
            channelIndex = Integer.parseInt(headers.get(CHANNEL_INDEX));
        }
        associatedId = headers.get(ASSOCIATED);
    }

    private void readResponse() throws TException {
        String[] lines = new HttpResponseTransport(delegate).readString().split("\r\n");
        responseCode = Integer.parseInt(lines[0].split(" ")[1]);
        parseHeaders(lines, responseHeaders);
    }

    private static void parseHeaders(String[] lines, Map<String, String> into) {
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                into.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
        }
    }

    private void writeResponse(int code) throws TException {
        String text = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\n";
        if (code == 501) {
            text += AVAILABLE_PROTOCOLS + ": " + WhisperLinkUtil.BINARY_PROTOCOL_NAME + ","
                    + WhisperLinkUtil.COMPACT_PROTOCOL_NAME + "," + WhisperLinkUtil.JSON_PROTOCOL_NAME + "\r\n";
        }
        new HttpResponseTransport(delegate).writeString(text + "\r\n");
        delegate.flush();
    }

    /** The connection is bridged to its service: answers the client with 200. */
    public void markHandled() throws TTransportException {
        if (!handled) {
            handled = true;
            try {
                writeResponse(200);
            } catch (TException e) {
                throw new TTransportException(e);
            }
        }
    }

    /** A refused server-side connection answers with its status code before it closes. */
    @Override
    public void close() {
        if (server && headerDone && !handled && delegate.isOpen()) {
            handled = true;
            try {
                writeResponse(statusCode);
            } catch (TException e) {
                // the client is gone; nothing to answer
            }
        }
        super.close();
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }

    /** The router's status code, -1 when no answer was read. */
    public int getResponseCode() throws TTransportException {
        return responseCode;
    }

    public String getResponseHeader(String name) {
        return responseHeaders.get(name.toLowerCase());
    }

    /** The protocol the header named, over this transport. */
    public TProtocol getProtocol() {
        if (protocol == null) {
            String name = headers.get(PROTOCOL);
            protocol = WhisperLinkUtil.getProtocolForName(name == null ? WhisperLinkUtil.BINARY_PROTOCOL_NAME : name, this);
        }
        return protocol;
    }

    /** The same protocol over the associated connection, once one is open; else null. */
    public TProtocol getSecondaryProtocol() {
        String name = headers.get(PROTOCOL);
        return associated == null ? null : WhisperLinkUtil.getProtocolForName(name == null ? WhisperLinkUtil.BINARY_PROTOCOL_NAME : name, associated);
    }

    public boolean hasAssociation() {
        return associatedId != null;
    }

    /** A connection on the associated channel back to the calling device's route. */
    public TTransport getAssociatedConnection() throws TTransportException {
        if (associated == null && associatedId != null) {
            associated = TransportManager.getInstance().createTransport(associatedId, headers.get(ROUTE));
        }
        return associated;
    }

    public void attachPeer(WhisperLinkTransport peer) {
        this.peer = peer;
    }

    public void attachService(WhisperLinkTransport service) {
        this.service = service;
    }

    public void setChannelIndex(int index) {
        this.channelIndex = index;
    }

    /** Asks the router to add the calling device to its device cache. */
    public void setDiscoverable(boolean discoverable) {
        if (discoverable) {
            headers.put(DISCOVERABLE, "true");
        } else {
            headers.remove(DISCOVERABLE);
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getServiceName() {
        return headers.get("sid");
    }

    public String getConnectionId() {
        return headers.get(CONNECTION_ID);
    }

    /** The package of the app that opened the connection, null where the header names none. */
    public String getPackageName() {
        return headers.get(APP_PACKAGE);
    }

    public String getDeviceUuid() {
        return headers.get(DEVICE_UUID);
    }

    /** A connection an app opened directly names no calling device. */
    public boolean isDirectAppConnection() {
        return getDeviceUuid() == null;
    }

    /** The calling device as its header describes it, with its route on this channel where the channel can read it. */
    public Device getDevice() {
        if (getDeviceUuid() == null) {
            return null;
        }
        Device device = new Device();
        device.setUuid(getDeviceUuid());
        device.setFriendlyName(headers.get(DEVICE_NAME));
        device.setAccountHint(headers.get(ACCOUNT_HINT));
        ServiceLocator locator = ServiceLocator.getInstance();
        ExternalChannelFactory factory = locator == null ? null : locator.getExternalFactory(channel);
        if (factory != null && headers.get(ROUTE) != null) {
            try {
                device.putRoute(channel, factory.getRoute(headers.get(ROUTE)));
            } catch (TTransportException e) {
                // the device stays without a route
            }
        }
        return device;
    }

    /** The explorer of this channel when the calling device asked to be discovered, else null. */
    public String getUpdateType() {
        return headers.containsKey(DISCOVERABLE) ? ExplorerIds.toServiceId(channel) : null;
    }
}
