package tv.belsario.devices.core;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): whether the config was fetched and the first-time help card is on. */
public class ConnectionStatusStore {
    private static boolean configFetched;
    private static boolean firstTimeHelpCardEnabled = true;

    public static void setConfigFetched(boolean fetched) { configFetched = fetched; }

    public static boolean wasConfigFetched() { return configFetched; }

    public static void setFirstTimeHelpCardEnabled(boolean enabled) { firstTimeHelpCardEnabled = enabled; }
}
