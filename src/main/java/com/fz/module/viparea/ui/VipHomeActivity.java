/*
 * Hosts VipHomeFragment under the route path, hides the toolbar and makes the status bar
 * translucent. The from field is filled by Router injection in initToolbar and passed with the
 * fragment to a new VipHomePresenter in onCreate. On each resume, the status bar icon mode is
 * chosen from the user's SVip state.
 */
package com.fz.module.viparea.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.base.MySimpleFragmentActivity;
import com.fz.module.viparea.presenter.VipHomePresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.FZSystemBarHelper;

@Route(path = "/moduleVipArea/vipAreaHome")
public class VipHomeActivity extends MySimpleFragmentActivity<VipHomeFragment> {

    @Autowired
    String from;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        Router.getInstance().inject(this);
    }

    @Override
    protected VipHomeFragment createFragment() {
        return VipHomeFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBarDarkModeForActivity(this);
        FZSystemBarHelper.setTranslucentForActivity(this, 1.0F);
        FZSystemBarHelper.setStatusBarColorForActivity(this, 0, 0.0F);
        toolbar.setVisibility(View.GONE);
        new VipHomePresenter(fragment, from);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a change in SVip state shows when the user returns to this
        // screen.
        if (ServiceProvider.getInstance().getUserService().isSVip()) {
            FZSystemBarHelper.clearStatusBarDarkModeForActivity(this);
        } else {
            FZSystemBarHelper.setStatusBarDarkModeForActivity(this);
        }
    }

    @Override
    public String getTrackName() {
        return "会员专区";
    }
}
