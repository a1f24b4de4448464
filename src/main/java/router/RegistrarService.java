/*
 * Keeps the local registry of services and discovery callbacks, and serves the registrar interface
 * through the Thrift processor that createStub builds around this object. Services enter in
 * several ways: startable services through announceNewServices, system services through
 * registerSystemService, app registrations through registerService, and callback services through
 * registerCallback. Each live one becomes a ServiceEntry in activeServices keyed by sid, while the
 * service repository holds what discovery publishes. startAndWait launches a startable service on
 * demand and blocks on that service's monitor until registerService records it and calls
 * notifyAll. Explorer events are passed on to the registered DiscoveryRpc callbacks, and
 * announceDiscovery does nothing until startDiscovery has set started.
 */
package router;

import app.discovery.AccessLevel;
import app.discovery.ConnectionInfo;
import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DescriptionFilter;
import app.discovery.DeviceCallback;
import app.discovery.DiscoveryRpc;
import app.discovery.EncryptionType;
import app.discovery.RegistrarIface;
import app.discovery.RegistrarProcessor;
import app.discovery.StatusRpc;
import app.transport.InternalChannelFactory;
import app.transport.MemoryTransport;
import app.transport.SecurityProvider;
import app.transport.TransportManager;
import app.transport.WhisperLinkTransport;
import connection.BitFlagsKt;
import connection.DefaultFilter;
import connection.Dispatcher;
import connection.DeviceListener;
import connection.Log2;
import connection.ServiceConnection;
import connection.StringUtil;
import connection.WhisperLinkUtil;
import session.SessionManager;
import app.core.ServiceLocator;
import core.ServiceBase;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import filter.PackageFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Most public methods are the registrar RPC entry points, while the notify methods take events
 * about explorers and devices. State is split across several concurrent maps keyed by sid, and
 * each map has its own meaning. Code that changes registration must keep activeServices and the
 * service repository consistent with each other.
 */
public class RegistrarService extends ServiceBase implements RegistrarIface {
    private static final String TAG = "RegistrarService";

    private SearchScreenKt announcer = new SearchScreenKt();
    private PackageLauncher serviceRepository = new PackageLauncher();

    /**
     * Maps a sid to the StartableService that declared it. filterNewServices fills it, and
     * registerService, startAndWait and getAppId read it. stop does not clear it.
     */
    Map startableServices = new ConcurrentHashMap();
    /**
     * Maps StartableService.getServiceId() to the service, for the external list that
     * announceNewServices passes to cacheServices. Null entries in that list are skipped.
     */
    private Map pendingServices = new ConcurrentHashMap();

    /**
     * Maps a sid to the system service description recorded by registerSystemService.
     * validateNewService rejects these sids, and deregisterService refuses to remove them.
     */
    Map registeredServices = new ConcurrentHashMap();
    /**
     * Maps a sid to a description that an app registered through registerService without a
     * matching startable service. getServicesByDevice appends these for the local device, and
     * deregisterService removes them.
     */
    Map externalServices = new ConcurrentHashMap();

    /**
     * Maps a sid to a ServiceEntry for every service that is actually running or registered.
     * startAndWait polls this map to decide whether a launch has finished.
     */
    Map activeServices = new ConcurrentHashMap();

    /**
     * Holds the sids whose launch is in progress, so that concurrent startAndWait calls launch a
     * service only once. It is a plain HashSet, so every access synchronizes on the set itself.
     */
    private Set launchingServices = new HashSet();

    /**
     * Route names, filled by initSystemNames. shouldNotify uses them to decide whether a callback
     * may be told about a device.
     */
    private static final Set systemNames = new HashSet();
    private static Description systemDescription;
    /**
     * Template for callback service descriptions, with hidden access and version 1.
     * createCallbackDescription deep-copies it, so the shared template is never changed.
     */
    private static Description templateDescription;
    /**
     * The field order matters: callbackDispatcher is built from callbackRegistry, and
     * explorerManager is built from callbackDispatcher. Moving a line above the one it depends on
     * would pass null. The getTrackedInterfaces call runs during construction and returns
     * DiscoveryRpc and StatusRpc.
     */
    private DeviceTypeKt callbackRegistry = new DeviceTypeKt(getTrackedInterfaces());
    private GameHighlightsAdapter callbackDispatcher = new GameHighlightsAdapter(this, callbackRegistry);
    private ContactEmailKt explorerManager = new ContactEmailKt(this, callbackDispatcher);
    /**
     * Version number put into ConnectionInfo. buildDeviceInfo raises it each time the local device
     * record changes between calls.
     */
    private int requestSequence = 0;
    private Device lastDevice = null;
    /**
     * A single static client factory that serves two roles. It is passed to the callback registry
     * and invokeCallbacks, and it is also the lock object that nextCallbackId synchronizes on.
     */
    private static DiscoveryRpc.DiscoveryClient.DiscoveryClientFactory callbackLock = new DiscoveryRpc.DiscoveryClient.DiscoveryClientFactory();
    /**
     * Shared by all instances because it is static. Reads and increments happen only under the
     * callbackLock monitor, inside nextCallbackId.
     */
    private static volatile long callbackIdCounter = 0L;
    /**
     * Set by startDiscovery and cleared by stop. While it is false, announceDiscovery returns
     * without announcing.
     */
    private boolean started = false;

    /**
     * Value type of activeServices. isLocal is true when one of the owning apps is the caller
     * package at registration time, and getInternalChannel then prefers the caller's channel
     * factory.
     */
    static class ServiceEntry {
        Description description;
        boolean isLocal;
        String appId;
        List owningApps;

        public ServiceEntry(Description serviceDescription, List owningApps, boolean isLocal, String appId) {
            this.description = serviceDescription;
            this.owningApps = owningApps;
            this.isLocal = isLocal;
            this.appId = appId;
        }
    }

