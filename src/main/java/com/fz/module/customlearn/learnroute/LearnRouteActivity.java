/*
 * Hosts LearnRouteFragment as a routable page, makes the status bar translucent, and closes itself
 * when any screen it started returns RESULT_OK.
 */
package com.fz.module.customlearn.learnroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

@Route(path = "/customLearn/learnRoute")
public class LearnRouteActivity extends SingleFragmentActivity<LearnRouteFragment> {

    @Override
    protected LearnRouteFragment createFragment() {
        return new LearnRouteFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏
        SystemBarHelper.applyDefaultTranslucent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked and the request code is ignored, so an OK result from
        // any screen started for a result closes this page.
        if (resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
