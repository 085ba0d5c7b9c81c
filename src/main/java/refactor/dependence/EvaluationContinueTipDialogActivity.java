/*
 * Shows a one-button notice telling the user where to resume the ability test, hosted in a routed
 * activity that closes once the dialog goes away.
 */
package refactor.dependence;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/AppRouter/evaluation_continue_tip")
public class EvaluationContinueTipDialogActivity extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBar(this, Color.TRANSPARENT, 0.0F);
        Dialog mainDialog = new MainDialog.Builder(this)
            .setContentText("可以在「我的-能力测评」继续测试")
            .setTitleText("注意")
            .setButtonsVisible(true)
            .setSingle(R.string.confirm, null)
            .create();
        // Any dismissal, whether by the confirm button or otherwise, calls finish. Without this
        // listener the activity would stay open after its dialog closed.
        mainDialog.setOnDismissListener(this::onDismissed);
        mainDialog.show();
    }

    private void onDismissed(DialogInterface dialogInterface) {
        finish();
    }
}
