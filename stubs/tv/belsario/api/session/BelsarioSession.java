package tv.belsario.api.session;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a session with a TV. */
public class BelsarioSession {
    private final BelsarioScreen belsarioScreen;
    private final VideoClient videoClient = new VideoClient();

    public BelsarioSession(BelsarioScreen belsarioScreen) {
        this.belsarioScreen = belsarioScreen;
    }

    public BelsarioScreen getBelsarioScreen() { return belsarioScreen; }

    public VideoClient getVideoClient() { return videoClient; }
}
