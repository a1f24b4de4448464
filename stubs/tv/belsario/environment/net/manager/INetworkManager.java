package tv.belsario.environment.net.manager;

import tv.belsario.environment.net.info.NetworkInfo;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the network manager's change callback. */
public interface INetworkManager {
    interface NetworkChangeCallback {
        void onNetworkInfoChange(NetworkInfo newInfo);
    }
}
