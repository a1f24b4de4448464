/*
 * Watches MediaRouter for cast routes that match one app id and keeps DeviceRegistry in step with
 * them. start drops any earlier callback, re-posts pending removals, registers RouteCallback on
 * the UI thread, and sweeps the routes the router already knows about. Added or changed routes
 * update the registry at once and cancel any pending removal for the same device id. A removed
 * route is only queued as a RemovalTask that runs on a background Handler after 10 s. removalTasks
 * is shared by the callback path and the handler thread, and stop keeps the queued tasks but
 * un-posts them so the next start can post them again.
 */
package tv.belsario.discovery.test.gcast;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.devices.discovery.registry.DeviceRegistry;
import tv.belsario.discovery.test.DeviceProvider;
import tv.belsario.discovery.test.DiscoveryProtocol;
import tv.belsario.devices.model.common.DeviceEvent;
import tv.belsario.devices.model.common.DeviceFilter;
import tv.belsario.devices.model.common.DeviceType;
import tv.belsario.devices.model.service.DeviceState;
import tv.belsario.devices.model.service.DiscoveredDevice;
import tv.belsario.environment.Environment;
import tv.belsario.metrics.MetricsManager;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

/**
 * ChromecastScanner
 */

public class GcastScanner extends DeviceProvider {

    private static final String TAG = "a";

    /**
     * These fields are written in the constructor and read later inside runnables that run on the
     * UI thread.
     */
    private volatile MediaRouter mediaRouter;
    private volatile MediaRouteSelector selector;
    private volatile RouteCallback routeCallback;
    /**
     * Tasks from scheduleRemoval stay in this list after they run. They leave it only when
     * pruneAndUpdateDevice finds them finished or matching a device that came back.
     */
    private ArrayList<RemovalTask> removalTasks;
    /**
     * Runs RemovalTask instances on the looper of the background thread started in the
     * constructor.
     */
    private Handler handler;

