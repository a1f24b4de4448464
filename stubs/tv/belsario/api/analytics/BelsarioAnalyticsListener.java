package tv.belsario.api.analytics;

import org.json.JSONObject;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a listener for the SDK's analytics events. */
public interface BelsarioAnalyticsListener {
    void onAnalyticsEvent(BelsarioAnalyticsManager.VZBAnalyticsEventType eventType, JSONObject eventData);
}
