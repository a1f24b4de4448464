/*
 * Static helpers for a Thrift-based service discovery layer: they classify service ids and
 * descriptions, turn access-level and encryption bit flags into checks, pick Thrift protocols by
 * short name, and build device summaries for logs. Each device or description lookup opens a
 * registrar connection through openRegistrarConnection, makes one call, and closes the connection
 * in a finally block. Questions about the local device go through the ServiceLocator singleton and
 * answer false or null when it has no instance. Server pipelines are built by a chain in which
 * createDefaultServer and createServer fill in defaults before createServerBuilder collects the
 * non-null processors.
 */
package connection;

import app.context.ProcessingContext;
import app.discovery.AccessLevel;
import app.discovery.ConnectionFlags;
import app.discovery.Description;
import app.discovery.DescriptionFilter;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.DeviceServiceClient;
import app.discovery.Dictionary;
import app.discovery.EncryptionType;
import app.discovery.ExtendedInfo;
import app.discovery.RegistrarClient;
import app.discovery.RegistrarIface;
import app.discovery.Route;
import app.core.ServiceLocator;
import app.processing.DataProcessor;
import app.processing.Pipeline;
import app.processing.Processor;
import app.services.ServiceType;
import app.transport.HttpRequestTransport;
import app.transport.HttpResponseTransport;
import app.transport.WhisperLinkTransport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

/**
 * Abstract and made only of static members, so it is used without creating instances.
 */
public abstract class WhisperLinkUtil {
    /**
     * Short protocol names accepted by isSupportedProtocol and mapped to Thrift protocols by
     * getProtocolForName; the simple JSON name is recognized only so that it can be logged as
     * unsupported.
     */
    public static final String COMPACT_PROTOCOL_NAME = "cp";
    /**
     * Priority that createDefaultServer passes to createServer.
     */
    public static final int DEFAULT_GATEWAY_PRIORITY = 10;
    public static final String DEVICE_MANAGER_SID = "amzn.dmgr";
    public static final String INET_TRANSPORT_TAG = "inet";
    public static final String JSON_PROTOCOL_NAME = "jp";
    public static final String BINARY_PROTOCOL_NAME = "bp";
    public static final String REGISTRAR_RPC_SID = "amzn.reg";
    public static final String SIMPLE_JSON_PROTOCOL_NAME = "sjp";

    /**
     * Rejects a WhisperLinkTransport with a TException, so connection headers are read and written
     * on the underlying base transport; any other transport is wrapped in an HttpRequestTransport.
     */
    public static TProtocol createConnectionHeaderProtocol(TTransport transport) throws TException {
        if (transport instanceof WhisperLinkTransport) {
            throw new TException("Must use base layer transport for reading and writing connection headers");
        } else {
            return new HttpRequestTransport(transport);
        }
    }

    /**
     * Same check as createConnectionHeaderProtocol, but the base transport is wrapped for response
     * headers.
     */
    public static TProtocol createResponseHeaderProtocol(TTransport transport) throws TException {
        if (transport instanceof WhisperLinkTransport) {
            throw new TException("Must use base layer transport for reading and writing response headers");
        } else {
            return new HttpResponseTransport(transport);
        }
    }

    /**
     * A null description is not a callback; otherwise only its sid decides.
     */
    public static boolean isCallbackDescription(Description description) {
        return description != null ? isCallbackSid(description.getSid()) : false;
    }

    /**
     * True only for a non-empty sid that starts with "wlink_cb_" or "cb_"; null or empty gives
     * false.
     */
    public static boolean isCallbackSid(String sid) {
        return (StringUtil.isEmpty(sid) || (!sid.startsWith("wlink_cb_") && !sid.startsWith("cb_"))) ? false : true;
    }

    public static boolean isDeviceManagerDescription(Description description) {
        return description != null ? isDeviceManagerSid(description.sid) : false;
    }

    /**
     * Builds a fresh device manager description only to read its sid; a null sid yields false
     * because String.equals(null) is false.
     */
    public static boolean isDeviceManagerSid(String sid) {
        return getDeviceManagerDescription().getSid().equals(sid);
    }

    /**
     * False when no ServiceLocator instance exists; otherwise the locator decides.
     */
    public static boolean isLocalDevice(Device device) {
        ServiceLocator deviceRegistry = ServiceLocator.getInstance();
        return deviceRegistry != null ? deviceRegistry.isLocal(device) : false;
    }

