package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): asks a webOS TV for its pointer input socket. */
public class GetMouseSocketCommand extends SsapCommand<String> {
    public GetMouseSocketCommand(ICommandCallback<String> callback) {
        super("ssap://com.webos.service.networkinput/getPointerInputSocket", null, callback);
    }

    @Override
    String parse(JSONObject response) {
        return response.optString("socketPath", null);
    }
}
