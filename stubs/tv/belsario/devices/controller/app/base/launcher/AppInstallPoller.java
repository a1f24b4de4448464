package tv.belsario.devices.controller.app.base.launcher;

import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Command;
import tv.belsario.utils.ExponentialRetriesCommand;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): waits until the app installed from the TV's app store runs. */
public class AppInstallPoller {
    private final AppController controller;

    public AppInstallPoller(AppController controller) {
        this.controller = controller;
    }

    public void poll(ICommandCallback<Boolean> callback) {
        ExponentialRetriesCommand<Boolean> retries = new ExponentialRetriesCommand<>(new Command<Boolean>(null) {
            @Override
            protected void run(final ICommandCallback<Boolean> cb) {
                controller.launchConfiguredApp(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean running) {
                        if (running) cb.onSuccess(true);
                        else cb.onFailure(BelsarioError.newError("APP_NOT_INSTALLED", controller.getAppId() + " is not running"));
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        cb.onFailure(error);
                    }
                });
            }
        });
        retries.setRetries(20);
        retries.setTimeout(120 * 1000);
        retries.execute(callback);
    }
}
