/*
 * Shows a two-button pause dialog during a test and sends an analytics event when it opens and
 * another for each button. The optional FinishTestListener hears when the dialog opens, then which
 * button the user pressed. The leave button also finishes the given activity, after the listener
 * has run. The dialog is shown before it is returned, so callers get one that is already visible.
 */
package refactor.business.learnPlan.learnPlanTest;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZMainDialog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FinishTestDialog {
    /**
     * Same dialog with no listener; each listener call below is skipped when it is null.
     */
    public static Dialog showFinishTestDialog(final Activity activity) {
        return showFinishTestDialogWithListener(activity, null);
    }

    public static Dialog showFinishTestDialogWithListener(final Activity activity, final FinishTestListener listener) {
        if (listener != null) {
            // Runs before the dialog is built, so the callback fires before anything is on screen.
            listener.onDialogShown();
        }
        FZSensorsTrack.trackSimpleEvent("test_quit_click");
        Dialog dialog = new FZMainDialog.Builder(activity)
                .setTitleRes(R.string.pause_test)
                .setContentRes(R.string.pause_test_content)
                .setShowButtons(true)
                .setLeftColor(ContextCompat.getColor(activity, R.color.c1))
                .setLeftButton(R.string.resolve_to_decide, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("test_out_click");
                        if (listener != null) {
                            // Called before activity.finish(), so the listener acts while the
                            // activity is still alive.
                            listener.onFinish();
                        }
                        activity.finish();
                    }
                })
                .setRightColor(ContextCompat.getColor(activity, R.color.c1))
                .setRightButton(R.string.continue_test, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("test_continue_click");
                        if (listener != null) {
                            listener.onContinue();
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Callbacks in call order: onDialogShown each time the dialog is shown, then onFinish or
     * onContinue for the button pressed.
     */
    public interface FinishTestListener {
        void onDialogShown();

        void onFinish();

        void onContinue();
    }
}
