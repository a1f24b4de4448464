/*
 * Runs Android network service discovery for a list of DNS-SD service types and turns each service
 * it finds into a Device in the registry. initScanConfig fills the service-type list, startScan
 * starts one new listener per type and records it, and stopScan stops every recorded listener.
 * Found services pass through a queue that resolves one at a time; each resolve callback hands the
 * result to ParserFactory, registers any Device it returns, then starts the next pending resolve.
 * The active-listener list is shared by scan calls and listener callbacks and is only touched
 * under the instance lock.
 */
package tv.belsario.discovery.mdns;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import tv.belsario.discovery.model.device.Device;
import tv.belsario.discovery.model.device.DeviceType;
import tv.belsario.discovery.test.DeviceProvider;
import tv.belsario.discovery.test.DiscoveryProtocol;
import tv.belsario.discovery.mdns.parser.ParserFactory;
import tv.belsario.discovery.scan.registry.DeviceRegistry;
import tv.belsario.utils.Logger;

public class MdnsDiscoverer extends DeviceProvider {

    private static final String TAG = "a";

    /**
     * Set by the first getInstance call; later calls return this object and ignore the Context
     * they pass.
     */
    public static MdnsDiscoverer instance;
    private final NsdManager nsdManager;
    private final ResolveQueue resolveQueue;
    /**
     * The service types startScan walks; initScanConfig adds its one type only when absent, so
     * repeated calls leave a single entry.
     */
    private final List<String> serviceTypes;
    /**
     * Listeners started by startDiscovery and not yet removed by stopDiscovery; every read and
     * change happens inside synchronized (this).
     */
    private final List<NsdManager.DiscoveryListener> activeListeners;

    public static MdnsDiscoverer getInstance(Context context) {
        if (instance == null) {
            instance = new MdnsDiscoverer(context);
        }
        return instance;
    }

    private MdnsDiscoverer(Context context) {
        super(DiscoveryProtocol.MDNS);
        // The null checks in startScan, stopDiscovery and resolve guard every later use of this
        // manager.
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        resolveQueue = new ResolveQueue();
        serviceTypes = new ArrayList<>();
        activeListeners = new ArrayList<>();
    }

