package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): opens a webOS TV's app store at an app. */
public class OpenAppStoreCommand extends SsapCommand<Boolean> {
    public OpenAppStoreCommand(String appId, ICommandCallback<Boolean> callback) {
        super("ssap://system.launcher/launch", json("id", APP_STORE_ID, "params", json("query", "category/GAME_APPS/" + appId)), callback);
    }

    @Override
    Boolean parse(JSONObject response) {
        return response.optBoolean("returnValue");
    }

    static final String APP_STORE_ID = "com.webos.app.discovery";
}
