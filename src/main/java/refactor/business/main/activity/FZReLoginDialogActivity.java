/*
 * Handles a forced re-login at route "/user/reLogin". Unless the no-password login or splash
 * screen is on top, it logs the user out. A user who was logged in goes straight to email login. A
 * guest instead gets a dialog that cannot be cancelled, and its button restarts the task at email
 * login. The activity finishes when that dialog is dismissed.
 */
package refactor.business.main.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.feizhu.publicutils.SystemUtils;
import com.fz.peiyin.R;

import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.splash.FZSplashActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/user/reLogin")
public class FZReLoginDialogActivity extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0.0F);
        boolean isLoggingInScreenShowing = SystemUtils.isTopActivity(
                NoPasswordLoginActivity.class.getName(), activity);
        boolean isSplashScreenShowing = SystemUtils.isTopActivity(
                FZSplashActivity.class.getName(), activity);

        // If either screen is already on top, the activity closes without logging out.
        if (isLoggingInScreenShowing || isSplashScreenShowing) {
            finish();
            return;
        }
        // Read before logout, because the branch below depends on the login state as it was before
        // logging out.
        boolean wasLoggedIn = !FZLoginManager.getInstance().isGuest();
        FZLoginManager.getInstance().logout(activity);

        if (wasLoggedIn) {
            EmailLoginActivity.newJump(activity, null).jump();
            finish();
        } else {
            Dialog dialog = new FZMainDialog.Builder(this)
                    .setShowButtons(true)
                    .setContentRes(R.string.text_dlg_auth_empire)
                    .setSingleButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent toLogin = EmailLoginActivity.newJump(activity, null).getIntent();
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so the email login screen is the only one left.
                            toLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(toLogin);
                        }
                    }).create();
            // The dialog cannot be cancelled, and the activity finishes when the dialog goes away,
            // so its lifetime follows the dialog.
            dialog.setOnDismissListener(this::onDialogDismissed);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void onDialogDismissed(DialogInterface dialog) {
        activity.finish();
    }
}
