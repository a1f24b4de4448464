package tv.belsario.environment.net.handler.factory;

import android.content.Context;

import tv.belsario.devices.network.reachability.LocalReachabilityIpProvider;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the network handlers' settings. */
public class NetworkHandlerFactory {
    private static LocalReachabilityIpProvider ipProvider;
    private static Context applicationContext;

    public static void setLocalReachabilityIPProvider(LocalReachabilityIpProvider provider) { ipProvider = provider; }

    public static void setApplicationContext(Context context) { applicationContext = context; }
}