    static {
        // initTemplates must run before any instance calls createCallbackDescription, because
        // templateDescription is null until it has run.
        initTemplates();
        initSystemNames();
    }

    /**
     * Runs announceDiscovery later on the Dispatcher, so the caller does not wait for this
     * object's monitor, which announceDiscovery takes.
     */
    private void reAnnounce(final boolean forceAnnounce) {
        Dispatcher.submit("RegistrarService_reAnnounce", new Runnable() {
            @Override
            public void run() {
                RegistrarService.this.announceDiscovery(forceAnnounce);
            }
        });
    }

    /**
     * Same fan-out as invokeCallbacks, but each callback first passes through shouldNotify with
     * the target device uuid and service sid. Callbacks that fail the check are logged and
     * skipped.
     */
    private synchronized void dispatchCallbacks(Class iface, TServiceClientFactory clientFactory, ServiceConnection.ConnectionListener listener, String targetUuid, String reqSid) {
        for (DeviceCallback cb : this.callbackRegistry.getCallbacks(iface)) {
            if (shouldNotify(cb, targetUuid, reqSid)) {
                this.callbackRegistry.invokeCallback(cb, listener);
            } else {
                Log2.debug(TAG, "Registrar callback skipped, callback=" + WhisperLinkUtil.deviceCallbackSummary(cb) + " for device :" + targetUuid);
            }
        }
    }

    /**
     * Reports a service that an explorer has found. Every DiscoveryRpc callback is told, with no
     * per-callback filter. A null device or description is logged and dropped before any callback
     * runs.
     */
    private void invokeServiceAddedCallback(final Device localDevice, final Description description, final String explorerId) {
        if (localDevice == null || description == null) {
            Log2.error(TAG, "Invalid service input for invokeServiceAddedCallback. localDevice: " + (localDevice == null ? "nullDevice" : localDevice.uuid) + ", description : " + (description == null ? "nullDescription" : description.sid));
            return;
        }
        Log2.perf("RegistrarService", "RegistrarCallBack_ServiceAdded", "Perf Logging", Log2.EventType.Phase.START);
        // The listener is called once for each connected callback client. onResult casts the
        // client to the DiscoveryRpc handler and sends serviceAdded with the explorer id.
        invokeCallbacks(DiscoveryRpc.class, callbackLock, new ServiceConnection.ConnectionListener() {
            @Override
            public void onResult(Object obj) throws TException {
                notifyHandler((DiscoveryRpc.DiscoveryHandler) obj);
            }

            @Override
            public void onError(int errorCode) {
                Log2.error(RegistrarService.TAG, "Failed to connect to service added callback: " + errorCode);
            }

            public void notifyHandler(DiscoveryRpc.DiscoveryHandler client) throws TException {
                client.serviceAdded(localDevice, description, explorerId);
            }
        });
    }

    /**
     * Reports a lost service, but unlike the added case it goes through dispatchCallbacks.
     * Callbacks can therefore be skipped per target device by shouldNotify.
     */
    private void invokeServiceRemovedCallback(final Device localDevice, final Description description, final String explorerId) {
        if (localDevice == null || explorerId == null) {
            Log2.error(TAG, "Invalid service input for invokeServiceRemovedCallback. device: " + (localDevice == null ? "nullDevice" : localDevice.uuid) + ", description : " + (description == null ? "nullDescription" : description.sid));
            return;
        }
        Log2.perf("RegistrarService", "RegistrarCallBack_ServiceRemoved", "Perf Logging", Log2.EventType.Phase.START);
        ServiceConnection.ConnectionListener serviceRemovedListener = new ServiceConnection.ConnectionListener() {
            @Override
            public void onResult(Object obj) throws TException {
                notifyHandler((DiscoveryRpc.DiscoveryHandler) obj);
            }

            @Override
            public void onError(int errorCode) {
                Log2.error(RegistrarService.TAG, "Failed to connect to service removed callback: " + errorCode);
            }

            public void notifyHandler(DiscoveryRpc.DiscoveryHandler client) throws TException {
                client.serviceRemoved(localDevice, description, explorerId);
            }
        };
        // The sid passed here is what shouldNotify tests for its prefix, and the device uuid is
        // what isCallbackBlocked looks up.
        dispatchCallbacks(DiscoveryRpc.class, callbackLock, serviceRemovedListener, localDevice.getUuid(), description.getSid());
    }

    private boolean isPackageAllowed(String packageName) {
        PackageFilter filter = ServiceLocator.getInstance().getService(PackageFilter.class);
        // When no PackageFilter is registered in the ServiceLocator, every package is refused.
        return filter != null ? filter.isAllowed(packageName) : false;
    }

    private boolean hasStartableService(Description description) {
        return this.startableServices.containsKey(description.getSid());
    }

    private boolean hasRegisteredService(Description description) {
        return this.registeredServices.containsKey(description.getSid());
    }

    /**
     * Only services whose access level needs the security check are filtered by package. All
     * others are valid without any check.
     */
    private boolean isValidService(StartableService ss) {
        return requiresSecurity(ss.getDescription()) ? isPackageAllowed(ss.getAppId()) : true;
    }

    private void registerServiceEntry(List owningApps, Description description, String appId) {
        Log2.info(TAG, String.format("Registering service %s from package %s", description.getSid(), appId));
        // Overwrites any earlier entry with the same sid. A second registration of a sid therefore
        // replaces the owning apps and the appId.
        this.activeServices.put(description.getSid(), new ServiceEntry(description, owningApps, containsLocalApp(owningApps), appId));
    }

    private void removeServiceEntry(String serviceId) {
        this.serviceRepository.removeService(WhisperLinkUtil.getLocalUuid(), serviceId);
    }

    private boolean requiresSecurity(Description description) {
        return BitFlagsKt.matches(description.getAccessLevel(), AccessLevel.AMAZON);
    }

