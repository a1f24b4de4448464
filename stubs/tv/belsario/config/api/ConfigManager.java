package tv.belsario.config.api;

import android.content.Context;

import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK config. The config comes from the SDK vendor's service, which has no host here, so each fetch fails and the SDK stays inactive. */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private String appId;
    private URLMode urlMode;
    private SDKMode sdkMode;
    private final java.util.Map<String, ScreenDeviceConfig> screenDeviceConfigs = new java.util.HashMap<>();

    public static ConfigManager getInstance() {
        return instance;
    }

    public void initWithoutFetch(Context context, String appId, boolean testMode, boolean fetchNow, URLMode urlMode) {
        this.appId = appId;
        this.urlMode = urlMode;
    }

    public void fetchConfigInfo(ICommandCallback<SDKMode> callback) {
        if (sdkMode != null) callback.onSuccess(sdkMode);
        else callback.onFailure(BelsarioError.newError("CONFIG_UNAVAILABLE", "No config service for app " + appId + " (" + urlMode + ")"));
    }

    public void fetchIPv6Address() {
    }

    /** The config of a TV kind; the fetched config fills them, so without one there is none. */
    public ScreenDeviceConfig getScreenDeviceConfig(String screenType) {
        return screenDeviceConfigs.get(screenType);
    }

    public boolean isInTestMode() {
        return false;
    }
}
