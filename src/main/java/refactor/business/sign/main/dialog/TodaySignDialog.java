package refactor.business.sign.main.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

import refactor.AppRouter;

/**
 * Shown once a finished dub has counted as today's sign-in. It opens as soon as it is built; the
 * positive button leads to the sign-in and task centre.
 */
public class TodaySignDialog {

    public TodaySignDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.today_sign_title)
                .setMessage(R.string.today_sign_message)
                .setPositiveButton(R.string.today_sign_go, (dialog, which) -> AppRouter.openTaskCenter())
                .setNegativeButton(R.string.today_sign_close, null)
                .show();
    }
}
