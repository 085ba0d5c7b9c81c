/*
 * Level test screen built on DubTestActivity. It supplies LevelTestFragment and LevelTestPresenter
 * through the factory hooks and records an analytics event when it is created. It also replaces
 * the finish dialog with FinishTestDialog, whose listener records one event each when the dialog
 * is shown, when the user continues and when the user finishes.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import android.app.Activity;
import android.os.Bundle;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.FinishTestDialog;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LevelTestActivity extends DubTestActivity {
    @Override
    protected DubTestFragment createTestFragment() {
        return new LevelTestFragment();
    }

    @Override
    protected DubTestPresenter createPresenter(DubTestContract$View view, FZIVideoView videoView,
                                               FZLearnPlanModel learnPlanModel, TestQuestionData questionData,
                                               DubService service, GradeEngine engine) {
        return new LevelTestPresenter(view, videoView, learnPlanModel, questionData, service, engine);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The event is sent after the base setup on every onCreate, which includes re-creation of
        // the activity by the system.
        super.onCreate(savedInstanceState);
        FZSensorsTrack.trackSimpleEvent("expiration_reminder_start");
    }

    @Override
    protected void showFinishDialog(Activity activity) {
        // The listener methods here only record analytics events and take no other action on
        // continue or finish.
        FinishTestDialog.showFinishTestDialogWithListener(activity, new FinishTestDialog.FinishTestListener() {
            @Override
            public void onDialogShown() {
                FZSensorsTrack.trackSimpleEvent("expiration_reminder_sign_out");
            }

            @Override
            public void onContinue() {
                FZSensorsTrack.trackSimpleEvent("expiration_reminder_continue_testing");
            }

            @Override
            public void onFinish() {
                FZSensorsTrack.trackSimpleEvent("expiration_reminder_termination");
            }
        });
    }
}
