package tv.belsario.devices.controller.app.webos.commands.appstore;

import tv.belsario.devices.controller.app.base.execution.CommandExecutor;
import tv.belsario.devices.controller.app.webos.commands.CheckAppRunningCommand;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): succeeds once a webOS TV's app store is in the foreground. */
public class PollAppStoreCommand extends Command<Boolean> {
    private final CommandExecutor executor;

    public PollAppStoreCommand(CommandExecutor executor) {
        super(null);
        this.executor = executor;
    }

    @Override
    protected void run(final ICommandCallback<Boolean> callback) {
        executor.execute(new CheckAppRunningCommand(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String appId) {
                if ("com.webos.app.discovery".equals(appId)) callback.onSuccess(true);
                else callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "App store not in foreground"));
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        }));
    }
}
