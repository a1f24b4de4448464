package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a video's stream for the TV. */
public class VideoStreamInfo {
    private String guid;
    private String videoURL;

    public String getGuid() { return guid; }

    public void setGuid(String guid) { this.guid = guid; }

    public String getVideoURL() { return videoURL; }

    public void setVideoURL(String videoURL) { this.videoURL = videoURL; }
}
