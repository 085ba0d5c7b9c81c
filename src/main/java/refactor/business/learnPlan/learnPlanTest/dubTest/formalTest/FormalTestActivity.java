/*
 * Formal placement test screen that reuses the DubTestActivity flow. It only swaps in the
 * formal-test parts through two factory hooks: createTestFragment supplies the FormalTestFragment,
 * and createPresenter builds the FormalTestPresenter that grades answers and settles the level.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.formalTest;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.model.FZLearnPlanModel;

public class FormalTestActivity extends DubTestActivity {
    @Override
    protected DubTestFragment createTestFragment() {
        return new FormalTestFragment();
    }

    @Override
    protected DubTestPresenter createPresenter(DubTestContract$View view, FZIVideoView videoView, FZLearnPlanModel
            learnPlanModel, TestQuestionData testData, DubService dubService, GradeEngine gradeEngine) {
        // The view passed here must implement FormalTestContract$View, because the presenter
        // constructor casts it to that type.
        return new FormalTestPresenter(view, videoView, learnPlanModel, testData, dubService, gradeEngine);
    }
}