    /**
     * Compares each owning app with the ServiceLocator caller package. An empty list gives false.
     */
    private boolean containsLocalApp(List owningApps) {
        String localPackage = ServiceLocator.getInstance().getCallerPackage();
        for (String s : (List<String>) owningApps) {
            if (s.equals(localPackage)) {
                return true;
            }
        }
        return false;
    }

    private static void initSystemNames() {
        systemNames.add("inet");
        systemNames.add("cloud");
    }

    /**
     * Builds the system description and the callback template once, when the class loads.
     */
    private static void initTemplates() {
        systemDescription = WhisperLinkUtil.getRegistrarDescription();
        templateDescription = new Description();
        templateDescription.accessLevel = AccessLevel.HIDDEN.getValue();
        templateDescription.version = (short) 1;
    }

    /**
     * Sids without the prefix tested in isAmazonPackage are always allowed. For prefixed sids,
     * isCallbackBlocked decides: the callback is skipped when the target's latest device record
     * has an "inet" or "cloud" route.
     */
    private boolean shouldNotify(DeviceCallback callback, String targetUuid, String serviceId) {
        if (!isAmazonPackage(serviceId)) {
            return true;
        }
        return isCallbackBlocked(targetUuid, systemNames);
    }

    /**
     * Passes appData through the length limit in WhisperLinkUtil before an app-registered
     * description is stored.
     */
    private void setAppData(Description description) {
        description.appData = WhisperLinkUtil.truncateAppData(description.appData, "RegistrarService");
    }

    /**
     * The checks run in this order and the first failure throws. First a null description, then a
     * sid already held by a system service, then a sid in the callback namespace, and last a need
     * for security that no provider can meet.
     */
    private void validateNewService(Description description) throws TException {
        if (description == null) {
            throw new TException("Cannot register null service description");
        } else if (hasRegisteredService(description)) {
            throw new TException("Cannot register taken system service names. Service name :" + description.getSid());
        } else if (WhisperLinkUtil.isCallbackDescription(description)) {
            throw new TException("Cannot register service with callback name. Service name :" + description.getSid());
        } else if ((description.getSecurity() != EncryptionType.NO_ENCRYPTION.getValue() || (description.getAccessLevel() != AccessLevel.ALL.getValue() && description.getAccessLevel() != AccessLevel.HIDDEN.getValue() && description.getAccessLevel() != AccessLevel.LOCAL.getValue())) && !ServiceLocator.getInstance().hasService(SecurityProvider.class)) {
            throw new TException("Security not supported, cannot register service requiring Security");
        }
    }

    /**
     * Publishes the description in the service repository under a fresh local device record,
     * fetched with the false flag.
     */
    private void addToDiscovery(Description description) {
        this.serviceRepository.addService(description, WhisperLinkUtil.getLocalDevice(false));
    }

    /**
     * Fills pendingServices and nothing else. These services are neither validated nor added to
     * discovery here.
     */
    private void cacheServices(List services) {
        for (StartableService ss : (List<StartableService>) services) {
            if (ss != null) {
                this.pendingServices.put(ss.getServiceId(), ss);
            }
        }
    }

    /**
     * Returns only the descriptions that were actually added. announceNewServices uses that list
     * to decide whether to re-announce. A service that fails isValidService is logged and left out
     * of both startableServices and the repository.
     */
    private List filterNewServices(List services) {
        List addedServices = new ArrayList();
        for (StartableService ss : (List<StartableService>) services) {
            Description description = ss.getDescription();
            String sid = description.getSid();
            if (isValidService(ss)) {
                ServiceEntry servicePair = (ServiceEntry) this.activeServices.get(sid);
                // A reinstall is treated as new unless a live entry exists whose description
                // isEqualTo the new one. For example, a changed version or access level for a
                // running sid is published again.
                if (servicePair == null || !servicePair.description.isEqualTo(description)) {
                    Log2.info(TAG, String.format("Adding startable service %s from package %s", sid, ss.getAppId()));
                    this.startableServices.put(sid, ss);
                    addToDiscovery(description);
                    addedServices.add(description);
                } else {
                    Log2.debug(TAG, "Re-installing with no change, ignore, sid=" + sid);
                }
            } else {
                Log2.warn(TAG, String.format("Ignoring invalid service %s from package %s", sid, ss.getAppId()));
            }
        }
        return addedServices;
    }

    /**
     * Removes every live service whose sid contains sender as a substring. Callback sids end in
     * "_" plus the appId, so this catches an app's callbacks, but it matches anywhere in the sid.
     * Removing while iterating is allowed on a ConcurrentHashMap key set.
     */
    private void cleanupCallbacks(String sender) {
        for (String serviceId : (Set<String>) this.activeServices.keySet()) {
            if (serviceId.contains(sender)) {
                Log2.debug(TAG, "Cleaning up callback with id :" + serviceId);
                removeServiceById(serviceId);
            }
        }
    }

    /**
     * False when no app id can be found. Otherwise the current session's package, or the local
     * package, must equal the app that declared the startable service.
     */
    private boolean isCallerApp(StartableService service) {
        String callerAppId = getCurrentAppId();
        return callerAppId == null ? false : callerAppId.equals(service.getAppId());
    }

    /**
     * Returns the value before the increment, so ids start at 0 and go up by one per callback
     * service in this process.
     */
    private long nextCallbackId() {
        long idCount;
        synchronized (callbackLock) {
            idCount = callbackIdCounter;
            callbackIdCounter++;
        }
        return idCount;
    }

    private Description createCallbackDescription(String appId, int accessLevel, short version, int encryptionType) {
        Description desc = templateDescription.deepCopy();
        // The sid is "wlink_cb_", then the id, then "_" and the appId if one is given. For
        // example, id 7 with appId "pkg" gives "wlink_cb_7_pkg", and an empty appId gives
        // "wlink_cb_7".
        desc.setSid(new StringBuilder().append("wlink_cb_").append(nextCallbackId()).append(StringUtil.isEmpty(appId) ? "" : "_" + appId).toString());
        desc.setAccessLevel(accessLevel);
        desc.setVersion(version);
        desc.setSecurity(encryptionType);
        return desc;
    }

