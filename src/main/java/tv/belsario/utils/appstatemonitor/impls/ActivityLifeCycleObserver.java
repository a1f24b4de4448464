/*
 * Tracks which activity is currently resumed by listening to the application's activity lifecycle
 * callbacks: a resume stores that activity and a pause clears it. The activity is held only
 * through a weak reference, so getVisibleActivity returns null after a pause, before any resume,
 * or once the activity has been garbage collected. Nothing is tracked until
 * registerLifeCycleCallbacks has been called with the Application.
 */
package tv.belsario.utils.appstatemonitor.impls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import tv.belsario.utils.Logger;

class ActivityLifeCycleObserver implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = ActivityLifeCycleObserver.class.getSimpleName();

    // Visible activity
    private WeakReference<Activity> visibleActivityWeakRef;

    public ActivityLifeCycleObserver() {

    }

    // ActivityLifecycleCallbacks methods
    // ---------------------------------------------

    private synchronized void setVisibleActivity(Activity activity) {
        Logger.v(LOG_TAG, "setVisibleActivity " + activity);
        // Dropping the old reference first means a replaced activity is never reported, even when
        // the new value is null.
        if (visibleActivityWeakRef != null) {
            visibleActivityWeakRef.clear();
            visibleActivityWeakRef = null;
        }

        if (activity != null) {
            visibleActivityWeakRef = new WeakReference<Activity>(activity);
        }
    }

    // ---------------------------------------------

    public synchronized Activity getVisibleActivity() {
        Activity activity = null;
        if (visibleActivityWeakRef != null) {
            activity = visibleActivityWeakRef.get();
        }

        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Storing null here means that between one activity's pause and the next one's resume no
        // activity is reported as visible.
        setVisibleActivity(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setVisibleActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    public void registerLifeCycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }
}
