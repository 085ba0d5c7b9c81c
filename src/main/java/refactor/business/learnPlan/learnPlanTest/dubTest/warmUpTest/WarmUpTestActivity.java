package refactor.business.learnPlan.learnPlanTest.dubTest.warmUpTest;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.model.FZLearnPlanModel;

/**
 * Warm-up variant of the dub test: the warm-up sentences of the test data, then the warm-up end
 * screen, which leads on to the formal test.
 */
public class WarmUpTestActivity extends DubTestActivity {
    @Override
    protected DubTestFragment createTestFragment() {
        return new WarmUpTestFragment();
    }

    @Override
    protected DubTestPresenter createPresenter(DubTestContract$View view, FZIVideoView videoView, FZLearnPlanModel
            learnPlanModel, TestQuestionData testData, DubService dubService, GradeEngine gradeEngine) {
        return new WarmUpTestPresenter(view, videoView, learnPlanModel, testData, dubService, gradeEngine);
    }
}
