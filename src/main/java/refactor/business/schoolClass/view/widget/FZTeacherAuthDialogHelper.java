package refactor.business.schoolClass.view.widget;

import android.app.Activity;
import android.content.Intent;

import com.fz.peiyin.R;

import refactor.business.schoolClass.activity.FZClassTeacherAuthActivity;

/**
 * Asks a user who is not a verified teacher to verify before using teacher features; confirming
 * opens the teacher verification screen.
 */
public class FZTeacherAuthDialogHelper {

    /**
     * status is the user's verification status (dv_status); the prompt is the same for each.
     */
    public static void showAuthDialog(final Activity activity, int status) {
        new FZSimpleDialog(activity, activity.getString(R.string.class_teacher_unauth_text),
                new FZSimpleDialog.onButtonClick() {
                    @Override
                    public void onConfirm() {
                        activity.startActivity(new Intent(activity, FZClassTeacherAuthActivity.class));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
    }

    public static void showDialog(Activity activity, int from) {
        showAuthDialog(activity, from);
    }
}