    /**
     * False for null or empty input, and also when getLocalUuid returns null because no
     * ServiceLocator exists.
     */
    public static boolean isLocalUuid(String uuid) {
        if (StringUtil.isEmpty(uuid)) {
            return false;
        }
        return uuid.equals(getLocalUuid());
    }

    public static boolean isSupportedProtocol(String name) {
        if (BINARY_PROTOCOL_NAME.equals(name)) {
            return true;
        }
        if (COMPACT_PROTOCOL_NAME.equals(name)) {
            return true;
        }
        if (JSON_PROTOCOL_NAME.equals(name)) {
            return true;
        }
        // The simple JSON name is recognized but still rejected after a debug log, so
        // getProtocolForName returns null for it.
        if (SIMPLE_JSON_PROTOCOL_NAME.equals(name)) {
            Log2.debug("WhisperLinkUtil", "Error, this version of Thrift does not support reading TSimpleJSONProtocol correctly");
        }
        return false;
    }

    /**
     * True only for a non-null description whose sid is non-empty and not a callback sid, so
     * service and callback descriptions never overlap.
     */
    public static boolean isServiceDescription(Description description) {
        boolean z = false;
        if (description == null) {
            return false;
        }
        String sid = description.getSid();
        if (!(StringUtil.isEmpty(sid) || isCallbackSid(sid))) {
            z = true;
        }
        return z;
    }

    /**
     * False when the level matches LOCAL or HIDDEN, true otherwise.
     */
    public static boolean isRemotelyVisible(int accessLevel) {
        return !BitFlagsKt.matchesAny(accessLevel, new AccessLevel[]{AccessLevel.LOCAL, AccessLevel.HIDDEN});
    }

    /**
     * Compares a caller trust level, such as the 0, 1000 or 1337 from getTrustLevel, with the
     * number getRequiredAccessLevel derives from the description.
     */
    public static boolean isAccessAllowed(Description description, int i) {
        int intValue = getRequiredAccessLevel(description).intValue();
        // This case is what admits a level-0 caller to guest services, since the general rule
        // would give 100 <= 0, which is false. Example: a GUEST service needs 100, and a caller at
        // 0 is allowed; a FAMILY service needs 1000, so a caller at 0 fails and one at 1000
        // passes.
        if (i == 0 && (intValue == 0 || intValue == 100)) {
            return true;
        }
        return intValue <= i;
    }

    public static String printDevice(Device device) {
        return deviceSummary(device);
    }

    public static String printDeviceWithRoutes(Device device) {
        return deviceSummaryWithRoutes(device);
    }

    /**
     * Throws IllegalArgumentException before any connection is opened if the filter names no
     * device. If opening the connection throws, serviceConnection stays null and the close is
     * skipped.
     */
    public static Description findDescription(DescriptionFilter descriptionFilter) {
        if (descriptionFilter.getDevice() == null) {
            throw new IllegalArgumentException("Filter must specify device for description lookup");
        }
        List list = null;
        ServiceConnection serviceConnection = null;
        try {
            serviceConnection = openRegistrarConnection();
            list = ((RegistrarIface) serviceConnection.getClient()).getFilteredServices(descriptionFilter);
        } catch (TException e) {
            Log2.error("WhisperLinkUtil", "Failed to get Registrar Connection in description lookup", e);
        } finally {
            if (serviceConnection != null) {
                serviceConnection.close();
            }
        }
        // Only an exact single match is returned; no match, several matches or a failed registrar
        // call all give null.
        if (list != null && list.size() == 1) {
            return (Description) list.get(0);
        }
        return null;
    }

    /**
     * Replaces the callback's device with the registrar's current object for the same uuid; if the
     * registrar has no such device, or the lookup fails, the callback is left as it was.
     */
    public static void refreshDeviceCallback(DeviceCallback deviceCallback) {
        Device foundDevice = findDeviceByUuid(deviceCallback.device.getUuid());
        if (foundDevice == null) {
            Log2.warn("WhisperLinkUtil", "Cannot refresh device " + deviceSummary(deviceCallback.device) + " as it is not present in Registrar.");
            return;
        }
        deviceCallback.setDevice(foundDevice);
    }

    public static boolean isHighBandwidth(int flags) {
        return BitFlagsKt.matches(flags, ConnectionFlags.HIGH_BANDWIDTH);
    }

