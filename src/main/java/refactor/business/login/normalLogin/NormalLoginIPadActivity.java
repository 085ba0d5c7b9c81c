/*
 * Hosts the fragment from createFragment() and, in onCreate, builds NormalLoginIPadPresenter for
 * it with a new FZLoginModel and the optional "phone_number" extra. onCreate also makes the status
 * bar immersive, hides the toolbar and sends a login_page analytics event. Activity results are
 * forwarded to the fragment. Back posts an FZEventFinish aimed at NoPasswordLoginActivity before
 * leaving, then tracks a "暂不登录" click.
 */
package refactor.business.login.normalLogin;

import android.content.Intent;
import android.os.Bundle;

import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventFinish;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class NormalLoginIPadActivity extends FZBaseFragmentActivity<NormalLoginIPadFragment> {

    @Override
    protected NormalLoginIPadFragment createFragment() {
        return NormalLoginIPadFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment hands these results to LoginProxy, so third-party logins started there
        // receive their result.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 同时结束免密登录页
        EventBus.getDefault().post(new FZEventFinish(NoPasswordLoginActivity.class));
        super.onBackPressed();
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", "暂不登录");
        map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_page_click", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.immersiveStatusBar(this, 0.0F);
        // The status bar is tinted only where the helper reports support; the immersive call above
        // runs either way.
        if (FZSystemBarHelper.canTintStatusBar()) {
            FZSystemBarHelper.tintStatusBar(this, 0, 0.0F);
        }
        hideToolbar();
        // When the "phone_number" extra is missing, getStringExtra yields null and the presenter
        // receives null.
        new NormalLoginIPadPresenter(fragment, new FZLoginModel(),
                getIntent().getStringExtra("phone_number"));
        Map<String, Object> map = new HashMap<>();
        map.put("login_page_type", "登录页");
        map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_page", map);
    }
}
