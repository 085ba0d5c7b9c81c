/*
 * Shows HomeFragment, built by createFragment, as the only fragment of the activity opened through
 * the "/wordbook/home" route. After the base onCreate runs, onCreate tints the status bar white
 * and switches it to light mode.
 */
package com.fz.module.wordbook.home;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

@Route(path = "/wordbook/home")
public class HomeActivity extends SingleFragmentActivity<HomeFragment> {

    @Override
    protected HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        SystemBarHelper.setStatusBarLightMode(this);
    }
}
