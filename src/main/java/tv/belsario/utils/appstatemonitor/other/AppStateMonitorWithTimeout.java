package tv.belsario.utils.appstatemonitor.other;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;

/***
 * Monitor the application state and notifying the AppStateListeners when
 * the app goes to the background or foreground.
 */
public class AppStateMonitorWithTimeout implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = AppStateMonitorWithTimeout.class.getSimpleName();

    public enum AppState {
        FOREGROUND,
        BACKGROUND,
        UNKNOWN,
    }

    // Singleton
    private static AppStateMonitorWithTimeout appStateMonitorWithTimeout = null;

    private boolean mStoppedRunnable = false;
    /**
     * new Handler() binds to the looper of the constructing thread. getInstance must therefore
     * first run on a thread with a Looper, and the delayed check runs on that thread.
     */
    private final Handler mHandler = new Handler();
    private AppState appState = AppState.UNKNOWN;

    // Thread safe set up listeners
    private final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();

    /**
     * -1 means background or not yet resumed. Otherwise it is resumes minus pauses. Starting at -1
     * makes the first counted resume report foreground.
     */
    private int mActivityCounter = -1;

    private AppStateMonitorWithTimeout() {

    }

    /**
     * Singleton method to get instance of AppStateMonitorWithTimeout
     *
     * @return static instance
     */
    public static AppStateMonitorWithTimeout getInstance() {
        if (appStateMonitorWithTimeout == null) {
            appStateMonitorWithTimeout = new AppStateMonitorWithTimeout();
        }
        return appStateMonitorWithTimeout;
    }

    private void logStage(Activity activity, String stage) {
        Logger.d(LOG_TAG, stage + " (" + mActivityCounter + ") " + (activity.isChangingConfigurations() ? "YES" : "NO") + " - " + activity.getComponentName());
    }

    /**
     * Add a listener to the collection of AppStateListeners.  Keeps in a thread
     * safe collection.  Use removeListener to remove the listener from the
     * collection.
     * <p>
     * p>NOTE: Always call removeListener to avoid memory leaks because the
     * AppStateMonitor maintains a reference to the listener that won't be garbage
     * collected until the listener is removed.
     *
     * @param listener the listener to add
     */
    public void addListener(AppStateListener listener) {
        // Unlike the other monitors, a new listener is not primed. It hears only later
        // transitions, and getAppState stays UNKNOWN until the first one.
        mAppStateListeners.add(listener);
    }

    public void notifyBackground() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");
        appState = AppState.BACKGROUND;
        for (AppStateListener listener : mAppStateListeners) {
            listener.onBackground();
        }
    }

    public void notifyForeground() {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");
        appState = AppState.FOREGROUND;
        for (AppStateListener listener : mAppStateListeners) {
            listener.onForeground();
        }
    }

    // ActivityLifecycleCallbacks methods
    // ---------------------------------------------

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logStage(activity, "CREATED");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logStage(activity, "DESTROYED");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logStage(activity, "PAUSED-BEGIN");

        // When switching activities, A's pause (1 to 0) comes before B's resume (0 to 1). The
        // counter stays non-negative, and foreground is not reported again.
        mActivityCounter--;

        logStage(activity, "PAUSED-END");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logStage(activity, "RESUMED-BEGIN");
        /*
         * A resume caused by a configuration change (e.g. rotation) is not counted
         */
        if (activity.isChangingConfigurations()) {
            logStage(activity, "RESUMED-END");
            return;
        }

        /*
         * A negative counter means the app was in the background.
         */
        if (mActivityCounter < 0) {
            // Kickoff the foreground process
            mActivityCounter = 0;
            if (appState != AppState.FOREGROUND) {
                notifyForeground();
            }
        }
        // After a reset from -1 this leaves the counter at 1.
        mActivityCounter++;


        logStage(activity, "RESUMED-END");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logStage(activity, "SAVEINSTANCE");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logStage(activity, "STARTED");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logStage(activity, "STOPPED-BEGIN");

        // With no resumed activity left, the counter is marked -1 and a single check is scheduled
        // 750 ms later. mStoppedRunnable keeps at most one check pending.
        if (mActivityCounter <= 0) {
            mActivityCounter = -1;
            if (!mStoppedRunnable) {
                mStoppedRunnable = true;
                // Report background only if no activity has resumed after the delay
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Background is reported only if the counter is still negative when the
                        // check runs. A counted resume within the 750 ms suppresses it.
                        if (mActivityCounter < 0) {
                            notifyBackground();
                        }
                        // Reset after the check so that a later stop can schedule a new one.
                        mStoppedRunnable = false;
                    }
                }, 750);
            }
        }
        logStage(activity, "STOPPED-END");
    }

    /**
     * Remove a listener from the collection of AppStateListeners.  Keeps in a
     * thread safe collection.  Use addListener to add a listener.
     *
     * @param listener the listener to remove
     */
    public void removeListener(AppStateListener listener) {
        mAppStateListeners.remove(listener);
    }

    public static void setInstance(AppStateMonitorWithTimeout newInstance) {
        appStateMonitorWithTimeout = newInstance;
    }

    public AppState getAppState() {
        return appState;
    }
}
