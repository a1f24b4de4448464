/*
 * Declares an app state monitor's listener, visible-activity, foreground and timing queries, all
 * abstract.
 */
package tv.belsario.utils.appstatemonitor.base;

import android.app.Activity;
import android.app.Application;

import tv.belsario.utils.appstatemonitor.AppStateListener;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the app state monitor base. */
public abstract class BaseAppStateMonitor {
    public enum AppState { FOREGROUND, BACKGROUND, UNKNOWN }

    public abstract void addListener(AppStateListener listener);

    public abstract void removeListener(AppStateListener listener);

    public abstract Activity getVisibleActivity();

    public abstract boolean isAppInForeground();

    public abstract boolean isAppLaunching();

    public abstract void init(Application application);

    public abstract long timeSinceAppForegrounded();

    public abstract long appForegroundedTime();

    public abstract AppState getAppState();
}
