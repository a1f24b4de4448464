package connection;

import android.util.Log;

/**
 * Log output of the discovery and connection layer, through android.util.Log.
 */
public final class Log2 {
    /** Prefix of the counter a failed cached client records. */
    public static final String CACHED_CLIENT_FAILURE_PREFIX = "CACHED_CLIENT_FAILURE_";

    private Log2() {
    }

    public static final class Metrics {
        /** What a recordMetric call does with the named metric. */
        public enum Action { COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, RECORD }

        /** A connection-setup timer handed to a connection handler. */
        public static final class Timer {
        }
    }

    public static final class EventType {
        /** The phase of a perf event. */
        public enum Phase { START, END }
    }

    /** Resets the metrics of the calling thread; metrics are only logged, so nothing is kept. */
    public static void init() {
    }

    public static void startTrace() {
    }

    public static void reset() {
    }

    /** Logs a metric event: a counter step, a timer start/stop/removal, or a record of what was gathered. */
    public static void recordMetric(Object source, String name, Metrics.Action action, double value) {
        Log.v("Metrics", action + " " + name + " " + value);
    }

    public static void perf(String tag, String name, String msg, EventType.Phase phase) {
        Log.v(tag, "PERF " + name + " " + phase + ": " + msg);
    }

    public static void notice(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void severe(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warning(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