    /**
     * Inside an RPC session the caller is the session's package. Outside one, this process's own
     * package name is used.
     */
    private String getCurrentAppId() {
        WhisperLinkTransport clientSession = SessionManager.getCurrentSession();
        if (clientSession != null) {
            return clientSession.getPackageName();
        }
        return ServiceLocator.getInstance().getPackageName();
    }

    /**
     * The source device and the services hash describe this device. The destination is resolved
     * according to the API level.
     */
    private ConnectionInfo buildDeviceInfo(String targetUuid, TransportManager.ApiLevel apiLevel) throws TException {
        ConnectionInfo deviceInfo = new ConnectionInfo();
        Device localDevice = WhisperLinkUtil.getLocalDevice(true);
        // The sequence rises only when a previous device was recorded and differs from the current
        // one. For example, calls that see device records A, A, B give versions 0, 0, 1.
        if (!(this.lastDevice == null || this.lastDevice.deepEquals(localDevice))) {
            this.requestSequence++;
        }
        this.lastDevice = localDevice;
        deviceInfo.setConnectionInfoVersion(this.requestSequence);
        deviceInfo.setSource(localDevice);
        Device destDevice;
        // API_LEVEL1 resolves the destination through getDevice, which throws TException for an unknown
        // uuid. API_LEVEL2 uses the explorer manager's device cache. Any other level leaves the
        // destination null.
        switch (apiLevel) {
            case API_LEVEL1:
                destDevice = getDevice(targetUuid);
                break;
            case API_LEVEL2:
                destDevice = this.explorerManager.getDeviceCache().findDevice(targetUuid);
                if (destDevice == null) {
                    throw new TException("No device in DM2 with uuid=" + targetUuid);
                }
                break;
            default:
                destDevice = null;
                break;
        }
        deviceInfo.setDestination(destDevice);
        deviceInfo.setSourceServicesHash(this.serviceRepository.getServicesHash());
        return deviceInfo;
    }

    public GameHighlightsAdapter getCallbackDispatcher() {
        return this.callbackDispatcher;
    }

    /**
     * Creates a hidden-template callback service owned by preferredCommId and makes it live and
     * discoverable. The returned DeviceCallback carries the local device, the new description and
     * the comm channel id. deregisterCallback later removes it by that sid.
     */
    @Override
    public DeviceCallback registerCallback(String appId, String preferredCommId, int accessLevel, short version, int encryptionType) {
        List owningApps = new ArrayList();
        owningApps.add(preferredCommId);
        Description callbackService = createCallbackDescription(appId, accessLevel, version, encryptionType);
        // The ServiceEntry records the current caller's app id, while the sid embeds the appId
        // argument. The two can differ.
        registerServiceEntry(owningApps, callbackService, getCurrentAppId());
        addToDiscovery(callbackService);
        DeviceCallback result = new DeviceCallback(WhisperLinkUtil.getLocalDevice(true), callbackService);
        result.setCommChannelId(preferredCommId);
        return result;
    }

    /**
     * Returns null for a sid that is not live. Otherwise it picks a channel factory and opens a
     * client transport to the service.
     */
    public TTransport getInternalChannel(String sid, int requestedVersion) {
        ServiceEntry servicePair = (ServiceEntry) this.activeServices.get(sid);
        if (servicePair == null) {
            Log2.error(TAG, "Service Id is not registered :" + sid);
            return null;
        }
        TransportManager tr = TransportManager.getInstance();
        InternalChannelFactory transportFactory = null;
        // For a local service, the caller package's factory is tried first. If it has none, the
        // owning apps are searched.
        if (servicePair.isLocal) {
            String callerPackage = ServiceLocator.getInstance().getCallerPackage();
            transportFactory = tr.getInternalFactory(callerPackage);
            if (transportFactory == null) {
                transportFactory = null;
            }
        }
        if (transportFactory == null) {
            // The last owning app that has a factory wins
            for (String owner : (List<String>) servicePair.owningApps) {
                InternalChannelFactory ownerFactory = tr.getInternalFactory(owner);
                if (ownerFactory != null) {
                    transportFactory = ownerFactory;
                }
            }
        }
        Log2.debug(TAG, "Obtained internal channel :" + transportFactory.getId());
        TTransport transport = null;
        // The service's security value decides between a secure and a plain client transport.
        if (WhisperLinkUtil.requiresInternalEncryption(servicePair.description.getSecurity())) {
            transport = transportFactory.createSecureClientTransport(sid, 0);
        } else {
            transport = transportFactory.createClientTransport(sid, 0);
        }
        // In-memory transports are returned as they are. Any other transport is wrapped in the
        // session transport type before it is returned.
        if (!(transport == null || (transport instanceof MemoryTransport))) {
            Log2.debug(TAG, "Wrapping internal transport for: " + servicePair.description);
            boolean securityNeeded = WhisperLinkUtil.requiresExternalEncryption(servicePair.description.getSecurity());
            boolean hasProvider = ServiceLocator.getInstance().hasService(SecurityProvider.class);
            if (securityNeeded && hasProvider) {
                ServiceLocator.getInstance().getService(SecurityProvider.class);
                throw null;
            }
            transport = new WhisperLinkTransport(transport, null, null, true, null, null, null, null, true);
        }
        return transport;
    }

    /**
     * Looks up the sid among the local device's services in the repository.
     */
    public Description getServiceDescription(String sid) {
        Description desc = this.serviceRepository.findService(WhisperLinkUtil.getLocalUuid(), sid);
        if (desc != null) {
            return desc;
        }
        // Callers get a placeholder description with sid "SERVICE_UNKNOWN" instead of null.
        desc = new Description();
        desc.sid = "SERVICE_UNKNOWN";
        return desc;
    }

