package tv.belsario.devices.core.session;

import tv.belsario.playback.PlaybackContext;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the play sessions started on a TV. */
public class PlaybackSessionRegistry {
    private static final PlaybackSessionRegistry instance = new PlaybackSessionRegistry();
    private PlaybackContext current;
    private long startPosition;

    public static PlaybackSessionRegistry getInstance() {
        return instance;
    }

    public void startSession(PlaybackContext context, long startPositionSec) {
        current = context;
        startPosition = startPositionSec;
    }
}
