/*
 * View callbacks for the dub grading screen. It supplies the grade engine and receives record,
 * grade and playback outcomes, mostly tagged with the recording's key.
 */
package refactor.business.dubGrade;

import com.fz.lib.lib_grade.GradeEngine;

import refactor.common.base.FZIBaseView;

public interface DubGradeContract$View extends FZIBaseView<DubGradeContract$Presenter> {
    GradeEngine getGradeEngine();

    void onStartRecordSuccess();

    void onStartRecordFail();

    void onGradeResult(String result);

    void onRecordFail();

    void onRecordSuccess(String path);

    void onStopPlayRecordSuccess(String path);

    void onPlayRecordSuccess(String path);

    void onPlayRecordFail(String path);

    void onPlayComplete(String path);

    void onPausePlayRecordSuccess(String path);
}
