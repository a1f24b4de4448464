package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): asks a webOS TV whether an app is in the foreground. */
public class QueryAppStatusCommand extends SsapCommand<Boolean> {
    public QueryAppStatusCommand(ICommandCallback<Boolean> callback) {
        super("ssap://com.webos.applicationManager/getForegroundAppInfo", null, callback);
    }

    @Override
    Boolean parse(JSONObject response) {
        return response.optString("appId", "").length() > 0;
    }

    private Object client;

    public void setClient(Object client) {
        this.client = client;
    }
}
