/*
 * Presenter side of the dub test: recording control, the score thresholds DubTestFragment reads at
 * indices 0 to 2, and question progress.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.common.base.FZIBasePresenter;

public interface DubTestContract$Presenter extends FZIBasePresenter {

    void stopRecord();

    int getScoreThreshold(int i);

    void startRecord();

    int getCurrentIndex();

    TestQuestionData getTestQuestionData();

    void loadNextCourse();
}
