/*
 * Hosts FeedbackFragment as the only fragment of the "/wordbook/feedback" route and tints the
 * status bar white with dark icons. It passes the routed word and book ids to a FeedbackViewModel
 * kept in the activity's ViewModelStore. The fragment asks the same store with the same factory,
 * so both work on one shared instance.
 */
package com.fz.module.wordbook.feedback;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(extras = 1, path = "/wordbook/feedback")
public class FeedbackActivity extends SingleFragmentActivity<FeedbackFragment> {

    @Autowired String wordId;
    @Autowired String bookId;

    @Override
    protected FeedbackFragment createFragment() {
        return new FeedbackFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarLightMode(this);
        FeedbackViewModel feedbackViewModel =
                new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(FeedbackViewModel.class);
        // Either id can be null if its extra was absent. The ViewModel sends both ids unchanged
        // with the report.
        feedbackViewModel.setWordId(wordId);
        feedbackViewModel.setBookId(bookId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Fills wordId and bookId from the routed intent extras.
        Router.getInstance().inject(this);
    }
}
