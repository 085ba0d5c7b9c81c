/*
 * Callback invoked when a playing comment's audio stops.
 */
package refactor.business.learn.report;

public interface AudioStopListener {
    void onAudioStop();
}
