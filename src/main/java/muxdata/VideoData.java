/*
 * Extends Mux's CustomerVideoData with aliases that map the app's names onto Mux's own video
 * fields. contentId, playerId and showName are kept only in this subclass. Several setters share a
 * target: setType and setStreamType both set the stream type, and setManifestUrl and setSourceUrl
 * both set the source URL. In each pair the last call wins.
 */
package muxdata;

import com.mux.stats.sdk.core.model.CustomerVideoData;

/** The players' Mux video data: title, id, stream type, source and length go into Mux's own fields. */
public class VideoData extends CustomerVideoData {
    private String contentId;
    private String playerId;
    private String showName;

    public String getTitle() { return getVideoTitle(); }
    public void setTitle(String title) { setVideoTitle(title); }
    public String getId() { return getVideoId(); }
    public void setId(String id) { setVideoId(id); }
    public String getType() { return getVideoStreamType(); }
    public void setType(String type) { setVideoStreamType(type); }
    public void setStreamType(String type) { setVideoStreamType(type); }
    public String getManifestUrl() { return getVideoSourceUrl(); }
    public void setManifestUrl(String url) { setVideoSourceUrl(url); }
    public void setSourceUrl(String url) { setVideoSourceUrl(url); }
    /**
     * The base class stores the duration as a Long. intValue narrows it, so values outside int
     * range wrap. A null duration stays null.
     */
    public Integer getVideo_length() { return getVideoDuration() == null ? null : getVideoDuration().intValue(); }
    /**
     * Widens to Long for the base class; for example, 120 becomes 120L. Null clears the duration.
     */
    public void setVideo_length(Integer length) { setVideoDuration(length == null ? null : length.longValue()); }
    public String getContent_type() { return getVideoContentType(); }
    public void setContent_type(String contentType) { setVideoContentType(contentType); }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getPlayerId() { return playerId; }
    public void setPlayerId(String playerId) { this.playerId = playerId; }
    /**
     * Reads the locally held show name, which the base class never sees.
     */
    public String getShow_name() { return showName; }
    public void setShow_name(String showName) { this.showName = showName; }
}