    /**
     * Synchronized on this, like dispatchCallbacks, so two fan-outs never interleave. Every
     * callback registered for iface receives the listener.
     */
    protected synchronized void invokeCallbacks(Class iface, TServiceClientFactory clientFactory, ServiceConnection.ConnectionListener listener) {
        Set<DeviceCallback> callbacks = this.callbackRegistry.getCallbacks(iface);
        Log2.debug(TAG, "Invoke callback, number of callbacks=" + callbacks.size());
        for (DeviceCallback cb : callbacks) {
            this.callbackRegistry.invokeCallback(cb, listener);
        }
    }

    @Override
    public List getAvailableExplorers() {
        return this.explorerManager.getExplorers();
    }

    @Override
    public void verifyConnectivity(List explorerList) {
        try {
            this.explorerManager.verifyConnectivity(explorerList);
        } catch (Exception e) {
            Log2.error(TAG, "Exception in Connectivity Verifier", e);
        }
    }

    /**
     * Prefix test on the given string. shouldNotify calls it with a service sid.
     */
    boolean isAmazonPackage(String packageName) {
        return packageName.startsWith("amzn.aiv");
    }

    /**
     * Looks up one sid on one device. The result has zero or one element, and a missing device in
     * the filter throws.
     */
    @Override
    public List getFilteredServices(DescriptionFilter sf) throws TException {
        Device device = sf.getDevice();
        if (device == null) {
            throw new TException("Device cannot be null");
        }
        List<Description> services = new ArrayList(1);
        String uuid = device.getUuid();
        Description service = this.serviceRepository.findService(uuid, sf.getSid());
        if (service != null) {
            services.add(service);
        } else {
            Log2.debug(TAG, "service can't be found on device=" + uuid + ", sid=" + sf.getSid());
        }
        return services;
    }

    @Override
    public ConnectionInfo getConnectionInfo2(String targetUuid) throws TException {
        return buildDeviceInfo(targetUuid, TransportManager.ApiLevel.API_LEVEL2);
    }

