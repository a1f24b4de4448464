package tv.belsario.api.session;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.devices.cache.core.DeviceCache;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TV session manager. A session needs a discovered TV; with none found the state stays 1 (no device). */
public class BelsarioSessionManager {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;

    private final Context context;
    private final CopyOnWriteArraySet<SessionStateListener> listeners = new CopyOnWriteArraySet<>();
    private BelsarioSession currentSession;

    public BelsarioSessionManager(Context context) {
        this.context = context;
    }

    public void addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
    }

    public void removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
    }

    public BelsarioSession getCurrentSession() {
        return currentSession;
    }

    public int getSessionState() {
        return DeviceCache.getInstance().getAllowedDeviceList().isEmpty() ? NO_DEVICES_AVAILABLE : NOT_CONNECTED;
    }

    /** The cast icon opens the device picker; it reports the state, which has no TV to pick when none is found. */
    public void onCastIconClicked(Activity activity) {
        int state = getSessionState();
        for (SessionStateListener listener : listeners) listener.onSessionStateChanged(state);
    }
}
