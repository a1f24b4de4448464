package tv.belsario.utils.appstatemonitor.other;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;

/***
 * Monitor the application state and notifying the AppStateListeners when 
 * the app goes to the background or foreground.
 * Also maintain visible activities for application.
 */
public class AppStateMonitorWithCounters implements Application.ActivityLifecycleCallbacks {
	
	private static final String LOG_TAG = AppStateMonitorWithCounters.class.getSimpleName();

	// Singleton
    private static AppStateMonitorWithCounters appStateMonitorWithCounters = null;

    // Atomic counter used to determine / detect when app goes
    // to background and foreground
    private boolean isAppLaunching = true;
    /**
     * Number of activities between onStart and onStop. Any value above 0 counts as foreground.
     */
    private final AtomicInteger startedActivityCount = new AtomicInteger(0);
    /**
     * Records whether the last stopped activity was stopping for a configuration change. The
     * restart of its recreated instance then reports nothing. For example, on rotation, stop takes
     * the count from 1 to 0 with the flag true, so no background is reported. The new start takes
     * it from 0 to 1 with the flag still true, so no foreground is reported.
     */
    private boolean isActivityChangingConfigurations = false;

    // Thread safe set up listeners
    private final CopyOnWriteArrayList<AppStateListener> mAppStateListeners = new CopyOnWriteArrayList<AppStateListener>();

    // Visible activity
    private WeakReference<Activity> visibleActivityWeakRef;

    private AppStateMonitorWithCounters() {

	}
	
    /**
     * Singleton method to get instance of AppStateMonitorWithCounters
     * @return static instance
     */
    public static AppStateMonitorWithCounters getInstance() {
        if (appStateMonitorWithCounters == null) {
        	appStateMonitorWithCounters = new AppStateMonitorWithCounters();
        }
        return appStateMonitorWithCounters;
    }
    
    private void logStage(Activity activity, String stage) {
    	// Needs a non-null activity, since it reads isChangingConfigurations and the class name.
    	Logger.d(LOG_TAG, stage + " (" + startedActivityCount.get() + ") " + (activity.isChangingConfigurations() ? "YES" : "NO") + " - " + activity.getLocalClassName());
    }

    private synchronized void setVisibleActivity(Activity activity) {
        // clear previous
        if (visibleActivityWeakRef != null) {
            visibleActivityWeakRef.clear();
            visibleActivityWeakRef = null;
        }
        // Store new activity
        if (activity != null) {
        	visibleActivityWeakRef = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Add a listener to the collection of AppStateListeners.  Keeps in a thread
     * safe collection.  Use removeListener to remove the listener from the 
     * collection.
     * 
     * p>NOTE: Always call removeListener to avoid memory leaks because the
     * AppStateMonitor maintains a reference to the listener that won't be garbage
     * collected until the listener is removed.
     * 
     * @param listener the listener to add
     */
    public void addListener(AppStateListener listener) {
        mAppStateListeners.add(listener);

        // Prime the newly added listener
        if (isAppInForeground()) {
            listener.onForeground();
        } else {
            listener.onBackground();
        }
    }
    
    /**
     * Monitor to determine what the currently visible activity is.
     * 
     * @return the current visible activity
     */
    public synchronized Activity getVisibleActivity() {
        Activity activity = null;
        if (visibleActivityWeakRef != null) {
            activity = visibleActivityWeakRef.get();
        }
        return activity;
    }

    /**
     * Method to determine if app is currently in FOREGROUND
     * @return true if in foreground, false otherwise
     */
    public boolean isAppInForeground() {
    	return (startedActivityCount.get() > 0);
    }
    
    public void notifyBackground() {
        Logger.i(LOG_TAG, "Notifying app is in BACKGROUND");
        for (AppStateListener listener : mAppStateListeners) {
            listener.onBackground();
        }
    }

    public void notifyForeground(Activity activity) {
        Logger.i(LOG_TAG, "Notifying app is in FOREGROUND");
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

        // a pause without a counted start means the app is in foreground anyway
		if (startedActivityCount.get() <= 0) {
			startedActivityCount.set(1);
			notifyForeground(activity);
		}
		
    	// Cleared on pause. The next resume sets the new activity.
    	setVisibleActivity(null);

        logStage(activity, "PAUSED-END");
    }

    @Override
    public void onActivityResumed(Activity activity) {
    	logStage(activity, "RESUMED-BEGIN");
		
    	setVisibleActivity(activity);
		
    	logStage(activity, "RESUMED-END");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    	logStage(activity, "SAVEINSTANCE");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    	logStage(activity, "STARTED-BEGIN");

    	startedActivityCount.getAndIncrement();

    	//
    	// once the first activity starts, notify that the app is in foreground;
    	// isAppLaunching is set to false and stays false
    	//
    	if (startedActivityCount.get() == 1 && !isActivityChangingConfigurations) {
    		// This only ever goes from true to false, on the first counted start.
    		isAppLaunching = false;
    		
    		notifyForeground(activity);
    	}
    	
    	logStage(activity, "STARTED-END");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    	logStage(activity, "STOPPED-BEGIN");
    	
    	// Updated only here, so the value persists until the next stop.
    	isActivityChangingConfigurations = activity.isChangingConfigurations();

    	startedActivityCount.getAndDecrement();
		
    	// Background is reported only when the last started activity stops for a reason other than
    	// a configuration change.
    	if (startedActivityCount.get() == 0 && !isActivityChangingConfigurations) {
    		notifyBackground();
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
    
    public static void setInstance(AppStateMonitorWithCounters newInstance) {
    	appStateMonitorWithCounters = newInstance;
    }

    public boolean isAppLaunching() {
		return isAppLaunching;
	}
}