    // Returns false when the latest known device has a route named in the given set
    boolean isCallbackBlocked(String uuid, Set systemNames) {
        Device device = null;
        try {
            device = this.explorerManager.getLatestDevice(uuid);
        } catch (TException e) {
            Log2.warn(TAG, "Exception when attempting to get the latest device and invoke hacked callback :" + e.getMessage());
        }
        // A null device, which also happens when the lookup threw, or a device without routes
        // falls through to true.
        if (!(device == null || device.getRoutesSize() == 0)) {
            for (String route : (Set<String>) device.getRoutes().keySet()) {
                if (systemNames.contains(route)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void removeRegistrarListener(DeviceCallback callback) {
        removeCallbackListener(DiscoveryRpc.class, callback);
    }

    /**
     * The startable declaration takes precedence over the live entry. A sid found in neither
     * throws.
     */
    @Override
    public String getAppId(String sid) throws TException {
        StartableService ss = (StartableService) this.startableServices.get(sid);
        if (ss != null) {
            return ss.getAppId();
        }
        ServiceEntry servicePair = (ServiceEntry) this.activeServices.get(sid);
        if (servicePair != null) {
            return servicePair.appId;
        }
        throw new TException("Unable to get AppId for service: " + sid);
    }

    /**
     * Called when a consumer app starts up. It first drops the app's live callback services by sid
     * match, then removes its registered listeners from the callback registry.
     */
    @Override
    public void whisperlinkConsumerInit(String sender) {
        Log2.debug(TAG, "whisperlinkConsumerInit: " + sender);
        cleanupCallbacks(sender);
        removeAllCallbacks(sender);
    }

    public void setDeviceListener(DeviceListener listener) {
        this.explorerManager.setListener(listener);
    }

    /**
     * Clears the live services, the announcer and the callbacks, and sets started to false so
     * announceDiscovery goes quiet. The startable, registered and external maps are kept.
     */
    @Override
    public synchronized void stop() {
        Log2.info(TAG, "Stopping Register Service");
        this.started = false;
        this.activeServices.clear();
        this.announcer.clear();
        this.callbackRegistry.clear();
    }

    @Override
    public synchronized void onStop() {
    }

    /**
     * Synchronized on this. The announce itself only runs after startDiscovery.
     */
    public synchronized void announceDiscovery(boolean force) {
        Log2.debug(TAG, "announce discovery records: started=" + this.started + ",force=" + force);
        if (this.started) {
            this.explorerManager.announce(force);
        }
    }

    /**
     * Recording the sid in registeredServices makes validateNewService reject it for apps, and
     * stops deregisterService from removing it.
     */
    public void registerSystemService(Description description, List owningApps) {
        // A conflict with the announcer's records only schedules an asynchronous re-announce.
        // Registration then continues regardless.
        if (this.announcer.isConflicting(description)) {
            Log2.error(TAG, "The code should never reach here, please file a bug");
            reAnnounce(false);
        }
        addToDiscovery(description);
        this.registeredServices.put(description.getSid(), description);
        // System services are owned by this process's own package name, not by the RPC caller.
        registerServiceEntry(owningApps, description, ServiceLocator.getInstance().getPackageName());
    }

    protected void removeCallbackListener(Class iface, DeviceCallback callback) {
        try {
            this.callbackRegistry.removeListener(callback);
        } catch (IllegalArgumentException e) {
            String cbInfo = WhisperLinkUtil.deviceCallbackSummary(callback);
            Log2.warn(TAG, "Illegal remove listener argument: " + cbInfo + " Reason:" + e.getMessage());
        }
    }

    @Override
    public Object getService() {
        return this;
    }

    /**
     * Removes every callback the registry holds for the given app id.
     */
    protected void removeAllCallbacks(String appId) {
        Log2.info(TAG, "Removing all callbacks for app=" + appId);
        this.callbackRegistry.removeForApp(appId);
    }

    @Override
    public List getDevicesAndAllExplorerRoutes() {
        return this.serviceRepository.getLocalServices();
    }

    @Override
    public void deregisterCallback(DeviceCallback callback) {
        // Uses the sid inside the callback description, which registerCallback created.
        removeServiceById(callback.callbackService.sid);
    }

    public void notifyDiscoverable(final CrashlyticsTree explorer) {
        // Drops the explorer from the dispatcher before telling every DiscoveryRpc callback that
        // the explorer's search is complete.
        this.callbackDispatcher.removeExplorer(explorer.getId());
        ServiceConnection.ConnectionListener searchCompleteListener = new ServiceConnection.ConnectionListener() {
            @Override
            public void onResult(Object obj) throws TException {
                notifyHandler((DiscoveryRpc.DiscoveryHandler) obj);
            }

            @Override
            public void onError(int errorCode) {
                Log2.error(RegistrarService.TAG, "Failed to connect to discoverable complete callback: " + errorCode);
            }

            public void notifyHandler(DiscoveryRpc.DiscoveryHandler client) throws TException {
                client.searchComplete(explorer.getId());
            }
        };
        invokeCallbacks(DiscoveryRpc.class, callbackLock, searchCompleteListener);
    }

    @Override
    public List getServicesByDevice(Device device) {
        // For a remote device, the repository's list is filtered by filterByDevice. For the local
        // device, the app-registered external services are appended.
        List services = this.serviceRepository.findServicesByUuid(device.getUuid());
        if (!WhisperLinkUtil.isLocalDevice(device)) {
            return PackageLauncher.filterByDevice(services, device);
        }
        services.addAll(this.externalServices.values());
        return services;
    }

    @Override
    public Device getDevice(String udn) throws TException {
        // Never returns null: an unknown uuid throws TException. buildDeviceInfo relies on this
        // for API_LEVEL1.
        Device device = this.serviceRepository.findDevice(udn, true);
        if (device != null) {
            return device;
        }
        throw new TException("No device found with the input uuid=" + udn);
    }

    /**
     * The serviceAdded callback is sent only when the description's access rules allow the trust
     * level this device has toward the reporting device.
     */
    public void notifyServiceAdded(CrashlyticsTree explorer, Description description, Device device) {
        if (WhisperLinkUtil.isAccessAllowed(description, WhisperLinkUtil.getTrustLevelToLocalDevice(device))) {
            invokeServiceAddedCallback(device, description, explorer.getId());
        } else {
            Log2.debug(TAG, "Service :" + description + ": from device :" + WhisperLinkUtil.deviceSummary(device) + " to be accessed from this device. Skipping serviceAdded callback");
        }
    }

    /**
     * All three arguments are required. The log names each one that is missing, for example "
     * Explorer Device" when only the description was given.
     */
    public void notifyServiceLost(CrashlyticsTree explorer, Description description, Device device) {
        if (explorer == null || description == null || device == null) {
            StringBuffer sb = new StringBuffer();
            if (explorer == null) {
                sb.append(" Explorer");
            }
            if (description == null) {
                sb.append(" Description");
            }
            if (device == null) {
                sb.append(" Device");
            }
            Log2.error(TAG, "Illegal arguments to serviceLost:" + sb.toString());
            return;
        }
        invokeServiceRemovedCallback(device, description, explorer.getId());
    }

    @Override
    public void clearDiscoveredCache() {
        this.explorerManager.clearCache();
    }

    @Override
    public void addRegistrarListener(DeviceCallback listener) {
        addCallbackListener(DiscoveryRpc.class, listener);
    }

    @Override
    public void deregisterDataExporter(Description description) {
        EventAlerts.getInstance().cache(description);
    }

    @Override
    public void registerDataExporter(Description description, List tokenList) {
        EventAlerts.getInstance().cacheWithIds(description, tokenList);
    }

    /**
     * An IllegalStateException from the explorer manager is turned into a TException for the RPC
     * caller.
     */
    @Override
    public void cancelSearch(List explorers) throws TException {
        try {
            this.explorerManager.cancelSearch(explorers);
        } catch (IllegalStateException e) {
            throw new TException("Fail to cancel search on explorers", e);
        }
    }

    /**
     * Blocks until the service for sid appears in activeServices or the timeout runs out. It acts
     * only when sid belongs to a startable service that is neither a registered system service nor
     * a callback name; otherwise it logs and returns without waiting. A timeout throws TTransportException.
     */
    public void startAndWait(String sid, long schedulerTimeout) throws InterruptedException, TTransportException {
        // A sid that is not startable, or that names a system or callback service, never triggers
        // a launch. Only the logging differs between those cases.
        StartableService ss = (StartableService) this.startableServices.get(sid);
        boolean alreadyRegistered = this.registeredServices.containsKey(sid);
        if (ss == null) {
            if (!alreadyRegistered && !WhisperLinkUtil.isCallbackSid(sid)) {
                Log2.error(TAG, "Expected startAndWait to launch a service, service not found for: " + sid);
            }
        } else if (alreadyRegistered || WhisperLinkUtil.isCallbackSid(sid)) {
            Log2.error(TAG, "Bad SID found attempting to start system service: " + sid);
        } else {
            synchronized (ss) {
                // This check and the wait below run while holding the monitor of ss.
                // registerService puts the entry before it takes the same monitor to
                // call notifyAll. So a registration that lands between this check and wait()
                // cannot lose its wakeup.
                if (this.activeServices.containsKey(sid)) {
                    Log2.debug(TAG, sid + " is already running. Not starting it again.");
                    return;
                }
                synchronized (this.launchingServices) {
                    // add returns false when the sid is already present. Only the first concurrent
                    // caller launches, and later callers just wait.
                    if (this.launchingServices.add(sid)) {
                        ss.launch();
                    } else {
                        Log2.debug(TAG, sid + " is already being started. Waiting for it to start.");
                    }
                }
                // The launchingServices lock is released before waiting. Only the monitor of ss is
                // held, and wait releases it so registerService can call notifyAll.
                Log2.startTrace();
                try {
                    long t0 = System.currentTimeMillis();
                    Log2.recordMetric(null, "SERVICE_LAUNCH_TIME_" + sid, Log2.Metrics.Action.START_TIMER, 0.0d);
                    // Remaining budget in milliseconds, reduced by the real time spent in each
                    // wait.
                    long timeoutDuration = schedulerTimeout;
                    // The service signals its registration by notifying on its own monitor
                    while (timeoutDuration > 0 && timeoutDuration <= schedulerTimeout && !this.activeServices.containsKey(sid)) {
                        Log2.debug(TAG, "Waiting on service " + sid + " to launch");
                        // Wakes on notifyAll, on timeout or spuriously. The loop re-checks
                        // activeServices in every case.
                        ss.wait(timeoutDuration);
                        long t1 = System.currentTimeMillis();
                        long td = t1 - t0;
                        // For example, with a 5000 ms budget, a wake after 1200 ms leaves 3800 and
                        // waiting resumes. If the clock goes backwards, td becomes negative and
                        // the budget would exceed schedulerTimeout, so the loop ends.
                        timeoutDuration -= td;
                        Log2.debug(TAG, "diff=" + td + ", remaining timeout=" + timeoutDuration);
                        t0 = t1;
                    }
                    // A service that is missing after the loop has timed out. Its timer metric is
                    // removed rather than stopped, a timeout counter is recorded, and the caller
                    // gets a TTransportException.
                    if (this.activeServices.containsKey(sid)) {
                        Log2.recordMetric(null, "SERVICE_LAUNCH_TIME_" + sid, Log2.Metrics.Action.STOP_TIMER, 0.0d);
                        Log2.debug(TAG, sid + " successfully launched, continuing");
                    } else {
                        Log2.recordMetric(null, "SERVICE_LAUNCH_TIME_" + sid, Log2.Metrics.Action.REMOVE_TIMER, 0.0d);
                        Log2.recordMetric(null, "SERVICE_LAUNCH_TIMED_OUT_" + sid, Log2.Metrics.Action.COUNTER, 1.0d);
                        Log2.error(TAG, sid + " timed out trying to launch.");
                        throw new TTransportException(sid + " timed out trying to launch.");
                    }
                } finally {
                    // Runs after success, timeout or InterruptedException. It flushes metrics and
                    // clears the launch marker, so a later call can launch the service again.
                    Log2.recordMetric(null, null, Log2.Metrics.Action.RECORD, 0.0d);
                    synchronized (this.launchingServices) {
                        this.launchingServices.remove(sid);
                    }
                }
            }
            Log2.debug(TAG, "Service " + sid + " has launched, continuing to process connection");
        }
    }

    /**
     * Called from a field initializer during construction. The callback registry tracks exactly
     * these interfaces.
     */
    @Override
    protected Class[] getTrackedInterfaces() {
        return new Class[]{DiscoveryRpc.class, StatusRpc.class};
    }

    @Override
    public Description getSystemDescription() {
        return systemDescription;
    }

    /**
     * With a null explorer list, meaning a full search, an IllegalStateException is logged and
     * swallowed. With an explicit list, it is rethrown as a TException.
     */
    @Override
    public void searchAll(Description description, List explorers, boolean force) throws TException {
        try {
            this.explorerManager.searchExplorers(description, explorers, force);
        } catch (IllegalStateException e) {
            if (explorers != null) {
                throw new TException("Search for all devices on explorers failed", e);
            }
            Log2.info(TAG, "Full search on SearchAll that ran into a problem on an individual explorer: " + e.getMessage());
        }
    }

    /**
     * Registers the callback for iface with the shared client factory. An invalid callback is
     * logged and not rethrown.
     */
    protected void addCallbackListener(Class iface, DeviceCallback callback) {
        try {
            this.callbackRegistry.addListener(callback, callbackLock, iface);
        } catch (IllegalArgumentException e) {
            String cbInfo = WhisperLinkUtil.deviceCallbackSummary(callback);
            Log2.warn(TAG, "Illegal add listener argument: " + cbInfo + " Reason:" + e.getMessage());
        }
    }

    /**
     * Removes an app service from the launch, external and live state, and notifies every
     * DiscoveryRpc callback with a null explorer id. A sid that was not live sends no
     * notification.
     */
    @Override
    public void deregisterService(final Description description) {
        Device localDevice = WhisperLinkUtil.getLocalDevice(true);
        if (localDevice == null || description == null) {
            Log2.error(TAG, "Invalid service input for registerServiceInternal. localDevice: " + (localDevice == null ? "nullDevice" : localDevice.uuid) + ", description : " + (description == null ? "nullDescription" : description.sid));
            return;
        }
        final Device deviceStamp = localDevice;
        String sid = description.sid;
        Log2.info(TAG, "Trying to deRegister " + sid);
        // System services stay registered. The call returns before any state is touched.
        if (this.registeredServices.containsKey(sid)) {
            Log2.debug(TAG, "Don't deregister system service=" + sid);
            return;
        }
        // Clearing the marker lets a later startAndWait launch this sid again.
        synchronized (this.launchingServices) {
            this.launchingServices.remove(sid);
        }
        this.externalServices.remove(sid);
        final ServiceEntry servicePair = (ServiceEntry) this.activeServices.remove(sid);
        Log2.debug(TAG, "remove service from discovery manager, sid=" + sid);
        if (servicePair != null) {
            ServiceConnection.ConnectionListener serviceRemovedListener = new ServiceConnection.ConnectionListener() {
                @Override
                public void onResult(Object obj) throws TException {
                    notifyHandler((DiscoveryRpc.DiscoveryHandler) obj);
                }

                @Override
                public void onError(int errorCode) {
                    Log2.error(RegistrarService.TAG, "Failed to connect to callback: " + errorCode);
                }

                public void notifyHandler(DiscoveryRpc.DiscoveryHandler client) throws TException {
                    client.serviceRemoved(deviceStamp, servicePair.description, null);
                }
            };
            invokeCallbacks(DiscoveryRpc.class, callbackLock, serviceRemovedListener);
        }
    }

    /**
     * External services are only cached. Internal ones are filtered and published, and a
     * re-announce is scheduled only when something new was added and the announcer reports that it
     * needs announcing.
     */
    public void announceNewServices(List internalServices, List externalServices) {
        cacheServices(externalServices);
        List newServices = filterNewServices(internalServices);
        Log2.debug(TAG, "services added for announcement=" + newServices.size());
        if (!newServices.isEmpty() && this.announcer.needsAnnounce(newServices)) {
            reAnnounce(false);
        }
    }

    @Override
    public TProcessor createStub() {
        return new RegistrarProcessor(this);
    }

    /**
     * Enables discovery on the given port or disables it for the listed explorers. Explorer-state
     * errors become TException.
     */
    @Override
    public void setDiscoverable(boolean isDiscoverable, int port, List explorers) throws TException {
        Log2.debug(TAG, "set discoverable=" + isDiscoverable + ", explorers=" + new HashSet(explorers));
        try {
            if (isDiscoverable) {
                this.explorerManager.enableDiscovery(port, explorers);
            } else {
                this.explorerManager.disableDiscovery(explorers);
            }
        } catch (IllegalStateException e) {
            throw new TException("Fail to change discoverability of the explorers", e);
        }
    }

    /**
     * Removes the entry from the live map and deletes the sid from the local device's services in
     * the repository.
     */
    public void removeServiceById(String serviceId) {
        this.activeServices.remove(serviceId);
        removeServiceEntry(serviceId);
    }

    public boolean isRegistrationBlocked(CrashlyticsTree explorer, Device remoteDevice) {
        return false;
    }

    public void notifyDeviceUpdate(Device device, String explorerId) {
        this.explorerManager.notifyDevice(device, explorerId);
    }

    public void onDeviceChange(CrashlyticsTree explorer, Device remoteDevice) {
    }

    public void notifyDiscoverableStopped(final CrashlyticsTree explorer) {
        ServiceConnection.ConnectionListener searchCompleteListener = new ServiceConnection.ConnectionListener() {
            @Override
            public void onResult(Object obj) {
                notifyHandler((DiscoveryRpc.DiscoveryHandler) obj);
            }

            @Override
            public void onError(int errorCode) {
                Log2.error(RegistrarService.TAG, "Failed to connect to discoverable complete callback: " + errorCode);
            }

            public void notifyHandler(DiscoveryRpc.DiscoveryHandler client) {
                client.discoveryComplete(explorer.getId());
            }
        };
        invokeCallbacks(DiscoveryRpc.class, callbackLock, searchCompleteListener);
    }

    /**
     * Must run before announceDiscovery will announce. It also starts the explorer manager.
     */
    @Override
    public synchronized void startDiscovery() {
        this.started = true;
        this.explorerManager.start();
    }

    /**
     * Validation comes first, so a rejected description changes no state.
     */
    @Override
    public Description registerService(Description description, List owningApps) throws TException {
        validateNewService(description);
        // A sid declared by a startable service can only be registered by the app that declared
        // it. Any other caller gets a TException.
        if (hasStartableService(description)) {
            StartableService ss = (StartableService) this.startableServices.get(description.getSid());
            if (isCallerApp(ss)) {
                Description addedDesc = ss.getDescription();
                // The declared description is registered, not the one passed in.
                registerServiceEntry(owningApps, addedDesc, ss.getAppId());
                // Wakes the startAndWait callers blocked on this service. The entry is already in
                // activeServices, so their re-check succeeds.
                synchronized (ss) {
                    ss.notifyAll();
                }
                return addedDesc;
            }
            throw new TException("Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
        }
        // For other sids, appData is truncated and the description is stored as external and
        // registered under the current caller's app id.
        setAppData(description);
        this.externalServices.put(description.getSid(), description);
        registerServiceEntry(owningApps, description, getCurrentAppId());
        return description;
    }

    public SearchScreenKt getAnnouncer() {
        return this.announcer;
    }

    @Override
    public List getKnownDevices(DescriptionFilter sf) {
        // A null filter is replaced by a DefaultFilter built with null.
        if (sf == null) {
            sf = new DefaultFilter(null);
        }
        boolean validOnly = true;
        // Unavailable services are included only when the filter explicitly sets the unavailable
        // flag to true.
        if (sf.isSetUnavailable() && sf.isUnavailable()) {
            validOnly = false;
        }
        return this.serviceRepository.searchServices(sf.sid, validOnly);
    }

    @Override
    public List getLocalRegisteredServices() {
        return this.serviceRepository.getRegisteredServices();
    }

    @Override
    public ConnectionInfo getConnectionInfo(String targetUuid) throws TException {
        return buildDeviceInfo(targetUuid, TransportManager.ApiLevel.API_LEVEL1);
    }

    @Override
    public List getAllServices() {
        return this.serviceRepository.getAllRegisteredServices();
    }

    public ContactEmailKt getExplorerManager() {
        return this.explorerManager;
    }

    /**
     * Starts an end-to-end perf timer for each explorer, then runs a forced searchAll. A failure
     * on the explicit list surfaces as TException.
     */
    @Override
    public void search(Description filter, List explorers) throws TException {
        for (String explorerId : (List<String>) explorers) {
            Log2.perf("RegistrarService", "End2EndDiscovery_" + explorerId, "Perf Logging", Log2.EventType.Phase.START);
        }
        searchAll(filter, explorers, true);
    }

    public PackageLauncher getServiceRegistry() {
        return this.serviceRepository;
    }
}
