package tv.belsario.devices.controller.app.base.execution;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.belsario.devices.controller.app.webos.commands.SsapCommand;
import tv.belsario.utils.Async.AsyncWebSocket;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): sends a webOS TV's SSAP requests over one websocket and hands each response to its request. */
public class CommandExecutor implements AsyncWebSocket.Listener {
    private final AsyncWebSocket socket;
    private final Map<String, ICommandCallback<JSONObject>> pending = new HashMap<>();
    private final List<String> queue = new ArrayList<>();
    private boolean connected;
    private boolean connecting;
    private int nextId;

    public CommandExecutor(URI uri) {
        socket = new AsyncWebSocket(uri, this, null);
    }

    public void execute(Command command) {
        if (command instanceof SsapCommand) ((SsapCommand<?>) command).bind(this);
        command.execute(null);
    }

    /** Sends one request; the callback gets the response payload or the error. */
    public void request(String uri, JSONObject payload, ICommandCallback<JSONObject> callback) {
        String id = "req_" + (++nextId);
        JSONObject message = new JSONObject();
        try {
            message.put("id", id).put("type", "request").put("uri", uri).put("payload", payload);
        } catch (JSONException e) {
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", e.getMessage()));
            return;
        }
        pending.put(id, callback);
        if (connected) socket.send(message.toString());
        else {
            queue.add(message.toString());
            if (!connecting) {
                connecting = true;
                socket.connect();
            }
        }
    }

    @Override
    public void onConnect() {
        connected = true;
        connecting = false;
        for (String message : queue) socket.send(message);
        queue.clear();
    }

    @Override
    public void onMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        ICommandCallback<JSONObject> callback = pending.remove(json.optString("id"));
        if (callback == null) return;
        if ("error".equals(json.optString("type"))) callback.onFailure(BelsarioError.newError("GENERIC_ERROR", json.optString("error")));
        else callback.onSuccess(json.optJSONObject("payload") == null ? new JSONObject() : json.optJSONObject("payload"));
    }

    @Override
    public void onMessage(byte[] data) {
    }

    @Override
    public void onDisconnect(int code, String reason) {
        failAll(BelsarioError.newError("GENERIC_ERROR", "Websocket disconnected: " + reason));
    }

    @Override
    public void onError(BelsarioError error) {
        failAll(error);
    }

    private void failAll(BelsarioError error) {
        connected = false;
        connecting = false;
        queue.clear();
        List<ICommandCallback<JSONObject>> callbacks = new ArrayList<>(pending.values());
        pending.clear();
        for (ICommandCallback<JSONObject> callback : callbacks) callback.onFailure(error);
    }
}
