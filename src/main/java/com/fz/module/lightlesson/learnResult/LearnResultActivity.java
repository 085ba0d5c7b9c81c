/*
 * Hosts the learn-result fragment on the "/lightLesson/learnResult" route, which takes course,
 * lesson and lesson-detail ids plus a level. onPrepareFragment injects those extras into the
 * fields, and onCreate builds a presenter from the fragment, the repository, the schedulers and
 * the three ids. The share proxy receives activity results and new intents, and is detached when
 * the activity is destroyed.
 */
package com.fz.module.lightlesson.learnResult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/learnResult", extras = 1)
public class LearnResultActivity extends SingleFragmentActivity<LearnResultNewFragment> {
    @Autowired
    String courseId;
    @Autowired
    String lessonId;
    @Autowired
    String lessonDetailId;
    @Autowired
    int level;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter is not stored in a field here; it is handed the fragment and ids directly.
        // level is not passed to it.
        new LearnResultPresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), courseId, lessonDetailId, lessonId);
    }

    @Override
    protected LearnResultNewFragment createFragment() {
        return new LearnResultNewFragment();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaches the share proxy as a result with request and result codes 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

}
