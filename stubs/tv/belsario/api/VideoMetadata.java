/*
 * Plain holder for a video's description; each field stays null or false until its setter is
 * called.
 */
package tv.belsario.api;

import org.json.JSONObject;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a video's description for the TV. */
public class VideoMetadata {
    private String guid;
    private String title;
    private String subtitle;
    private String imageURL;
    private boolean live;
    private JSONObject customMetadata;

    public String getGuid() { return guid; }

    public void setGuid(String guid) { this.guid = guid; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSubtitle() { return subtitle; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public String getImageURL() { return imageURL; }

    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public boolean isLive() { return live; }

    public void setLive(boolean live) { this.live = live; }

    public JSONObject getCustomMetadata() { return customMetadata; }

    public void setCustomMetadata(JSONObject customMetadata) { this.customMetadata = customMetadata; }
}
