package tv.belsario.metrics;

import android.content.Context;

import tv.belsario.devices.model.common.DeviceEvent;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK's metrics; counted here, sent nowhere. */
public class MetricsManager {
    private static boolean running;
    private static int smartPlayShortcuts;
    private static int deviceEvents;

    public static void init(Context context) {
    }

    public static void start() { running = true; }

    public static void stop() { running = false; }

    public static void logSmartPlayShortcut(Object content) {
        smartPlayShortcuts++;
    }

    public static void report(DeviceEvent event) {
        deviceEvents++;
    }
}
