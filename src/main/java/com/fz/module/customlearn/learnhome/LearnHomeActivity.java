/*
 * Hosts a single LearnHomeFragment at a router path and turns on an immersive status bar once the
 * base class has created the activity.
 */
package com.fz.module.customlearn.learnhome;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

/**
 * Other modules open this screen by this path string.
 */
@Route(path = "/customLearn/learnHome")
public class LearnHomeActivity extends SingleFragmentActivity<LearnHomeFragment> {
    @Override
    protected LearnHomeFragment createFragment() {
        return new LearnHomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
    }
}
