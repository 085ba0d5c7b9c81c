/*
 * Lets a signed-in user set a login password, or skip it from the title bar. onCreate wires
 * FZSetLoginPwdPresenter to the fragment with a fresh FZSettingsModel. It also creates the QQ SDK
 * Tencent instance that the skip handler needs later. Skipping signs the user out of QQ and the
 * app, stops audio playback, clears red-point counts and finishes with RESULT_OK.
 */
package refactor.business.settings.activity;

import android.os.Bundle;
import android.view.View;

import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.tencent.tauth.Tencent;

import refactor.business.FZRedPointManager;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZSetLoginPwdPresenter;
import refactor.business.settings.view.FZSetLoginPwdFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

public class FZSetLoginPwdActivity extends FZBaseFragmentActivity<FZSetLoginPwdFragment> {
    /**
     * Created in onCreate before the skip listener is attached, so it is already set when a click
     * arrives.
     */
    private Tencent tencent;

    @Override
    protected FZSetLoginPwdFragment createFragment() {
        return new FZSetLoginPwdFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FZSetLoginPwdPresenter(fragment,new FZSettingsModel());
        titleView.setText("设置登录密码");
        rightTitleView.setText("跳过");
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());

        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tencent.logout(FZSetLoginPwdActivity.this);
                // Both players are halted so no audio keeps playing once the user is signed out.
                FZAudioPlayManager.getInstance().pause();
                FZFmAudioPlayer.getInstance().stop();
                // logout runs before redirectIfGuest, so the guest check happens after the user
                // is already signed out.
                FZLoginManager.getInstance().logout(FZSetLoginPwdActivity.this);
                FZLoginManager.getInstance().redirectIfGuest();
                FZRedPointManager.getInstance().clearCounts();
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
