/*
 * Callback contract for playing a comment's audio and reporting when playback ends.
 */
package refactor.business.learn.report;

public interface AudioPlayListener {
    void playAudio(String audioUrl, int commentId, int mediaType, AudioStopListener listener);
    void onPlayFinished();
}
