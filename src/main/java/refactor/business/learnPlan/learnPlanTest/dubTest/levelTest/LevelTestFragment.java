/*
 * Level-test screen built on DubTestFragment that turns the end of the test into a result upload.
 * showLoading asks the presenter to submit, and showReportingProgress shows a progress dialog.
 * openReport and showReportFailDialog each dismiss that dialog first. Because the fail dialog lets
 * the user quit or submit again, submitResult can run several times.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$Presenter;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;
import refactor.business.learnPlan.learnPlanTest.levelTestReport.LevelTestReportActivity;
import refactor.common.baseUi.FZMainDialog;

public class LevelTestFragment extends DubTestFragment implements LevelTestContract$View {

    private ProgressDialog progressDialog;
    private LevelTestContract$Presenter presenter;
    private FZMainDialog failDialog;

    @Override
    protected String getLowScoreText(int score) {
        // The same text is used for every low score, whatever its value.
        return mScoreResult[0];
    }

    @Override
    protected int getLowScoreImage() {
        return R.drawable.test_img_level04;
    }

    @Override
    public void setPresenter(DubTestContract$Presenter presenter) {
        super.setPresenter(presenter);
        // The presenter must also implement LevelTestContract$Presenter, or this cast throws
        // ClassCastException.
        this.presenter = (LevelTestContract$Presenter) presenter;
    }

    /**
     * Submits the test result instead of showing a loading state.
     */
    @Override
    public void showLoading() {
        presenter.submitResult();
    }

    @Override
    public void showReportingProgress() {
        // The dialog is created once and reused, so repeated reporting shows the same instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(getString(R.string.reporting_level_test_result));
        }
        progressDialog.show();
    }

    @Override
    public void openReport() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // RESULT_OK tells an activity that started this screen for a result that the test was
        // completed.
        mActivity.setResult(Activity.RESULT_OK);
        // The report opens with the level taken from the presenter, and this screen finishes
        // behind it.
        startActivity(LevelTestReportActivity.createLevelIntentFromTest(mActivity, true, presenter.getLevel()));
        finish();
    }

    @Override
    public void showReportFailDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The fail dialog is built once and shown again on each failure. Its left button closes
        // the screen, and its right button submits again through the presenter.
        if (failDialog == null) {
            FZMainDialog.Builder builder =
                    new FZMainDialog.Builder(mActivity)
                            .setContentRes(R.string.reporting_level_test_result_fail)
                            .setLeftButton(R.string.quit_level_test, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .setLeftColor(ContextCompat.getColor(mActivity, R.color.c5))
                            .setRightButton(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.submitResult();
                                }
                            });
            failDialog = builder.create();
        }
        failDialog.show();
    }

}
