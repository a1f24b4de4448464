package connection;

/** Maps a channel to the id of the explorer that discovers devices over it. */
public final class ExplorerIds {
    private ExplorerIds() {
    }

    /** "inet" is explored by mDNS ("mdns"), "cloud" by the cloud explorer ("cloud"); other channels have none (null). */
    public static String toServiceId(String channel) {
        if (WhisperLinkUtil.INET_TRANSPORT_TAG.equals(channel)) {
            return "mdns";
        }
        return "cloud".equals(channel) ? "cloud" : null;
    }
}
