/*
 * Declares the callback through which players report numbered events, with their tag and an
 * optional message.
 */
package refactor.common.baseUi.video.player;

/**
 * 音视频播放器接口
 */
public interface FZIPlayer {
    interface PlayerCallBack {
        boolean onPlayerEvent(String tag, int event, String message, FZIPlayer player);
    }
}
