package tv.belsario.api.session;

import java.util.concurrent.CopyOnWriteArraySet;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TV player's controls; each command changes its status and tells the listeners. */
public class VideoClient {
    public interface VideoStatusListener {
        void onVideoStatusUpdated(VideoStatus status);
    }

    private final CopyOnWriteArraySet<VideoStatusListener> listeners = new CopyOnWriteArraySet<>();
    private final VideoStatus status = new VideoStatus();

    public void addVideoStatusListener(VideoStatusListener listener) {
        listeners.add(listener);
    }

    public void removeVideoStatusListener(VideoStatusListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        setPlayerState(1);
    }

    public void pause() {
        setPlayerState(2);
    }

    public void stop() {
        setPlayerState(0);
    }

    private void setPlayerState(int state) {
        status.playerState = state;
        for (VideoStatusListener listener : listeners) listener.onVideoStatusUpdated(status);
    }
}
