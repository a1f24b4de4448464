package tv.belsario.environment.net.info;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the current network. */
public class NetworkInfo {
    private final boolean connectedToLocalNetwork;

    public NetworkInfo(boolean connectedToLocalNetwork) {
        this.connectedToLocalNetwork = connectedToLocalNetwork;
    }

    public boolean isConnectedToLocalNetwork() {
        return connectedToLocalNetwork;
    }

    @Override
    public String toString() {
        return "NetworkInfo{local=" + connectedToLocalNetwork + "}";
    }
}
