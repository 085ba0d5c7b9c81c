/*
 * Shows a settings screen that lets the user grant device permissions or open the app's system
 * settings page, and switch a persisted clipboard-reading flag on or off. The flag is stored in
 * the "module_main" preference process under "canClipData". The static helpers isClipDataAllowed
 * and setClipDataAllowed read and write it, so other screens can check it without opening this
 * activity. The click handlers are public methods that take a View and are not registered anywhere
 * in this class.
 */
package refactor.business.settings.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityAppPermissionSettingBinding;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;

public class AppPermissionSettingActivity extends FZBaseActivity {

    /**
     * Set in onCreate, so it is null before onCreate runs and onClipClick must not be called
     * before then.
     */
    ActivityAppPermissionSettingBinding binding;

    /**
     * Reads the flag, which defaults to true when it was never written; if the preference lookup
     * throws, the method reports false.
     */
    public static boolean isClipDataAllowed() {
        boolean enterSharePage = true;
        try {
            enterSharePage = PreferProcessFactory.getProcess("module_main").getBoolean("canClipData", true);
        } catch (Exception e) {
            enterSharePage = false;
        }
        return enterSharePage;
    }

    public static OriginJump createJump(Context context) {
        return new OriginJump(context, AppPermissionSettingActivity.class);
    }

    /**
     * Asks for a permission only when the platform is Android 6.0 or later and the permission is
     * still missing. On older platforms, or once the permission is granted, it opens this app's
     * system settings page instead, so a second tap on a granted item leads there.
     */
    private void requestPermission(String permission_name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission_name) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is shared by every permission asked for on this screen.
            this.requestPermissions(new String[]{permission_name}, 100);
        } else {
            try {    // 直接跳到当前包的设置页
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.parse("package:" + this.getPackageName());
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                // If no activity handles the settings intent, startActivity throws and the user
                // sees a toast instead of a crash.
                FZToast.show(this, getString(R.string.goto_permission_setting_alert));
            }
        }
    }

    public static void setClipDataAllowed(boolean isAllow) {
        PreferProcessFactory.getProcess("module_main").putBoolean("canClipData", isAllow);
    }

    public void onCameraClick(View view) {
        requestPermission(Manifest.permission.CAMERA);
    }

    /**
     * Turning the flag on takes effect at once, but turning it off goes through a confirmation
     * dialog. The label is updated in the same step as the preference so the two stay in step.
     */
    public void onClipClick(View view) {
        if (!isClipDataAllowed()) {
            setClipDataAllowed(true);
            binding.tvClipStatus.setText(R.string.teenager_on);
        } else {
            // Only the dialog's onNegative callback clears the flag; onPositive leaves the flag
            // and label unchanged.
            new SimpleAlertDialog(activity, new OnButtonClick() {
                @Override
                public void onNegative() {
                    setClipDataAllowed(false);
                    binding.tvClipStatus.setText(R.string.teenager_off);
                }

                @Override
                public void onPositive() {
                }
            }, getString(R.string.close_clip_tips), getString(R.string.confirm), getString(R.string.cancel)).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, and the status label filled only
        // after that, because onClipClick and the line below both use binding.
        binding = ActivityAppPermissionSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        titleView.setText(R.string.system_permission_settings);
        // Shows the status label's initial state from the stored flag; a missing preference shows
        // it as on.
        binding.tvClipStatus.setText(getString(isClipDataAllowed()?R.string.teenager_on:R.string.teenager_off));
    }

    public void onLocationClick(View view) {
        requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void onMicClick(View view) {
        requestPermission(Manifest.permission.RECORD_AUDIO);
    }

    public void onPicClick(View view) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Requests the same storage permission as onPicClick, so both items behave the same way.
     */
    public void onStorageClick(View view) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
