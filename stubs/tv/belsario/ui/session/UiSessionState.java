package tv.belsario.ui.session;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): whether a TV is playing. */
public class UiSessionState {
    private static final UiSessionState instance = new UiSessionState();
    private boolean playbackActive;

    public static UiSessionState getInstance() {
        return instance;
    }

    public boolean isPlaybackActive() {
        return playbackActive;
    }
}
