/*
 * Hosts the book practice screen at the /syncPractice/bookDetail route. It supplies a
 * PracticeDetailFragment, injects the bookId and from extras, and in onCreate builds a
 * PracticeDetailPresenter over the fragment, the shared repository and the scheduler provider.
 * Back presses go to the fragment, which decides whether to leave.
 */
package com.fz.module.syncpractice.practiceDetail;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/bookDetail", extras = 1)
public class PracticeDetailActivity extends SingleFragmentActivity<PracticeDetailFragment>{


    @Autowired
    String bookId;
    @Autowired
    String from;


    @Override
    protected PracticeDetailFragment createFragment() {
        return new PracticeDetailFragment();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Reads bookId and from from the launching intent into the fields below.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        // bookId and from must already be injected here, or the presenter receives null for them.
        new PracticeDetailPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider(), bookId, from);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only when the fragment
        // finishes it.
        fragment.onBackRequested();
    }
}
