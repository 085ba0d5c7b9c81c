/*
 * View side of the dub test, implemented by DubTestFragment. It shows subtitles, countdowns, grade
 * results and errors, and resets the record controls. It also returns the score, accuracy, fluency
 * and integrity typed into its test fields, as strings.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import com.fz.lib.lib_grade.GradeResult;

import refactor.common.base.FZIBaseView;

public interface DubTestContract$View extends FZIBaseView<DubTestContract$Presenter> {

    void showError(String msg);

    void showGradeResult(GradeResult gradeResult, int position);

    void showCountDown(long value);

    String getAccuracy();

    void showDataError();

    String getFluency();

    String getIntegrity();

    void showSubtitles(String srtEn, String srtZh, int duration);

    void resetRecordUi();

    void showLoading();

    String getScore();
}
