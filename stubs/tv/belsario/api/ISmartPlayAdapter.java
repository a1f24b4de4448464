package tv.belsario.api;

import android.content.Context;

import tv.belsario.utils.ICommandCallback;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the app's adapter that describes and plays its videos. */
public interface ISmartPlayAdapter {
    void getMetadataFromVideo(Object appVideo, ICommandCallback<VideoMetadata> callback);

    void getStreamingInfoFromVideo(Object appVideo, ScreenType screenType, ICommandCallback<VideoStreamInfo> callback);

    void getVideoInfoByGUID(String guid, ICommandCallback<Object> callback);

    void playOnLocalDevice(Context context, Object appVideo, long startFrom, boolean autoPlay);
}
