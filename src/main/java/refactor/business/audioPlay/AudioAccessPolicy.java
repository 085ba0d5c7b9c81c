/*
 * Answers purchase and playability questions with constant results that ignore the audio passed
 * in, null included.
 */
package refactor.business.audioPlay;

/**
 * 音频访问/付费策略，默认一律允许播放。
 */
public final class AudioAccessPolicy {

    /**
     * 是否需要购买，恒为 false。
     */
    public static boolean needsPurchase(FZIAudio audio) {
        return false;
    }

    /**
     * 是否允许播放，恒为 true。
     */
    public static boolean isPlayable(FZIAudio audio) {
        return true;
    }
}
