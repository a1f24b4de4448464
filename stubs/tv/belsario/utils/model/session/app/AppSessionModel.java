/*
 * One shared JSON of custom attributes; setting null empties it, adding overwrites duplicate keys.
 */
package tv.belsario.utils.model.session.app;

import org.json.JSONObject;

import java.util.Iterator;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the app session's custom metrics attributes. */
public class AppSessionModel {
    private static final AppSessionModel instance = new AppSessionModel();
    private JSONObject customAttributes = new JSONObject();

    public static AppSessionModel getInstance() {
        return instance;
    }

    public void setCustomAttributes(JSONObject attributes) {
        customAttributes = attributes == null ? new JSONObject() : attributes;
    }

    public void addCustomAttributes(JSONObject attributes) {
        if (attributes == null) return;
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                customAttributes.put(key, attributes.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
