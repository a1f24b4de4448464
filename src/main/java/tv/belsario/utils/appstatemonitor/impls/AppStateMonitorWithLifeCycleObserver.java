/*
 * Derives a process-wide foreground or background state from ProcessLifecycleOwner resume and
 * pause events, records when the app last came to the foreground, and notifies registered
 * listeners of each change. init must be called with the Application: it subscribes this object to
 * the process lifecycle and also registers the activity observer that answers getVisibleActivity.
 * Until the first process event arrives the state stays UNKNOWN, which isAppLaunching reports as
 * true. Listeners added later are told the current state at once, unless it is still UNKNOWN.
 */
package tv.belsario.utils.appstatemonitor.impls;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.base.BaseAppStateMonitor;

/**
 * AppStateMonitor that uses the ProcessLifecycleOwner in the lifecycle library
 * to detect app moving to foreground/background
 */
public class AppStateMonitorWithLifeCycleObserver extends BaseAppStateMonitor implements LifecycleObserver {

    private static final String LOG_TAG = AppStateMonitorWithLifeCycleObserver.class.getSimpleName();

    // Thread safe set up listeners
    public final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();
    // time in millis
    private long foregroundedTime = -1;

    /**
     * The state leaves UNKNOWN on the first process resume or pause and is never set back to it.
     */
    private AppState appState = AppState.UNKNOWN;

    public ActivityLifeCycleObserver activityLifeCycleObserver = new ActivityLifeCycleObserver();

    public AppStateMonitorWithLifeCycleObserver() {

    }


    // LifeCycle Observer methods
    // ---------------------------------------------
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAppBackgrounded() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");
        // A value of -1 marks "not in foreground"; timeSinceAppForegrounded and
        // appForegroundedTime return it unchanged.
        foregroundedTime = -1;

        appState = AppState.BACKGROUND;

        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may remove itself
        // inside the callback without a ConcurrentModificationException.
        for (AppStateListener listener : mAppStateListeners) {
            listener.onBackground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppForegrounded() {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");
        // Wall-clock milliseconds, later subtracted from the current time in
        // timeSinceAppForegrounded.
        foregroundedTime = System.currentTimeMillis();

        appState = AppState.FOREGROUND;

        for (AppStateListener listener : mAppStateListeners) {
            listener.onForeground();
        }
    }
    // ---------------------------------------------

    @Override
    public void addListener(AppStateListener listener) {
        mAppStateListeners.add(listener);

        // Primes the new listener with the current state; while the state is UNKNOWN it gets no
        // callback until the first process event. The list allows duplicates, so adding the same
        // listener twice makes it notified twice per event.
        if (appState == AppState.FOREGROUND) {
            listener.onForeground();
        } else if (appState == AppState.BACKGROUND) {
            listener.onBackground();
        }
    }

    @Override
    public synchronized Activity getVisibleActivity() {
        return activityLifeCycleObserver.getVisibleActivity();
    }

    @Override
    public void init(Application application) {
        //ProcessLifecycleOwner provides lifecycle for the whole application process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Without this registration the observer never sees a resume, and getVisibleActivity keeps
        // returning null.
        activityLifeCycleObserver.registerLifeCycleCallbacks(application);
    }

    @Override
    public boolean isAppInForeground() {
        return appState == AppState.FOREGROUND;
    }

    @Override
    public boolean isAppLaunching() {
        return appState == AppState.UNKNOWN;
    }

    @Override
    public void removeListener(AppStateListener listener) {
        // Removes only the first matching entry, so a listener added twice must be removed twice.
        mAppStateListeners.remove(listener);
    }

    @Override
    public long timeSinceAppForegrounded() {
        // A value of zero or below means the app is not foregrounded and is returned as is, for
        // example -1. Foregrounded at 10000 with the clock at 12500 gives 2500.
        if (foregroundedTime <= 0)
            return foregroundedTime;

        return System.currentTimeMillis() - foregroundedTime;
    }

    @Override
    public long appForegroundedTime() {
        return foregroundedTime;
    }

    @Override
    public AppState getAppState() {
        return appState;
    }

    /**
     * A replacement observer only receives activity callbacks if it is set before init, since init
     * registers whichever observer is held at that time.
     */
    public void setActivityLifecycleObserver(ActivityLifeCycleObserver activityOb) {
        activityLifeCycleObserver = activityOb;
    }

}
