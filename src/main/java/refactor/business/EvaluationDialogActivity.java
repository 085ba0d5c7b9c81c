/*
 * Shows a cancelable dialog over this activity asking whether to continue an unfinished test, and
 * reports the answer to the evaluation service. Continue reports true and Restart reports false,
 * each with the stored evaluate level clamped into the EvaluationLevel range and with the caller's
 * from tag. Any dismissal finishes the activity, so the activity lives only as long as its dialog.
 */
package refactor.business;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.evaluation.service.EvaluationService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/AppRouter/evaluationDialog")
public class EvaluationDialogActivity extends FZBaseActivity {
    @Autowired
    String from;

    @Autowired(name = "/serviceEvaluation/evaluation")
    EvaluationService mEvaluationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
        // Injection must come before the dialog is built, because both button handlers dereference
        // mEvaluationService and from, which are filled here.
        Router.getInstance().inject(this);
        Dialog dialog = new MainDialog.Builder(this)
                .setContentText("你有未完成的测试，是否继续？")
                .setTitleText("注意")
                .setRightColor(ContextCompat.getColor(this, R.color.c5))
                .setButtonsVisible(true)
                .setRight(R.string.continue_do, (v) -> onContinueClicked(v))
                .setLeft(R.string.restart, (v) -> onRestartClicked(v))
                .create();
        dialog.setCancelable(true);
        dialog.show();
        // The listener is attached after show, but it still fires on a later dismissal, including
        // a back press, since the dialog is cancelable.
        dialog.setOnDismissListener((d) -> onDialogDismissed(d));
    }

    private void onContinueClicked(View v) {
        // Clamped at both ends so values()[index] cannot throw: a stored level below PRE_A1's
        // ordinal becomes PRE_A1, and one at or past values().length, for example 99, becomes the
        // last level.
        int index = Math.min(Math.max(FZPreferenceHelper.getInstance().getEvaluateLevel(), EvaluationLevel.PRE_A1.ordinal()),
                EvaluationLevel.values().length - 1);
        mEvaluationService.onEvaluationResult(true, EvaluationLevel.values()[index], from);
    }

    private void onRestartClicked(View v) {
        int index = Math.min(Math.max(FZPreferenceHelper.getInstance().getEvaluateLevel(), EvaluationLevel.PRE_A1.ordinal()),
                EvaluationLevel.values().length - 1);
        mEvaluationService.onEvaluationResult(false, EvaluationLevel.values()[index], from);
    }

    private void onDialogDismissed(DialogInterface d) {
        finish();
    }
}
