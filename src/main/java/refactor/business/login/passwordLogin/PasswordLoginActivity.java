/*
 * Hosts the password login screen: onCreate styles the window, then builds a
 * PasswordLoginPresenter over the single PasswordLoginFragment, using the account passed in the
 * intent. A back press leads to the main screen when the check says FZMainActivity is not on top.
 * Every back press is reported as a click event, including one triggered by the fragment's close
 * button.
 */
package refactor.business.login.passwordLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.login.model.FZLoginModel;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PasswordLoginActivity extends FZBaseFragmentActivity<PasswordLoginFragment> {

    /**
     * The "account" extra key must match the key read in onCreate; a null account is stored as is.
     */
    public static Intent createIntent(Context context, String account) {
        Intent intent = new Intent(context, PasswordLoginActivity.class);
        intent.putExtra("account", account);
        return intent;
    }

    @Override
    protected PasswordLoginFragment createFragment() {
        return new PasswordLoginFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        FZSystemBarHelper.setImmersive(this, 0.0F);
        if (FZSystemBarHelper.canSetStatusBarColor()) {
            FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
        }
        titleView.setText(R.string.password_login);
        // The presenter's constructor attaches itself to the fragment, and the fragment reads that
        // presenter when it builds its view.
        new PasswordLoginPresenter(new FZLoginModel(), fragment, getIntent().getStringExtra("account"));
        FZSensorsTrack.trackSimpleEvent("password_login_browse");
    }

    @Override
    public void onBackPressed() {
        // When the check reports FZMainActivity is not on top, this starts it at tab 0 and
        // finishes this activity in place of the default back handling.
        if (!FZAppUtils.isActivityOnTop(FZMainActivity.class.getName(), activity)) {
            startActivity(FZMainActivity.createTabIntent(activity, 0));
            finish();
        } else {
            super.onBackPressed();
        }
        // Tracked after either branch, so each back press is recorded once.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", "\u8fd4\u56de");
        FZSensorsTrack.trackEventFormatted("password_login_click", properties);
    }
}
