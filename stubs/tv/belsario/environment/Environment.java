package tv.belsario.environment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.environment.net.manager.INetworkManager;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the network state: on a local network when the active network is Wi-Fi or Ethernet. */
public class Environment {
    private static Context context;
    private static final CopyOnWriteArraySet<INetworkManager.NetworkChangeCallback> callbacks = new CopyOnWriteArraySet<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void addNetworkChangeCallback(INetworkManager.NetworkChangeCallback callback) {
        callbacks.add(callback);
    }

    public static boolean isConnectedToLocalNetwork() {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static NetworkInfo getNetworkInfo() {
        return new NetworkInfo(isConnectedToLocalNetwork());
    }
}
