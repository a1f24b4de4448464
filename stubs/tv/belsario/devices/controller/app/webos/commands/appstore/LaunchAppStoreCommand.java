package tv.belsario.devices.controller.app.webos.commands.appstore;

import tv.belsario.devices.controller.app.base.execution.CommandExecutor;
import tv.belsario.devices.controller.app.webos.commands.OpenAppStoreCommand;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): opens a webOS TV's app store at an app, through an executor. */
public class LaunchAppStoreCommand extends Command<Boolean> {
    private final CommandExecutor executor;
    private final String appId;

    public LaunchAppStoreCommand(CommandExecutor executor, String appId) {
        super(null);
        this.executor = executor;
        this.appId = appId;
    }

    @Override
    protected void run(ICommandCallback<Boolean> callback) {
        executor.execute(new OpenAppStoreCommand(appId, callback));
    }
}