    /** Direct application connections are let through only to services with the APPLICATION bit. */
    public static boolean isSpecialAccess(int flags) {
        return BitFlagsKt.matches(flags, AccessLevel.APPLICATION);
    }

    /**
     * True if any of FAMILY, ACCOUNT or GUEST is set; these are the same bits
     * getRequiredAccessLevel turns into numeric levels.
     */
    public static boolean isRestrictedAccess(int accessLevel) {
        return BitFlagsKt.matchesAny(accessLevel, new AccessLevel[]{AccessLevel.FAMILY, AccessLevel.ACCOUNT, AccessLevel.GUEST});
    }

    public static boolean requiresInternalEncryption(int security) {
        return BitFlagsKt.matches(security, EncryptionType.INTERNAL_ENCRYPTION);
    }

    /**
     * Limit is 1024 characters. Example: a 1500-character string keeps its first 1024 and logs a
     * warning under the caller's tag.
     */
    public static String truncateAppData(String appData, String tag) {
        // Null and empty values come back unchanged, as does anything at or under the limit.
        if (StringUtil.isEmpty(appData) || appData.length() <= 1024) {
            return appData;
        }
        Log2.warn(tag, String.format("AppData too long, truncating to supported length %d", 1024));
        return appData.substring(0, 1024);
    }

    /**
     * Copies the non-null processors, in array order, into the builder's list and sets the
     * priority and name; null entries are skipped without a log.
     */
    public static Pipeline.Builder createServerBuilder(String name, Processor[] processors, int priority, ProcessingContext processingContext) {
        List<DataProcessor> arrayList = new ArrayList<>();
        int length = processors.length;
        int i2 = 0;
        while (i2 < length) {
            DataProcessor dataProcessor = processors[i2];
            if (dataProcessor != null) {
                arrayList.add(dataProcessor);
                Log2.debug("WhisperLinkUtil", "Adding processor to WPServer :" + dataProcessor + ": is data provider :" + dataProcessor.isDataProvider());
            }
            i2++;
        }
        if (ServiceLocator.getInstance().hasService(ServiceType.class)) {
            ServiceLocator.getInstance().getService(ServiceType.class);
        }
        return new Pipeline.Builder(arrayList).withPriority(priority).withName(name);
    }

    /**
     * Checks reachability: builds an unconnected device manager connection for the device, tries
     * to connect on the named channel within waitTime, and reports whether a connection came back.
     */
    public static boolean canConnectToDeviceManager(Device device, String channelName, int waitTime) {
        Description description = getDeviceManagerDescription();
        DeviceServiceClient.ClientFactory clientFactory = new DeviceServiceClient.ClientFactory();
        ServiceConnection serviceConnection = new ServiceConnection(device, description, clientFactory, false);
        // The finally block closes the connection on every exit: a null result, a TException, and
        // success.
        try {
            if (serviceConnection.connect(channelName, null, waitTime) == null) {
                return false;
            }
        } catch (TException e) {
            Log2.warn("WhisperLinkUtil", "cannot connect to DeviceManager of device: " + deviceSummary(device));
            return false;
        } finally {
            serviceConnection.close();
        }
        return true;
    }

    public static boolean requiresExternalEncryption(int security) {
        return BitFlagsKt.matches(security, EncryptionType.EXTERNAL_ENCRYPTION);
    }

    /**
     * Returns null for null, empty or unsupported names, including the simple JSON name; otherwise
     * it returns a new Thrift protocol of the named kind over the given transport.
     */
    public static TProtocol getProtocolForName(String name, TTransport transport) {
        if (StringUtil.isEmpty(name) || !isSupportedProtocol(name)) {
            return null;
        }
        if (BINARY_PROTOCOL_NAME.equals(name)) {
            return new TBinaryProtocol(transport);
        }
        if (COMPACT_PROTOCOL_NAME.equals(name)) {
            return new TCompactProtocol(transport);
        }
        if (JSON_PROTOCOL_NAME.equals(name)) {
            return new TJSONProtocol(transport);
        }
        return null;
    }

    /**
     * Delegates with a null context; createDefaultServer in turn calls this with a null name and
     * DEFAULT_GATEWAY_PRIORITY.
     */
    public static Pipeline createServer(String name, Processor[] processors, int priority) {
        return createServerWithContext(name, processors, priority, null);
    }

