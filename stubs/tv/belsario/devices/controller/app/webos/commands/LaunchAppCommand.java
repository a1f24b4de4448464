package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import java.util.HashMap;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): launches an app with parameters on a webOS TV. */
public class LaunchAppCommand extends SsapCommand<Boolean> {
    public LaunchAppCommand(String appId, HashMap<String, String> params, ICommandCallback<Boolean> callback) {
        super("ssap://system.launcher/launch", json("id", appId, "params", new JSONObject(params)), callback);
    }

    @Override
    Boolean parse(JSONObject response) {
        return response.optBoolean("returnValue");
    }
}
