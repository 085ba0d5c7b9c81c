/*
 * Hosts MiniVideoFragment as the single fragment of the "/miniVideo/all" route. Once created, it
 * tints the status bar white and switches the bar to dark mode, so its icons stay readable on the
 * white background.
 */
package com.fz.module.minivideo.all;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

@Route(path = "/miniVideo/all")
public class MiniVideoActivity extends SingleFragmentActivity<MiniVideoFragment> {

    @Override
    protected MiniVideoFragment createFragment() {
        return new MiniVideoFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
    }
}