    public static Pipeline createServerWithContext(String name, Processor[] processors, int priority, ProcessingContext processingContext) {
        return new Pipeline(createServerBuilder(name, processors, priority, processingContext));
    }

    public static Pipeline createDefaultServer(Processor[] processors) {
        return createServer(null, processors, DEFAULT_GATEWAY_PRIORITY);
    }

    // For callback sids returns the part after the last underscore; "cb_" sids yield null.
    public static String extractCallbackSid(String sid) {
        // Non-callback sids, including null and empty ones, come back unchanged. Example:
        // "wlink_cb_abc" gives "abc".
        if (!isCallbackSid(sid)) {
            return sid;
        }
        if (StringUtil.isEmpty(sid) || !sid.startsWith("cb_")) {
            int lastIndexOf = sid.lastIndexOf("_");
            if (lastIndexOf > 0) {
                return sid.substring(lastIndexOf + 1);
            }
            return null;
        }
        return null;
    }

    /**
     * Walks extended info, then capabilities, then their entries; a null at any level, or an empty
     * value under the device type key, gives null.
     */
    public static String getDeviceType(Device device) {
        ExtendedInfo exInfo = device.getExInfo();
        if (exInfo == null) {
            return null;
        }
        Dictionary capabilities = exInfo.getCapabilities();
        if (capabilities == null) {
            return null;
        }
        Map entries = capabilities.getEntries();
        if (entries == null) {
            return null;
        }
        String deviceType = (String) entries.get("dev.amazon.device.type");
        return StringUtil.isEmpty(deviceType) ? null : deviceType;
    }

    public static TProtocol createBinaryProtocol(TTransport transport) {
        return new TBinaryProtocol(transport);
    }

    /**
     * A null or empty uuid returns null without opening a registrar connection. A TException from
     * opening the connection or from the lookup is logged and also gives null, and the connection
     * is closed whenever it was opened.
     */
    public static Device findDeviceByUuid(String uuid) {
        if (StringUtil.isEmpty(uuid)) {
            return null;
        }
        Device device = null;
        ServiceConnection serviceConnection = null;
        try {
            serviceConnection = openRegistrarConnection();
            device = lookupDevice(uuid, (RegistrarIface) serviceConnection.getClient());
        } catch (TException e) {
            Log2.warn("WhisperLinkUtil", "Cannot obtain device object from Registrar, uuid=" + uuid);
        } finally {
            if (serviceConnection != null) {
                serviceConnection.close();
            }
        }
        return device;
    }

    /**
     * Package-private single registrar call used by findDeviceByUuid, which handles its
     * TException.
     */
    static Device lookupDevice(String uuid, RegistrarIface registrarRpc) throws TException {
        return registrarRpc.getDevice(uuid);
    }

    /**
     * Only constructs the connection, without connecting, and limits it to the inet transport tag.
     */
    public static ServiceConnection createDeviceManagerConnection(Device device) {
        List arrayList = new ArrayList();
        arrayList.add(INET_TRANSPORT_TAG);
        return new ServiceConnection(device, getDeviceManagerDescription(), new DeviceServiceClient.ClientFactory(), arrayList);
    }

    /**
     * Returns a new description on every call, allowing all access levels, with both version and
     * minimum supported version set to 2.
     */
    public static Description getDeviceManagerDescription() {
        Description description = new Description();
        description.sid = DEVICE_MANAGER_SID;
        description.accessLevel = AccessLevel.ALL.getValue();
        description.setVersion((short) 2);
        description.setMinSupportedVersion((short) 2);
        return description;
    }

    public static String deviceCallbackSummary(DeviceCallback deviceCallback) {
        return deviceCallback == null ? "[devicecb=null]" : new StringBuffer("[devicecb: device=").append(deviceSummary(deviceCallback.getDevice())).append(", cb=").append(deviceCallback.getCallbackService()).append(", channel=").append(deviceCallback.getCommChannelId()).append(", connInfo=").append(deviceCallback.getConnInfo()).append("]").toString();
    }

    /**
     * Output looks like "[device: local=false, uuid=U]", and isLocalDevice is checked on every
     * call.
     */
    public static String deviceSummary(Device device) {
        return device == null ? "[device=null]" : "[device: local=" + isLocalDevice(device) + ", uuid=" + device.getUuid() + "]";
    }

