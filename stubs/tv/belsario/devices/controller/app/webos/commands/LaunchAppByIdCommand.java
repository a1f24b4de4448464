package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): launches an app on a webOS TV by id. */
public class LaunchAppByIdCommand extends SsapCommand<Boolean> {
    public LaunchAppByIdCommand(String appId, ICommandCallback<Boolean> callback) {
        super("ssap://system.launcher/launch", json("id", appId), callback);
    }

    @Override
    Boolean parse(JSONObject response) {
        return response.optBoolean("returnValue");
    }

    private Object client;

    public void setClient(Object client) {
        this.client = client;
    }
}
