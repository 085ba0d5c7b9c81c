/*
 * Pairs an audio item with an integer play state as a plain value holder.
 */
package refactor.business.audioPlay;

public class FZAudionPlayEvent {
    public FZIAudio audio;
    public int playState;

    public FZAudionPlayEvent(FZIAudio audio, int playState, String loadingState, int platformId, int pageSize) {
        this.audio = audio;
        this.playState = playState;
    }
}
