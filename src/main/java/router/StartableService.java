package router;

import app.discovery.Description;

/** A service an app declares and the registrar launches on the first connection to it. */
public class StartableService {
    private final Description description;
    private final String appId;
    private final Runnable launcher;

    public StartableService(Description description, String appId, Runnable launcher) {
        this.description = description;
        this.appId = appId;
        this.launcher = launcher;
    }

    public Description getDescription() {
        return description;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return description.getSid();
    }

    /** Starts the service; it registers itself with the registrar once running. */
    public void launch() {
        launcher.run();
    }
}
