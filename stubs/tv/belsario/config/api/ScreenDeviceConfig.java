package tv.belsario.config.api;

import org.json.JSONObject;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV kind's config from the fetched SDK config. */
public class ScreenDeviceConfig {
    public String mAppStoreId;
    public JSONObject mJson;
    public String mTargetAppId;
    public TargetAppType mTargetAppType;
}
