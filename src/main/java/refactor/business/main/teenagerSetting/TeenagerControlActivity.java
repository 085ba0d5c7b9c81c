/*
 * Shows whether teenager mode is on and lets the user switch it or change its password. On
 * creation the mode comes from the logged-in user, and the screen is drawn in one of two looks;
 * the change-password link shows only while the mode is on. The control button opens
 * FZTeenagerSettingActivity with the opposite state when the user already has a password, or
 * FZTeenagerSetCodeActivity otherwise, both under request code 2. onActivityResult redraws the
 * screen from the returned open flag and posts a refresh event. When the screen was launched from
 * settings, both back paths return to the settings screen.
 */
package refactor.business.main.teenagerSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;

public class TeenagerControlActivity extends FZBaseActivity{

    /**
     * 标识青少年模式是否开启
     */
    private boolean isModeOpen = false;
    /**
     * Set from the "from" extra; it decides whether leaving goes back to FZSettingsActivity.
     */
    private boolean fromSettings = false;
    private boolean hasPassword = false;

    private ImageView markImage;
    private TextView controlButton;
    private TextView hintText;
    private TextView modifyPasswordView;

    private final String TAG = TeenagerControlActivity.class.getSimpleName();

    public static Intent newIntent(Context context, boolean isFromSettings){
        Intent intent = new Intent(context, TeenagerControlActivity.class);
        intent.putExtra("from", isFromSettings);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_teenager_control);

        if(getIntent() != null) {
            fromSettings = getIntent().getBooleanExtra("from", false);
        }

        markImage = (ImageView)findViewById(R.id.iv_teenager_mark);
        controlButton = (TextView)findViewById(R.id.tv_teenager_control);
        hintText = (TextView)findViewById(R.id.iv_teenager_hint);
        modifyPasswordView = (TextView) findViewById(R.id.tv_modify_password);

        // getUser() is dereferenced directly, so this screen expects a logged-in user.
        isModeOpen = FZLoginManager.getInstance().getUser().isOpenGroupWhite();

        // onActivityResult repeats these two looks, so any change to one look must be made in both
        // places.
        if(isModeOpen){
            markImage.setBackgroundResource(R.drawable.dialog_security);
            hintText.setText(R.string.teenager_mode_open);
            controlButton.setText(R.string.teenager_to_off);
            controlButton.setBackgroundResource(R.drawable.bg_conner25dp_gradient_red);
            modifyPasswordView.setVisibility(View.VISIBLE);
        }else{
            markImage.setBackgroundResource(R.drawable.teenager_closed);
            hintText.setText(R.string.teenager_mode_off);
            controlButton.setText(R.string.teenager_to_open);
            controlButton.setBackgroundResource(R.drawable.bg_conner25dp_gradient_green);
            modifyPasswordView.setVisibility(View.GONE);
        }
        titleView.setText(R.string.teenager_mode);

        leftTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZLogger.e(TAG, "" + fromSettings);
                // Starting settings and then finishing replaces this screen, instead of popping
                // back to whatever launched it.
                if(fromSettings) {
                    startActivity(FZSettingsActivity.newIntent(activity));
                    finish();
                }
                else {
                    finish();
                }
            }
        });

        controlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than in onCreate, so a password set on the code screen
                // is seen on the next tap. Only the value "1" counts as having a password.
                hasPassword = "1".equals(FZLoginManager.getInstance().getUser().white_password);
                if(hasPassword) {
                    // Passes the opposite of the current state, so the password screen switches
                    // the mode.
                    startActivityForResult(FZTeenagerSettingActivity.newIntent(activity, !isModeOpen), 2);
                }
                else {
                    startActivityForResult(new Intent(activity, FZTeenagerSetCodeActivity.class), 2);
                }
            }
        });
        modifyPasswordView.setOnClickListener(v -> goToModifyPassword(v));
    }

    private static void goToModifyPassword(View v) {
        AppRouter.openTeenagerModifyPassword();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked: any result that carries an intent is applied, and a missing
        // open extra counts as on.
        if(requestCode == 2 && data != null){
            isModeOpen = data.getBooleanExtra("open", true);
            if(isModeOpen){
                markImage.setBackgroundResource(R.drawable.dialog_security);
                hintText.setText(R.string.teenager_mode_open);
                controlButton.setText(R.string.teenager_to_off);
                controlButton.setBackgroundResource(R.drawable.bg_conner25dp_gradient_red);
                modifyPasswordView.setVisibility(View.VISIBLE);
            }else{
                markImage.setBackgroundResource(R.drawable.teenager_closed);
                hintText.setText(R.string.teenager_mode_off);
                controlButton.setText(R.string.teenager_to_open);
                controlButton.setBackgroundResource(R.drawable.bg_conner25dp_gradient_green);
                modifyPasswordView.setVisibility(View.GONE);
            }

            // Posted only when a result with data was applied.
            EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
        }

    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the title back icon.
        if(fromSettings)
        {
            startActivity(FZSettingsActivity.newIntent(activity));
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
