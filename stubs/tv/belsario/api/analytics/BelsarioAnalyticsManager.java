package tv.belsario.api.analytics;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK's analytics events, passed to the listeners. */
public class BelsarioAnalyticsManager {
    public enum VZBAnalyticsEventType {
        VZBAnalyticsEventTypeCastIntroductionCardShown,
        VZBAnalyticsEventTypeSmartInstallCardShown
    }

    private final CopyOnWriteArraySet<BelsarioAnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    public BelsarioAnalyticsManager(Context context) {
    }

    public void addAnalyticsListener(BelsarioAnalyticsListener listener) {
        listeners.add(listener);
    }
}
