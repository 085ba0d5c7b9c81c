/*
 * Opens a person's home page at route "/user/userHome" by hosting a fragment built from intent
 * extras. initViews binds the extras through AptIntent and router injection, prefers a non-empty
 * personId over targetUid, and maps the result through RongImTarget.toOriginalId. createFragment
 * reads these fields, so they must be set before it runs. onCreate makes the status bar immersive
 * and transparent, hides the toolbar, and finishes the screen when no uid is left. When the
 * toolbar is shown, a white view of status bar height is added and the toolbar is pushed below it.
 */
package refactor.business.me.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.view.FZPersonHomeFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/user/userHome")
public class FZPersonHomeActivity extends FZBaseFragmentActivity<FZPersonHomeFragment> {

    String personId;
    String targetUid;
    int fromFollow;
    boolean miniVideoSelected;


    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;

    @Override
    public void showToolbar() {
        super.showToolbar();
        setStatusBarDark(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // white placeholder under the status bar, the toolbar is pushed below it
            View view = new View(activity);
            view.setBackgroundResource(R.color.white);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the height is then replaced by the
            // status bar height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.height = FZSystemBarHelper.getStatusBarHeight(activity);
            view.setLayoutParams(layoutParams);
            rootLayout.addView(view);

            RelativeLayout.LayoutParams toolbarLayoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            toolbarLayoutParams.topMargin = layoutParams.height;
            toolbar.setLayoutParams(toolbarLayoutParams);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
        Router.getInstance().inject(this);
        // Example: extras with id "5" and uid "7" give targetUid "5"; an empty id keeps "7".
        if (!TextUtils.isEmpty(personId)) {
            targetUid = personId;
        }
        targetUid = RongImTarget.toOriginalId(targetUid);
    }

    @Override
    protected FZPersonHomeFragment createFragment() {
        // Only a fromFollow of exactly 1 counts as coming from the follow list; a missing extra
        // leaves 0, which gives false.
        return FZPersonHomeFragment.newInstance(targetUid, fromFollow == 1, miniVideoSelected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.immersiveStatusBar(this, 1.0f);
        FZSystemBarHelper.setStatusBarColor(this, 0, 0);
        setStatusBarDark(false);
        hideToolbar();
        if (TextUtils.isEmpty(targetUid)) {
            finish();
        }
    }

    /**
     * The super call is left out, so neither the view hierarchy nor the fragments write any state
     * into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
