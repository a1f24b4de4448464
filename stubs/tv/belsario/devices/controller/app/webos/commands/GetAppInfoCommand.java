package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): reads a webOS TV's foreground app info. */
public class GetAppInfoCommand extends SsapCommand<JSONObject> {
    public GetAppInfoCommand(ICommandCallback<JSONObject> callback) {
        super("ssap://com.webos.applicationManager/getForegroundAppInfo", null, callback);
    }

    @Override
    JSONObject parse(JSONObject response) {
        return response;
    }
}
