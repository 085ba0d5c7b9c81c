/*
 * Hosts UserGrowRecordFragment with a white status bar, dark status icons, a white toolbar and a
 * fixed title. getStartIntent puts the growth value in the grow extra; this activity does not read
 * it.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.presenter.VipUserGrowRecordPresenter;

public class UserGrowRecordActivity extends SimpleFragmentActivity<UserGrowRecordFragment> {

    public static OriginJump getStartIntent(Context context, int grow) {
        return new OriginJump(context, UserGrowRecordActivity.class).putInt("grow", grow);
    }

    @Override
    protected UserGrowRecordFragment createFragment() {
        return new UserGrowRecordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        toolbar.setLayoutBarBackgroundColor(Color.WHITE);
        setTitle("成长记录");
        // Created after super.onCreate and given the fragment; the activity keeps no reference to
        // the presenter.
        new VipUserGrowRecordPresenter(fragment);
    }
}
