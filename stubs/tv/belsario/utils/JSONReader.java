package tv.belsario.utils;

import org.json.JSONObject;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): reads values from JSON by a dotted path. */
public class JSONReader {
    public static int getInteger(JSONObject json, String path, int defaultValue) {
        if (json == null) return defaultValue;
        String[] keys = path.split("\\.");
        JSONObject node = json;
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) return defaultValue;
        }
        return node.optInt(keys[keys.length - 1], defaultValue);
    }
}
