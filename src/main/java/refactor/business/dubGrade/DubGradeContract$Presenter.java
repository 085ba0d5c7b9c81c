/*
 * Presenter operations for the dub grading screen: recording with grading, playback, pause, stop
 * and upload, each addressed by a string key.
 */
package refactor.business.dubGrade;

import refactor.common.base.FZIBasePresenter;

public interface DubGradeContract$Presenter extends FZIBasePresenter {
    void startRecord(String content, int type);

    void stopRecord();

    void pausePlayRecord(String recordPath);

    void playRecord(String recordPath);

    void stopPlayRecord(String recordPath);

    void uploadRecord(String recordPath);
}
