package videoplayer.player;

import java.util.LinkedHashMap;

/**
 * Keeps the player playing in each place (tag), so a new one there releases the old, and whether
 * playing over mobile data was allowed.
 */
public class VideoViewManager {

    private static VideoViewManager instance;

    private final LinkedHashMap<String, VideoView> players = new LinkedHashMap<>();
    private boolean playOnMobileNetwork;

    private VideoViewManager() {
        playOnMobileNetwork = VideoViewConfig.newBuilder().build().playOnMobileNetwork;
    }

    public static synchronized VideoViewManager getInstance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    /** The player now playing under tag; another one there is released first. */
    public void setCurrentPlayer(VideoView videoView, String tag) {
        VideoView old = players.get(tag);
        if (old != null && old != videoView) {
            old.release();
        }
        players.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return players.get(tag);
    }

    public void releaseByTag(String tag) {
        VideoView videoView = players.remove(tag);
        if (videoView != null) {
            videoView.release();
        }
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }
}
