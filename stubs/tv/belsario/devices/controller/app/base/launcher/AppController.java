package tv.belsario.devices.controller.app.base.launcher;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): controls the app on a TV. */
public interface AppController {
    void openAppStore(ICommandCallback<Boolean> callback);

    String getAppId();

    void launchConfiguredApp(ICommandCallback<Boolean> callback);
}