    public static String deviceSummaryWithRoutes(Device device) {
        if (device == null) {
            return "[device=null]";
        }
        // Starts from deviceSummary's text and deletes its closing bracket so the routes go inside
        // it, giving for example "[device: local=false, uuid=U, routes={...}]".
        StringBuffer stringBuffer = new StringBuffer(deviceSummary(device));
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        // routesToString unsets the inet route's URI on the map it receives, and here that map
        // comes from device.deepCopy() rather than from the device that was passed in.
        return stringBuffer.append(", routes=").append(routesToString(device.deepCopy().getRoutes())).append("]").toString();
    }

    /**
     * Compares the device with the local device obtained from getLocalDevice(true).
     */
    public static int getTrustLevelToLocalDevice(Device device) {
        return getTrustLevel(device, getLocalDevice(true));
    }

    // 1337 for the local device or a shared account, 1000 for a shared family, otherwise 0.
    public static int getTrustLevel(Device device, Device localDevice) {
        if (isLocalDevice(device)) {
            return 1337;
        }
        String accountHint = localDevice.getAccountHint();
        String familyHint = localDevice.getFamilyHint();
        // A matching account hint is checked first and wins over the family hint. Example: account
        // hints "a1" and "a2" differ and both family hints are "f", giving 1000. A null local
        // account hint goes straight to the family comparison.
        if (accountHint == null || !accountHint.equals(device.getAccountHint())) {
            return (familyHint == null || !familyHint.equals(device.getFamilyHint())) ? 0 : 1000;
        } else {
            return 1337;
        }
    }

    /**
     * Null when ServiceLocator has no instance; otherwise the flag is passed on to the locator.
     */
    public static Device getLocalDevice(boolean copy) {
        ServiceLocator deviceRegistry = ServiceLocator.getInstance();
        return deviceRegistry != null ? deviceRegistry.getLocalDevice(copy) : null;
    }

    public static String getLocalUuid() {
        ServiceLocator deviceRegistry = ServiceLocator.getInstance();
        return deviceRegistry != null ? deviceRegistry.getLocalUuid() : null;
    }

    /**
     * A null map gives an empty string. When an inet route exists, its URI is unset on that same
     * map before printing, so the printed inet route has no URI.
     */
    private static String routesToString(Map<String, Route> map) {
        if (map == null) {
            return "";
        }
        if (!map.containsKey("inet")) {
            return map.toString();
        }
        map.get("inet").unsetUri();
        return map.toString();
    }

    /**
     * Checks GUEST, then FAMILY, then ACCOUNT, so the first matching bit decides: a level with
     * both the GUEST and ACCOUNT bits yields 100, not 1337. With none of them set the result is 0.
     * These numbers line up with getTrustLevel's 1000 and 1337 in isAccessAllowed.
     */
    public static Integer getRequiredAccessLevel(Description description) {
        int accessLevel = description.getAccessLevel();
        if (BitFlagsKt.matches(accessLevel, AccessLevel.GUEST)) {
            return Integer.valueOf(100);
        }
        if (BitFlagsKt.matches(accessLevel, AccessLevel.FAMILY)) {
            return Integer.valueOf(1000);
        }
        if (BitFlagsKt.matches(accessLevel, AccessLevel.ACCOUNT)) {
            return Integer.valueOf(1337);
        }
        return Integer.valueOf(0);
    }

    /**
     * Returns an already connected registrar connection that the caller owns and must close, as
     * findDescription and findDeviceByUuid do in their finally blocks.
     */
    public static ServiceConnection openRegistrarConnection() throws TException {
        return createRegistrarConnection(true);
    }

    /**
     * With connect false the connection is only constructed, and the caller must connect it before
     * use.
     */
    public static ServiceConnection createRegistrarConnection(boolean connect) throws TException {
        ServiceConnection serviceConnection = new ServiceConnection(getRegistrarDescription(), new RegistrarClient.Factory());
        if (connect) {
            serviceConnection.connect();
        }
        return serviceConnection;
    }

    /**
     * Returns a new description on every call, with the registrar sid, access level 3 and version
     * 1; unlike the device manager description it sets no minimum supported version.
     */
    public static Description getRegistrarDescription() {
        Description description = new Description();
        description.sid = REGISTRAR_RPC_SID;
        description.accessLevel = 3;
        description.version = (short) 1;
        return description;
    }
}