    public static GcastScanner instance;
    /**
     * context and appId are used only by the first call. Later calls return the existing scanner
     * whatever arguments they pass.
     */
    public static GcastScanner getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new GcastScanner(context, appId);
        }
        return instance;
    }

    private GcastScanner(Context context, String appId) {
        super(DiscoveryProtocol.GCAST);
        mediaRouter = MediaRouter.getInstance(context);
        // The selector admits only routes in the cast control category for appId. It is used for
        // the callback and for the filter in checkMediaRoutes.
        selector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(appId))
                .build();
        routeCallback = new RouteCallback();

        removalTasks = new ArrayList<>();

        // The thread is started here once, and its looper backs handler for every removal post.
        HandlerThread backgroundThread = new HandlerThread("GCScannerThread");
        backgroundThread.start();
        handler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Start to scan the devices through related protocol
     */
    @Override
    public void start() {
        // Stop previously started protocol
        stop();

        // isActiveScan is read when start is called, and the result only changes the logged mode
        // and the callback flag: 1 for the active branch, 4 for the passive one.
        AsyncManager.runOnUI(DeviceProvider.isActiveScan() ? new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG,
                        "[Scanner Started (ACTIVE)]" +
                        " Wifi enabled: " + Environment.isConnectedToLocalNetwork());
                // Pending removals are re-posted before the callback is attached, so a route
                // reported again by the sweep below can still cancel them.
                resumeRemovalTasks();
                mediaRouter.addCallback(selector, routeCallback, 1);

                // This sweep pushes routes the router already holds into the registry now, without
                // waiting for a route callback.
                checkMediaRoutes();
            }
        } : new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG,
                        "[Scanner Started (PASSIVE)]" +
                        " Wifi enabled: " + Environment.isConnectedToLocalNetwork());
                resumeRemovalTasks();
                mediaRouter.addCallback(selector, routeCallback, 4);

                checkMediaRoutes();
            }
        });
    }

    /**
     * Stop scanning the devices
     */
    @Override
    public void stop() {
        Logger.d(TAG, "[Scanner Stopped]");

        // mediaRouter is set in the constructor. The check matters because start calls stop before
        // anything else.
        if (mediaRouter != null) {
            AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                    mediaRouter.removeCallback(routeCallback);

                    // Only the posts are withdrawn. The tasks stay in removalTasks so that
                    // resumeRemovalTasks can post them again.
                    pauseRemovalTasks();
                }
            });
        }
    }

    /**
     * Release the scanner for the devices
     */
    @Override
    public void release() {

    }

    /**
     * A pending removal for one device, identified by DiscoveredDevice.id. The time stored at
     * construction, when the route was reported removed, is what it hands to
     * DeviceRegistry.removeDevice.
     */
    private static class RemovalTask implements Runnable {
        private final DiscoveredDevice device;
        private final long scheduledTime;
        /**
         * Set after every run, even when nothing was removed, so the flag really means "has run".
         * pruneAndUpdateDevice drops such tasks on its next pass.
         */
        private boolean cancelled = false;

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean matchesDevice(DiscoveredDevice device) {
            return this.device.id.equals(device.id);
        }

        public RemovalTask(DiscoveredDevice device) {
            this.device = device;
            this.scheduledTime = Calendar.getInstance().getTimeInMillis();
        }

        @Override
        public void run() {
            // While the app is in the background the removal is skipped, yet the task is still
            // marked as run, so that device's removal is not retried.
            if (AppStateMonitor.getInstance().isAppInForeground()) {
                Logger.w(TAG, String.format("[Removing Service for device: %s]", device.name));
                DeviceRegistry.removeDevice(device, scheduledTime);
            }
            this.cancelled = true;
        }
    }

    /**
     * RouteCallback
     */
    private class RouteCallback extends MediaRouter.Callback {

        /**
         * Added and changed routes share one path: build a DiscoveredDevice, apply the ignore
         * filter, then prune removals and update the registry.
         */
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteAdded(router, route);

            if (route != null) {
                Logger.d(TAG, String.format("onRouteAdded: %s", route.getName()));
            }

            final DiscoveredDevice newDevice = new DiscoveredDevice(route);

            // Ignore certain devices
            if (shouldIgnoreDevice(newDevice)) {
                return;
            }

            pruneAndUpdateDevice(newDevice);
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteChanged(router, route);

            if (route != null) {
                Logger.d(TAG, String.format("onRouteChanged: %s", route.getName()));
            }

            final DiscoveredDevice newDevice = new DiscoveredDevice(route);

            // Ignore certain devices
            if (shouldIgnoreDevice(newDevice)) {
                return;
            }

            pruneAndUpdateDevice(newDevice);
        }

        /**
         * Setting INVALID before the filter check means a removal event never reaches the registry
         * as a live device. The actual removal is deferred through scheduleRemoval.
         */
        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteRemoved(router, route);

            if (route != null) {
                Logger.d(TAG, String.format("onRouteRemoved: %s", route.getName()));
            }

            final DiscoveredDevice newDevice = new DiscoveredDevice(route);

            // Explicitly set state, so we know for sure that a device is actually being removed
            newDevice.state = DeviceState.INVALID;

            // Ignore certain devices
            if (shouldIgnoreDevice(newDevice)) {
                return;
            }

            scheduleRemoval(newDevice);
        }
    }

    /**
     * Only routes matching the selector are considered, and each goes through the same ignore
     * filter and update path as onRouteAdded.
     */
    private void checkMediaRoutes() {
        Logger.d(TAG, "[Scanner checkMediaRoutes]");
        List<MediaRouter.RouteInfo> mediaRoutes = mediaRouter.getRoutes();
        for (MediaRouter.RouteInfo mediaRoute : mediaRoutes) {
            if (mediaRoute.matchesSelector(selector)) {
                DiscoveredDevice discoveredDevice = new DiscoveredDevice(mediaRoute);
                if (shouldIgnoreDevice(discoveredDevice)) {
                    continue;
                }

                pruneAndUpdateDevice(discoveredDevice);
            }
        }
    }

    /**
     * A single pass over removalTasks drops finished tasks and any task for this device's id. For
     * example, if a route is removed and then re-added 4 s later, its task is un-posted here, so
     * it never fires.
     */
    private void pruneAndUpdateDevice(DiscoveredDevice newDevice) {
        // clean up all the old removal tasks. If this device as an existing removal task, cancel it
        final Iterator<RemovalTask> removalTaskIterator = removalTasks.iterator();
        while (removalTaskIterator.hasNext()) {
            final RemovalTask removalTask = removalTaskIterator.next();
            boolean remove = false;

            if (removalTask.isCancelled()) {
                Logger.v(TAG, String.format("[Pruning expired task for device: %s]", removalTask.device.name));
                remove = true;
            }

            else if (removalTask.matchesDevice(newDevice)) {
                Logger.i(TAG, String.format("[Cancelling removal of device: %s]", removalTask.device.name));
                remove = true;
            }

            if (remove) {
                // The post is withdrawn before the list entry is removed, so a task that is still
                // queued cannot fire after the device has returned.
                handler.removeCallbacks(removalTask);
                // Removing through the iterator keeps the loop valid while the list shrinks.
                removalTaskIterator.remove();
            }
        }

        Logger.v(TAG, String.format("[Updating Service for device: %s]", newDevice.name));
        DeviceRegistry.updateDevice(newDevice);
    }

    /**
     * Devices stay in the registry for 10000 ms after their route is removed, so a brief route
     * drop that recovers within that window causes no removal.
     */
    private void scheduleRemoval(DiscoveredDevice device) {
        final long removalDelayMs = 10000L;
        Logger.w(TAG, String.format("[Marking Service for removal: %s]", device.name));
        RemovalTask removal = new RemovalTask(device);
        removalTasks.add(removal);

        handler.postDelayed(removal, removalDelayMs);
    }

    private void resumeRemovalTasks() {
        Logger.i(TAG, "[Resume polling removal tasks]");

        // Each task still in the list is posted again with a fresh 10 s delay, counted from this
        // resume and not from when the route was removed. An exception from one post is logged and
        // the loop goes on.
        for (RemovalTask task : removalTasks) {
            try {
                handler.postDelayed(task, 10000L);
            } catch (Exception e) {
                Logger.w(TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Each task in the list is un-posted without being marked as run, so it can still be resumed
     * or pruned later.
     */
    private void pauseRemovalTasks() {
        for (RemovalTask task : removalTasks) {
            handler.removeCallbacks(task);
        }

        Logger.i(TAG, String.format("[Pause polling removal tasks]"));
    }

    /**
     * Builds a one-device event flagged as ignored, keyed by device.key. It calls prepare and then
     * finish before reporting.
     */
    private void sendIgnoredMetrics(DiscoveredDevice device) {
        DeviceEvent deviceEvent = new DeviceEvent();
        deviceEvent.ignored = true;
        deviceEvent.devices.put(device.key, device);
        deviceEvent.prepare();
        deviceEvent.finish();
        MetricsManager.report(deviceEvent);
    }

    /**
     * The filter map is rebuilt on each call. Its internalIP value lists the unspecified and
     * loopback IPv4 and IPv6 forms separated by '|', and how those forms are compared is up to
     * DeviceFilter.matches. Each ignored add, change, removal or sweep entry sends its own metrics
     * event.
     */
    public boolean shouldIgnoreDevice(DiscoveredDevice device) {

        // Ignore "Sonic Networking" devices reporting an unspecified or loopback internal IP
        ConcurrentHashMap<String, String> filterAttributes = new ConcurrentHashMap<String, String>();
        filterAttributes.put("internalIP", "0.0.0.0|127.0.0.1|::|::1|0:0:0:0:0:0:0:1");
        if (DeviceFilter.matches(device, DeviceType.SONIC_NETWORKING, filterAttributes)) {
            Logger.v(TAG, "IGNORING sonic networking device update - " + device.describe());
            sendIgnoredMetrics(device);
            return true;
        }

        return false;
    }
}
