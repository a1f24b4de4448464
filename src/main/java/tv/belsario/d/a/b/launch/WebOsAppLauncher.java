package tv.belsario.d.a.b.launch;

import java.net.URI;
import java.util.HashMap;

import org.json.JSONObject;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.devices.controller.app.webos.commands.CheckAppRunningCommand;
import tv.belsario.devices.controller.app.webos.commands.GetAppInfoCommand;
import tv.belsario.devices.controller.app.webos.commands.GetMouseSocketCommand;
import tv.belsario.devices.controller.app.webos.commands.LaunchAppByIdCommand;
import tv.belsario.devices.controller.app.webos.commands.LaunchAppCommand;
import tv.belsario.devices.controller.app.webos.commands.LaunchWebAppCommand;
import tv.belsario.devices.controller.app.webos.commands.OpenAppStoreCommand;
import tv.belsario.devices.controller.app.webos.commands.QueryAppStatusCommand;
import tv.belsario.devices.controller.app.webos.commands.appstore.LaunchAppStoreCommand;
import tv.belsario.devices.controller.app.webos.commands.appstore.PollAppStoreCommand;
import tv.belsario.devices.discovery.service.WebOsService;
import tv.belsario.devices.controller.app.base.launcher.AppController;
import tv.belsario.devices.controller.app.base.launcher.AppInstallPoller;
import tv.belsario.devices.controller.app.base.execution.CommandExecutor;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ExponentialRetriesCommand;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class WebOsAppLauncher implements AppController {

    public static final String LAUNCHER_TAG = "a";
    public static final String WS_PORT_DEFAULT = "3000";
    public static final String WS_PORT_ALT = "3001";

    /**
     * Kept for its JSON, which supplies the post-launch wait in launchAppStoreWithDelay.
     */
    private ScreenDeviceConfig config;

    /**
     * Taken from the config's app store id; launchWebApp, launchApp, launchAppStore, openAppStore
     * and launchConfiguredApp all use this one id.
     */
    private String appId;
    private WebOsService webOsService;
    private CommandExecutor commandExecutor;
    private AppInstallPoller installPoller;

    /**
     * Always plain ws on WS_PORT_DEFAULT at the service's device IP, regardless of any port found
     * elsewhere.
     */
    private URI getSocketUri() {
        return URI.create("ws://" + webOsService.deviceIp + ":" + WS_PORT_DEFAULT);
    }

    public WebOsAppLauncher(ScreenDeviceConfig config, WebOsService webOsService) {
        this.config = config;
        this.appId = config.mAppStoreId;
        this.webOsService = webOsService;

        // The executor is created once here and shared by every command this launcher runs,
        // including the app store commands that receive it directly.
        commandExecutor = new CommandExecutor(getSocketUri());
        installPoller = new AppInstallPoller(this);
        Logger.v(LAUNCHER_TAG, "WebOsServiceInstance = " + this.webOsService.getDescription());
    }

    // Returns if the app is currently running
    public void isAppRunning(final String appId, final ICommandCallback<Boolean> callback) {
        // Reports true only when the running id equals appId ignoring case. For example, "COM.X"
        // against "com.x" gives true. A null id or "NONE" gives false even if appId were "none"
        // itself.
        CheckAppRunningCommand command = new CheckAppRunningCommand(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String runningId) {
                if (runningId != null && !runningId.equalsIgnoreCase("NONE") &&
                        runningId.equalsIgnoreCase(appId)) {
                    Logger.d(LAUNCHER_TAG, "App is running with id = " + appId);
                    callback.onSuccess(true);
                } else {
                    Logger.d(LAUNCHER_TAG, "App is not running with id = " + appId);
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                String msg = "Unknown error";
                if (error != null) {
                    msg = error.getLocalizedMessage();
                }
                Logger.e(LAUNCHER_TAG, "Failed to verify running state of the app = " + appId +
                        " error = " + msg);
                // The error is passed through unchanged, possibly null; only the log message
                // substitutes "Unknown error".
                callback.onFailure(error);
            }
        });

        this.commandExecutor.execute(command);
    }

    public void launchWebApp(HashMap<String, String> payload, ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Invoking CommandLaunchWebApp ...");
        LaunchWebAppCommand command = new LaunchWebAppCommand(this.appId, payload, callback);
        this.commandExecutor.execute(command);
    }

    /**
     * Success reaches the caller only after three stages: the store launch succeeds, the
     * foreground poll succeeds, then the delay elapses. A failure at either of the first two
     * stages goes straight to callback.onFailure.
     */
    public void launchAppStoreWithDelay(final ICommandCallback<Boolean> callback) {
        launchAppStore(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                pollAppStoreForeground(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        String timerKey = "controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds";
                        // The delay comes from
                        // controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds in the config
                        // JSON, with 4000 passed as the default.
                        long millis = JSONReader.getInteger(
                                config.mJson, timerKey, 4000);

                        Logger.v(LAUNCHER_TAG, "Delaying success for time (msecs) = " + millis);
                        // The final success is posted to the UI thread after the delay, so the
                        // caller's callback runs there rather than on the poll's thread.
                        AsyncManager.runOnUIDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.v(LAUNCHER_TAG,"Calling launch app store success");
                                        callback.onSuccess(result);
                                    }
                                }, millis);

                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        callback.onFailure(error);
                    }
                });
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    public void launchAppWithId(String appId, ICommandCallback<Boolean> callback) {
        Command command = new LaunchAppByIdCommand(appId, callback);
        ((LaunchAppByIdCommand) command).setClient(this.webOsService.client);
        this.commandExecutor.execute(command);
    }

    public void queryAppStatus(ICommandCallback<Boolean> callback) {
        Command command = new QueryAppStatusCommand(callback);
        ((QueryAppStatusCommand) command).setClient(this.webOsService.client);
        this.commandExecutor.execute(command);
    }

    /**
     * With wakeup false the caller gets the first key's own result. With wakeup true ENTER is sent
     * after the first key whether it succeeded or failed, and only ENTER's outcome reaches the
     * caller. A null callback is allowed on every path.
     */
    public void sendKeyWithWakeup(String key, final boolean wakeup, final ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Invoking WAKEUP ...");
        sendKeyViaMouseSocket(key, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (wakeup) {
                    Logger.v(LAUNCHER_TAG, "WAKEUP onSuccess()");
                    Logger.v(LAUNCHER_TAG,"Invoking ENTER ...");
                    // Follow up with ENTER

                    sendKeyViaMouseSocket("ENTER", new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            Logger.v(LAUNCHER_TAG, "ENTER onSuccess()");
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError error) {

                            Logger.v(LAUNCHER_TAG, "ENTER onFailure()");
                            if (callback != null) {
                                callback.onFailure(error);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                if (wakeup) {
                    Logger.v(LAUNCHER_TAG, "WAKEUP onFailure()");
                    Logger.v(LAUNCHER_TAG,"Invoking ENTER ...");
                    // Send ENTER even though the first key failed

                    sendKeyViaMouseSocket("ENTER", new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            Logger.v(LAUNCHER_TAG, "ENTER onSuccess()");
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            Logger.v(LAUNCHER_TAG, "ENTER onFailure()");
                            if (callback != null) {
                                callback.onFailure(error);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }
        });
    }

    public void launchApp(HashMap<String, String> payload, ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Invoking CommandLaunchApp ...");
        LaunchAppCommand command = new LaunchAppCommand(this.appId, payload, callback);
        this.commandExecutor.execute(command);
    }

    public void fetchAppInfo(ICommandCallback<JSONObject> callback) {
        Command command = new GetAppInfoCommand(callback);
        this.commandExecutor.execute(command);
    }

    private void wakeUpDevice(final boolean wakeup, final ICommandCallback<Boolean> callback) {
        // Sends key "0" as the wake key; confirmAppInstall passes wakeup true, so ENTER always
        // follows it.
        sendKeyWithWakeup("0", wakeup, callback);
    }

    private void pollAppStoreForeground(ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Polling for app store in foreground");
        PollAppStoreCommand command = new PollAppStoreCommand(commandExecutor);
        // Wraps the poll with 45 retries, a delay multiplier of 1 and a 30000 ms timeout.
        ExponentialRetriesCommand<Boolean> retriesCommand = new ExponentialRetriesCommand<>(command);
        retriesCommand.setRetryDelayMultiplier(1);
        retriesCommand.setTimeout(30 * 1000);
        retriesCommand.setRetries(45);
        retriesCommand.execute(callback);
    }

    public void launchAppStore(ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Launching app store");
        Command command = new LaunchAppStoreCommand(commandExecutor, appId);
        // Allows 3 retries with a 30000 ms timeout. The command gets the shared executor and the
        // configured appId.
        command.setRetries(3).setTimeout(30 * 1000);
        command.execute(callback);
    }

    public void confirmAppInstall(ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Confirming app install");
        wakeUpDevice(true, callback);
    }

    public void pollAppInstallSuccess(ICommandCallback<Boolean> callback) {
        Logger.v(LAUNCHER_TAG, "Polling for app install success");
        installPoller.poll(callback);
    }

    public void isRedirectAppRunning(ICommandCallback<Boolean> callback) {
        // Checks a fixed redirect app id instead of the configured appId.
        final String REDIRECT_APP_ID = "com.lgsmartplatform.redirect.clasptvlg";
        isAppRunning(REDIRECT_APP_ID, callback);
    }

    public void launchConfiguredApp(ICommandCallback<Boolean> callback) {
        // Reports only whether the configured app is running, via isAppRunning; no launch command
        // is built here.
        isAppRunning(this.appId, callback);
    }

    @Override
    public void openAppStore(ICommandCallback<Boolean> callback) {
        Command command = new OpenAppStoreCommand(this.appId, callback);
        this.commandExecutor.execute(command);
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    public void fetchMouseSocketPath(ICommandCallback<String> callback) {
            GetMouseSocketCommand command = new GetMouseSocketCommand(callback);
            this.commandExecutor.execute(command);
    }

    private void sendKeyViaMouseSocket(final String key, final ICommandCallback<Boolean> callback) {
        // Each key press fetches the socket path again and builds a fresh MouseSocketKeySender. No
        // socket or pending state carries over between keys.
        fetchMouseSocketPath(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String socketPath) {
                if (socketPath != null) {
                    Logger.v(LAUNCHER_TAG, "Successfully got mouse socket path " + socketPath);
                    MouseSocketKeySender mouseController = new MouseSocketKeySender(socketPath);
                    Logger.v(LAUNCHER_TAG, "Sending key=" + key);
                    mouseController.sendKey(key,
                            new ICommandCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    Logger.v(LAUNCHER_TAG, "cmdSendKeyWithMouseController:" +
                                            "sendKey onSuccess() " + result);
                                    if (callback != null) {
                                        callback.onSuccess(result);
                                    }
                                }

                                @Override
                                public void onFailure(BelsarioError error) {
                                    Logger.v(LAUNCHER_TAG, "cmdSendKeyWithMouseController:" +
                                            "sendKey onFailure()");
                                    if (callback != null) {
                                        callback.onFailure(error);
                                    }
                                }
                            });
                } else {
                    // A null path is turned into a GENERIC_ERROR failure with message "Null mouse
                    // socket", so callers never receive success without a socket.
                    Logger.v(LAUNCHER_TAG, "cmdSendKeyWithMouseController:cmdGetMouseSocket null socket");
                    if (callback != null) {
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Null mouse socket"));
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(LAUNCHER_TAG, "cmdSendKeyWithMouseController:cmdGetMouseSocket " +
                        "onFailure()");
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
