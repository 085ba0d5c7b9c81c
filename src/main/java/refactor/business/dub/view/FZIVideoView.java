/*
 * Contract for a video player view that plays ranges, pauses, stops and mutes, with a listener for
 * play and pause.
 */
package refactor.business.dub.view;

public interface FZIVideoView {

    void setVideoUrl(String videoUrl);

    void seekAndPlay(int start, int end, boolean isReset);

    void pause();

    void setCoverUrl(String url);

    void stop();

    void setMuted(boolean muted);

    interface OnActionListener {

        void onPlay();

        void onPause();
    }
}
