package tv.belsario.api.session;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TV player's status (player state 0 stopped, 1 playing, 2 paused). */
public class VideoStatus {
    int playerState;
    String title;
    String subTitle;
    String imageUrl;
    boolean streamLive;
    long streamDuration;
    long streamPosition;

    public int getPlayerState() { return playerState; }

    public String getTitle() { return title; }

    public String getSubTitle() { return subTitle; }

    public String getImageUrl() { return imageUrl; }

    public boolean isStreamLive() { return streamLive; }

    public long getStreamDuration() { return streamDuration; }

    public long getStreamPosition() { return streamPosition; }
}
