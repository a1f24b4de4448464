package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import java.util.HashMap;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): launches a web app on a webOS TV. */
public class LaunchWebAppCommand extends SsapCommand<Boolean> {
    public LaunchWebAppCommand(String appId, HashMap<String, String> params, ICommandCallback<Boolean> callback) {
        super("ssap://webapp/launchWebApp", json("webAppId", appId, "urlParams", new JSONObject(params)), callback);
    }

    @Override
    Boolean parse(JSONObject response) {
        return response.optBoolean("returnValue");
    }
}
