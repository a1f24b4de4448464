package app.core;

import app.discovery.Description;
import app.discovery.Device;
import app.transport.ExternalChannelFactory;
import app.transport.InternalChannelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry of the discovery layer: the local device, the app's id and package, the channel
 * factories and the services handed out by their interface. One instance is current, set by
 * whoever starts the layer; until then getInstance() is null.
 */
public class ServiceLocator {
    private static volatile ServiceLocator instance;

    private final Device localDevice;
    private final String appId;
    private final String packageName;
    private final Map<Class<?>, ServiceProvider> services = new HashMap<>();
    private final List<ExternalChannelFactory> externalFactories = new ArrayList<>();
    private final List<InternalChannelFactory> internalFactories = new ArrayList<>();

    public ServiceLocator(Device localDevice, String appId, String packageName) {
        this.localDevice = localDevice;
        this.appId = appId;
        this.packageName = packageName;
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static void setInstance(ServiceLocator locator) {
        instance = locator;
    }

    public synchronized <T extends ServiceProvider> void addService(Class<T> type, T service) {
        services.put(type, service);
    }

    public synchronized boolean hasService(Class<? extends ServiceProvider> type) {
        return services.containsKey(type);
    }

    public synchronized <T extends ServiceProvider> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public synchronized void addExternalFactory(ExternalChannelFactory factory) {
        externalFactories.add(factory);
    }

    public synchronized void addInternalFactory(InternalChannelFactory factory) {
        internalFactories.add(factory);
    }

    public synchronized Collection<ExternalChannelFactory> getExternalFactories() {
        return new ArrayList<>(externalFactories);
    }

    public synchronized Collection<InternalChannelFactory> getInternalFactories() {
        return new ArrayList<>(internalFactories);
    }

    /** The external factory of the channel, or null. */
    public synchronized ExternalChannelFactory getExternalFactory(String channelId) {
        for (ExternalChannelFactory factory : externalFactories) {
            if (factory.getId().equals(channelId)) {
                return factory;
            }
        }
        return null;
    }

    /** The internal factory of the channel, or null; all services share the factories, so the service does not narrow it. */
    public synchronized InternalChannelFactory getInternalFactory(Description service, String channelId) {
        for (InternalChannelFactory factory : internalFactories) {
            if (factory.getId().equals(channelId)) {
                return factory;
            }
        }
        return null;
    }

    /** The local device; a copy the caller may change when copy is true. */
    public Device getLocalDevice(boolean copy) {
        return copy ? localDevice.deepCopy() : localDevice;
    }

    public String getLocalUuid() {
        return localDevice.getUuid();
    }

    public boolean isLocal(Device device) {
        return device != null && getLocalUuid().equals(device.getUuid());
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The package of the app calling in; the layer runs in-process, so it is this app's. */
    public String getCallerPackage() {
        return packageName;
    }
}
