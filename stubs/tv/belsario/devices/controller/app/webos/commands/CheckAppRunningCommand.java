package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): asks a webOS TV which app is in the foreground. */
public class CheckAppRunningCommand extends SsapCommand<String> {
    public CheckAppRunningCommand(ICommandCallback<String> callback) {
        super("ssap://com.webos.applicationManager/getForegroundAppInfo", null, callback);
    }

    @Override
    String parse(JSONObject response) {
        return response.optString("appId", "NONE");
    }
}
