package tv.belsario.utils.appstatemonitor;

import android.app.Activity;
import android.app.Application;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.base.BaseAppStateMonitor;
import tv.belsario.utils.appstatemonitor.impls.AppStateMonitorWithLifeCycleObserver;

/***
 * Monitor the application state and notifying the AppStateListeners when
 * the app goes to the background or foreground.
 * Also maintain visible activities for application.
 */
public class AppStateMonitor extends BaseAppStateMonitor {
    private static final String LOG_TAG = AppStateMonitor.class.getSimpleName();

    // Singleton
    private static AppStateMonitor appStateMonitor = null;

    /**
     * Every public method delegates to currentStrategy, so it is set here and must stay non-null.
     * The default strategy still has to receive init(application) before it sees any lifecycle
     * events.
     */
    private AppStateMonitor() {
        // defaulting to this strategy
        currentStrategy = new AppStateMonitorWithLifeCycleObserver();
    }

    /**
     * Singleton method to get instance of AppStateMonitor
     *
     * @return static instance
     */
    public static AppStateMonitor getInstance() {
        // The instance is created lazily on first use. After setInstance, later calls return the
        // replacement instead of creating one.
        if (appStateMonitor == null) {
            appStateMonitor = new AppStateMonitor();
        }
        return appStateMonitor;
    }

    public BaseAppStateMonitor currentStrategy;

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
    @Override
    public void addListener(AppStateListener listener) {
        Logger.v(LOG_TAG, "Register " + listener + " for appstate callbacks");
        currentStrategy.addListener(listener);
    }

    /**
     * Monitor to determine what the currently visible activity is.
     *
     * @return the current visible activity
     */
    @Override
    public synchronized Activity getVisibleActivity() {
        Logger.v(LOG_TAG, "VisibleActivity " + currentStrategy.getVisibleActivity());
        return currentStrategy.getVisibleActivity();
    }

    /**
     * Method to determine if app is currently in FOREGROUND
     *
     * @return true if in foreground, false otherwise
     */
    @Override
    public boolean isAppInForeground() {
        Logger.v(LOG_TAG, "isAppInForeground " + currentStrategy.isAppInForeground());
        return currentStrategy.isAppInForeground();
    }

    /**
     * @return true if app is launching
     * false otherwise
     */
    @Override
    public boolean isAppLaunching() {
        Logger.v(LOG_TAG, "isAppLaunching " + currentStrategy.isAppLaunching());
        return currentStrategy.isAppLaunching();
    }

    /**
     * Remove a listener from the collection of AppStateListeners.  Keeps in a
     * thread safe collection.  Use addListener to add a listener.
     *
     * @param listener the listener to remove
     */
    @Override
    public void removeListener(AppStateListener listener) {
        Logger.v(LOG_TAG, "Remove " + listener + " from appstate callbacks");
        currentStrategy.removeListener(listener);
    }

    /**
     * Listeners and lifecycle registrations belong to the strategy. Listeners added before a swap
     * stay on the old strategy, and the new one needs its own init call.
     */
    public void setCurrentStrategy(BaseAppStateMonitor strategy) {
        currentStrategy = strategy;
    }

    public static void setInstance(AppStateMonitor instance) {
        appStateMonitor = instance;
    }

    /**
     * Until this runs, the default strategy reports UNKNOWN, so isAppLaunching is true and
     * isAppInForeground is false.
     */
    @Override
    public void init(Application application) {
        currentStrategy.init(application);
    }

    /**
     * With the default strategy this is -1 while not foregrounded rather than an elapsed time.
     */
    @Override
    public long timeSinceAppForegrounded() {
        return currentStrategy.timeSinceAppForegrounded();
    }

    @Override
    public long appForegroundedTime() {
        return currentStrategy.appForegroundedTime();
    }

    @Override
    public AppState getAppState() {
        Logger.v(LOG_TAG, "AppState " + currentStrategy.getAppState());
        return currentStrategy.getAppState();
    }

}
