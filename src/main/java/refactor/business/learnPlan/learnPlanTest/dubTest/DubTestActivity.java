/*
 * Base screen for a dubbing test. It reads a TestQuestionData from the launching intent, creates a
 * dub service and a grade engine, and places a video fragment and a test fragment in their
 * containers. It then hands all of these to a presenter built by the subclass. Subclasses supply
 * the concrete test fragment and presenter through createTestFragment and createPresenter.
 * Pressing back or calling endTest shows the finish dialog and pauses the video.
 * onReleaseResources cancels pending decodes, destroys the grade engine and unsubscribes the test
 * fragment, each only if it was created.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;

import refactor.AppException;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.FinishTestDialog;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.GradeEngineHelper;

public abstract class DubTestActivity extends FZBaseActivity {

    private DubService dubService;
    private FZIVideoView videoView;
    private DubTestFragment testFragment;
    private GradeEngine gradeEngine;

    /**
     * Protected so a subclass can show a different dialog at the end of a test.
     */
    protected void showFinishDialog(Activity activity) {
        FinishTestDialog.showFinishTestDialog(activity);
    }

    /**
     * The view argument is unused, so onBackPressed can pass null.
     */
    public void endTest(View view) {
        showFinishDialog(activity);
        videoView.pause();
    }

    @Override
    public void onBackPressed() {
        endTest(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_dub_test);
        hideToolbar();
        TestQuestionData testQuestionData = (TestQuestionData) getIntent().getSerializableExtra("extra");
        // Only valid question data leads to the service and engine being created. Without it the
        // screen reports the problem and finishes, and the return stops onCreate before any
        // fragment or presenter is set up.
        if (testQuestionData != null) {
            dubService = DubService.Factory.getInstance().createService();
            dubService.stop();
            gradeEngine = GradeEngineHelper.createGradeEngine(activity,
                    FZPreferenceHelper.getInstance().getDubGradeType());
        } else {
            CrashManager.reportException(new AppException("testQuestionData为null"));
            finish();
            return;
        }

        // Looking fragments up by container id first means that after the activity is recreated,
        // the fragment manager's restored instances are reused instead of duplicates being added.
        DubTestVideoFragment dubTestVideoFragment =
                (DubTestVideoFragment) getSupportFragmentManager().findFragmentById(R.id.layout_video);
        if (dubTestVideoFragment == null) {
            dubTestVideoFragment = new DubTestVideoFragment();
            FZActivityUtils.addFragment(getSupportFragmentManager(),
                    dubTestVideoFragment,
                    R.id.layout_video);
        }
        testFragment = (DubTestFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (testFragment == null) {
            testFragment = createTestFragment();
            FZActivityUtils.addFragment(getSupportFragmentManager(), testFragment, R.id.layout_content);
        }
        // The video fragment doubles as the FZIVideoView that endTest pauses.
        videoView = dubTestVideoFragment;

        // The returned presenter is not kept here; the test fragment is passed to it as its view.
        createPresenter(testFragment, dubTestVideoFragment, new FZLearnPlanModel(),
                testQuestionData, dubService, gradeEngine);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    protected abstract DubTestPresenter createPresenter(DubTestContract$View testView,
                                                                                   FZIVideoView videoView,
                                                                                   FZLearnPlanModel model,
                                                                                   TestQuestionData testQuestionData,
                                                                                   DubService dubService,
                                                                                   GradeEngine gradeEngine);

    protected abstract DubTestFragment createTestFragment();

    /**
     * The null checks cover the early-finish path in onCreate, where none of these objects were
     * created.
     */
    @Override
    protected void onReleaseResources() {
        super.onReleaseResources();
        if (dubService != null) {
            dubService.cancelPendingDecode();
        }
        if (gradeEngine != null) {
            gradeEngine.destroy();
        }
        if (testFragment != null) {
            testFragment.unSubscribe();
        }
    }
}
