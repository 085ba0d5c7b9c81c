/*
 * Hosts the word follow-up screen as a single-fragment activity opened by route path, with the
 * route's extras filled into the fields below. onCreate builds the presenter from the fragment,
 * the shared repository and scheduler provider, and these fields. The values must therefore
 * already be injected by then, and injection is done in onPrepareFragment.
 */
package com.fz.module.syncpractice.followUp.word;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

// 路由标识
@Route(path = "/syncPractice/wordFollowUp", extras = 1)
public class WordFollowUpActivity extends SingleFragmentActivity<WordFollowUpFragment> {

    @Autowired
    String bookId;
    @Autowired
    String unitId;
    @Autowired
    String lessonId;
    @Autowired
    String partId;
    @Autowired
    boolean isReview;
    @Autowired
    String bookTitle;
    @Autowired
    String unitTitle;
    @Autowired
    String lessonTitle;

    @Override
    protected WordFollowUpFragment createFragment() {
        return new WordFollowUpFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the fragment after the base activity has handled it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press only shows the fragment's exit dialog and never
        // closes the activity by itself.
        fragment.showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);

        // 实例化Presenter，持有View的引用，以及注入Repository、SchedulerProvider、传递参数
        new WordFollowUpPresenter(fragment, DataInjection.getRepository(),
                DataInjection.getSchedulerProvider(), bookId, unitId, lessonId, partId, isReview, bookTitle, unitTitle, lessonTitle);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Copies the route extras into the @Autowired fields. Until this runs they stay null or
        // false, and the presenter built in onCreate reads them.
        Router.getInstance().inject(this);
    }
}
