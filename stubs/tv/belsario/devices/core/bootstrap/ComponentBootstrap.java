package tv.belsario.devices.core.bootstrap;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK components' start. */
public class ComponentBootstrap {
    private static boolean started;

    public static void init() {
        started = true;
    }
}