    @Override
    public void initScanConfig() {
        Logger.d(TAG, "initScanPostConfig");

        if (!serviceTypes.contains(DeviceType.VIZIOCAST.serviceType)) {
            serviceTypes.add(DeviceType.VIZIOCAST.serviceType);
        }
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Each discovery gets its own listener object, so stopDiscovery can stop and remove exactly
     * that one by identity.
     */
    private NsdManager.DiscoveryListener createDiscoveryListener() {
        return new NsdManager.DiscoveryListener() {
            @Override
            public void onDiscoveryStarted(String serviceType) {
                Logger.v(getTag(),
                        "onDiscoveryStarted: serviceType = " + serviceType + " listener = " + this);
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                Logger.v(getTag(), "onServiceFound: serviceInfo = " +
                        (serviceInfo != null ? serviceInfo.toString() : "") + " listener = " + this);
                // Null infos are only logged and never queued for resolving.
                if (serviceInfo != null) {
                    resolveQueue.enqueue(serviceInfo);
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
                Logger.v(getTag(), "onServiceLost: serviceInfo = " +
                        (serviceInfo != null ? serviceInfo.toString() : "") + " listener = " + this);
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Logger.v(getTag(),
                        "onDiscoveryStopped: serviceType = " + serviceType + " listener = " + this);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Logger.v(getTag(), "onStartDiscoveryFailed: serviceType = " + serviceType +
                        " errorCode = " + errorCode + " listener = " + this);
                // A failed start or stop makes the listener stop itself, which also drops it from
                // activeListeners so stopScan does not try it again.
                stopDiscovery(this);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Logger.v(getTag(), "onStopDiscoveryFailed: serviceType = " + serviceType +
                        " errorCode = " + errorCode + " listener = " + this);
                stopDiscovery(this);
            }
        };
    }

    private void startDiscovery(String serviceType) {
        Logger.d(TAG, "Starting service discovery for search target: " + serviceType);

        NsdManager.DiscoveryListener discoveryListener = createDiscoveryListener();

        synchronized (this) {
            // Recorded before discoverServices so a failure callback calling stopDiscovery finds
            // it; if discoverServices throws, the listener stays recorded until stopScan.
            activeListeners.add(discoveryListener);
        }

        try {
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    private void stopDiscovery(NsdManager.DiscoveryListener discoveryListener) {
        if (nsdManager != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }

            // The listener is removed even when stopServiceDiscovery threw.
            synchronized (this) {
                activeListeners.remove(discoveryListener);
            }
        }
    }

    @Override
    public void startScan() {
        Logger.d(TAG, "Starting scan");

        if (nsdManager != null) {
            for (String serviceType : serviceTypes) {
                startDiscovery(serviceType);
            }
        }
    }

    @Override
    public void reset() {}

    @Override
    public void stopScan() {
        Logger.d(TAG, "Stopping scan");

        List<NsdManager.DiscoveryListener> listeners;

        synchronized (this) {
            // Copied under the lock and stopped outside it, because stopDiscovery removes entries
            // from activeListeners while the loop runs.
            listeners = new ArrayList<>(activeListeners);
        }

        for (NsdManager.DiscoveryListener listener : listeners) {
            stopDiscovery(listener);
        }
    }

    /**
     * Returns the live list, so changes made by a caller apply to the next startScan.
     */
    public List<String> getServiceTypes() {
        return serviceTypes;
    }

    // Resolves found services one at a time; others wait until the current one finishes.
    private class ResolveQueue {

        /**
         * True from a resolve call until a callback finds the pending queue empty; while true, new
         * services wait in pending.
         */
        private volatile boolean resolving;

        private final Queue<NsdServiceInfo> pending = new LinkedList<>();

        /**
         * Called from both resolve callbacks so the queue advances on success and failure alike.
         * Example: A is resolving when B and C are found, so both wait; A's callback resolves B,
         * B's resolves C, and C's finds the queue empty and clears resolving.
         */
        private void resolveNext() {
            NsdServiceInfo nextService = pending.peek();

            if (nextService != null) {
                resolve(pending.remove());
            } else {
                resolving = false;
            }
        }
        /**
         * With nothing resolving the service is resolved at once; otherwise it waits its turn in
         * pending.
         */
        void enqueue(NsdServiceInfo serviceInfo) {
            Logger.v(getTag(), "ResolveServiceQueue resolveServiceInfo:  " + serviceInfo.toString());
            if (resolving) {
                pending.add(serviceInfo);
            } else {
                resolve(serviceInfo);
            }
        }

        private void resolve(NsdServiceInfo serviceInfo) {
            if (nsdManager != null) {
                resolving = true;
                nsdManager.resolveService(serviceInfo, createResolveCallback(serviceInfo));
            } else {
                // Without a manager nothing is in flight, so the flag is cleared and the next
                // enqueue tries again directly.
                resolving = false;
            }
        }

        private NsdManager.ResolveListener createResolveCallback(NsdServiceInfo info) {
            return new ResolveCallback(info);
        }
        private class ResolveCallback implements NsdManager.ResolveListener {

            /**
             * The type captured from the discovered info, before resolving, is what later selects
             * the parser.
             */
            private final String serviceType;

            ResolveCallback(final NsdServiceInfo serviceInfo) {
                this.serviceType = serviceInfo.getServiceType();
            }

            private void registerResolved(NsdServiceInfo serviceInfo) {
                // Restore the service type as reported at discovery time
                serviceInfo.setServiceType(serviceType);
                // ParserFactory returns null for a type it has no parser for, and then nothing is
                // registered.
                Device device = ParserFactory.parseService(serviceInfo);
                if (device != null) {
                    DeviceRegistry.register(device);
                }
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                Logger.i(getTag(), "ResolveServiceQueue onServiceResolved -  name: " +
                        (serviceInfo != null ? serviceInfo.getServiceName() : "") +
                        ", type: " + (serviceInfo != null ? serviceInfo.getServiceType() : ""));
                if (serviceInfo != null) {
                    registerResolved(serviceInfo);
                }
                // Runs even for a null result, so one empty callback does not stall the services
                // behind it.
                resolveNext();
            }

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Logger.w(getTag(), "ResolveServiceQueue onResolveFailed - name: " +
                        (serviceInfo != null ? serviceInfo.getServiceName() : "") +
                        ", type: " + (serviceInfo != null ? serviceInfo.getServiceType() : "") +
                        ", errorCode: " + errorCode);
                resolveNext();
            }
        }
    }
}
