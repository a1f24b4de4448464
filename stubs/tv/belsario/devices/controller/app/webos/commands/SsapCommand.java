package tv.belsario.devices.controller.app.webos.commands;

import org.json.JSONObject;

import tv.belsario.devices.controller.app.base.execution.CommandExecutor;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a webOS SSAP request: its uri, payload and how its response reads. */
public abstract class SsapCommand<T> extends Command<T> {
    private final String uri;
    private final JSONObject payload;
    private CommandExecutor executor;

    SsapCommand(String uri, JSONObject payload, ICommandCallback<T> callback) {
        super(callback);
        this.uri = uri;
        this.payload = payload;
    }

    abstract T parse(JSONObject response);

    public void bind(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(ICommandCallback<T> cb) {
        super.execute(cb == null ? callback : cb);
    }

    @Override
    protected void run(final ICommandCallback<T> cb) {
        if (executor == null) {
            cb.onFailure(BelsarioError.newError("GENERIC_ERROR", "No TV connection"));
            return;
        }
        executor.request(uri, payload, new ICommandCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                cb.onSuccess(parse(response));
            }

            @Override
            public void onFailure(BelsarioError error) {
                cb.onFailure(error);
            }
        });
    }

    static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            try {
                json.put((String) keyValues[i], keyValues[i + 1]);
            } catch (org.json.JSONException ignored) {
            }
        }
        return json;
    }
}
