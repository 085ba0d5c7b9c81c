/*
 * Shows a VipHotIpFragment as this screen's only content and sets the title and a white status bar
 * with dark icons. It then attaches a VipHotIpListPresenter to that fragment so the presenter can
 * drive the list.
 */
package com.fz.module.viparea.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.viparea.base.MySimpleFragmentActivity;
import com.fz.module.viparea.presenter.VipHotIpListPresenter;

public class VipHotIpActivity extends MySimpleFragmentActivity<VipHotIpFragment> {
    @Override
    protected VipHotIpFragment createFragment() {
        return new VipHotIpFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("热门IP");
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        // This runs after super.onCreate, so the base class's fragment field is passed in; the
        // presenter is not stored in a field here.
        new VipHotIpListPresenter(fragment);
    }

    @Override
    public String getTrackName() {
        return "会员系列中心";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
