/*
 * Hosts a dialog that shows a permission tip and offers to open the system settings page for this
 * app. Callers build the launch through newJump, which puts the tip under the "tip" key. onCreate
 * lets ARouter fill the tip field, then shows a dialog built from it. When the dialog is
 * dismissed, the activity finishes, so the screen lives only as long as its dialog.
 */
package com.prilavex.peiyin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.utils.OriginJump;

import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.common.baseUi.FZToast;

public class PermissionSettingActivity extends Activity {

    public static OriginJump newJump(Context context, String tip) {
        return new OriginJump(context, PermissionSettingActivity.class)
                .putString("tip", tip);
    }

    @Autowired(name = "tip")
    public String tip;

    private FZSimpleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, because this call is what fills tip from the
        // Intent.
        ARouter.getInstance().inject(this);
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new FZSimpleDialog(this, tip, new FZSimpleDialog.onButtonClick() {
            @Override
            public void onConfirm() {
                try {
                    Intent intent = new Intent();
                    // Opens this app's details screen in system settings, addressed by a
                    // "package:<name>" URI.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // If no settings screen can be started, the tip is shown again as a toast.
                    FZToast.show(PermissionSettingActivity.this, tip);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Finishes the activity on any dismissal of the dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
}
