package tv.belsario.ui.flows.state.help;

import tv.belsario.ui.flows.state.UiPlaybackState;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the help overlay's state. */
public class SmartHelpState {
    private final UiPlaybackState playbackState = new UiPlaybackState();
    private boolean smartPlayFromNotificationInProgress;

    public boolean isSmartPlayFromNotificationInProgress() {
        return smartPlayFromNotificationInProgress;
    }

    public UiPlaybackState getPlaybackState() {
        return playbackState;
    }
}
