package tv.belsario.utils;

import android.util.Log;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK log, written to android.util.Log up to the set level. */
public class Logger {
    public enum TYPE { NONE, ERROR, INFO, DEBUG, VERBOSE }

    private static TYPE level = TYPE.INFO;

    public static void setLogLevel(TYPE type) {
        level = type;
    }

    public static TYPE getLogLevel() {
        return level;
    }

    public static void e(String tag, String msg) {
        if (level.compareTo(TYPE.ERROR) >= 0) Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (level.compareTo(TYPE.INFO) >= 0) Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (level.compareTo(TYPE.INFO) >= 0) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (level.compareTo(TYPE.DEBUG) >= 0) Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (level.compareTo(TYPE.VERBOSE) >= 0) Log.v(tag, msg);
    }
}
