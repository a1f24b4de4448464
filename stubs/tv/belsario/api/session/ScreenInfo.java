package tv.belsario.api.session;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV's model and name. */
public class ScreenInfo {
    private final String model;
    private final String friendlyName;

    public ScreenInfo(String model, String friendlyName) {
        this.model = model;
        this.friendlyName = friendlyName;
    }

    public String getModel() { return model; }

    public String getFriendlyName() { return friendlyName; }
}
