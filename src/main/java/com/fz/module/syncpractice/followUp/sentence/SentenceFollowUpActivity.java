/*
 * Hosts the sentence follow-up fragment at the router path /syncPractice/sentenceFollowUp and
 * wires it to a SentenceFollowUpPresenter built from the launch values. The presenter reads the
 * injected fields, so the Router injection in onPrepareFragment has to happen before onCreate
 * builds the presenter. Back presses go to the fragment's exit dialog instead of closing the
 * screen.
 */
package com.fz.module.syncpractice.followUp.sentence;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;
import com.fz.module.syncpractice.followUp.FollowUpContract$View;

@Route(path = "/syncPractice/sentenceFollowUp", extras = 1)
public class SentenceFollowUpActivity extends SingleFragmentActivity<SentenceFollowUpFragment> {

    @Override
    protected SentenceFollowUpFragment createFragment() {
        return new SentenceFollowUpFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment receives every result explicitly, after the activity's own handling.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on the fragment's
        // dialog.
        fragment.showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The fragment is cast to the view type the presenter needs, and this fails at runtime if
        // the fragment does not implement FollowUpContract$View.
        new SentenceFollowUpPresenter((FollowUpContract$View<SentenceFollowUpVH.SentenceFollowUp>) fragment, DataInjection.getRepository(),
                DataInjection.getSchedulerProvider(), bookId, unitId, lessonId, partId, isReview, bookTitle, unitTitle, lessonTitle);
    }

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
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
