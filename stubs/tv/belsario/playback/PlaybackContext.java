package tv.belsario.playback;

import tv.belsario.api.BelsarioContext;
import tv.belsario.api.VideoMetadata;
import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a play request's content; its metadata comes from the app's adapter. */
public class PlaybackContext {
    private Object content;
    private VideoMetadata videoMetadata;

    public void setContent(Object content) {
        this.content = content;
    }

    public void fetchVideoMetadata(ICommandCallback<VideoMetadata> callback) {
        BelsarioContext.getInstance().getSmartPlayAdapter().getMetadataFromVideo(content, callback);
    }

    public void setVideoMetadata(VideoMetadata videoMetadata) {
        this.videoMetadata = videoMetadata;
    }
}
