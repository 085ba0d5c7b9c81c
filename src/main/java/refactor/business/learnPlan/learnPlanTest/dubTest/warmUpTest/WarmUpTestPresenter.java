package refactor.business.learnPlan.learnPlanTest.dubTest.warmUpTest;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.common.crash.CrashManager;

import java.util.List;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.model.FZLearnPlanModel;

/**
 * Runs the warm-up sentences. Their scores count for nothing, so each sentence is dubbed once.
 */
public class WarmUpTestPresenter extends DubTestPresenter {

    WarmUpTestPresenter(DubTestContract$View view, FZIVideoView videoView, FZLearnPlanModel learnPlanModel,
                        TestQuestionData testData, DubService dubService, GradeEngine gradeEngine) {
        super(view, videoView, learnPlanModel, testData, dubService, gradeEngine);
    }

    @Override
    protected List<TestQuestionData.TestCourse> loadTestCourses() {
        return mTestData.getWarmUpCourses();
    }

    @Override
    protected void applyGradeScores(GradeResult gradeResult) {
    }

    @Override
    protected void onRecordError(Throwable throwable) {
        CrashManager.reportThrowable(throwable);
    }

    @Override
    protected boolean canRetry(int retryCount) {
        return false;
    }

    @Override
    protected void onCourseFinished() {
        loadNextCourse();
    }
}
