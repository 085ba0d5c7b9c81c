/*
 * Hosts the review-complete screen under the /wordbook/reviewComplete route as a single
 * ReviewCompleteFragment, with a transparent immersive status bar. The Router inject call fills
 * the three route fields from the intent. onCreate hands those fields to the
 * ReviewCompleteViewModel held in this activity's store, and the fragment later reads them back
 * from that same view model.
 */
package com.fz.module.wordbook.complete.review;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/reviewComplete")
public class ReviewCompleteActivity extends SingleFragmentActivity<ReviewCompleteFragment> {

    @Autowired
    String bookId;

    @Autowired
    String bookTitle;
    @Autowired
    int learnGroupCount;

    @Override
    protected ReviewCompleteFragment createFragment() {
        return new ReviewCompleteFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0f);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0f);
        SystemBarHelper.setStatusBarDarkMode(this);

        // The fragment asks the activity's store for this class with the same factory, so both
        // sides share this one instance and its book settings.
        ReviewCompleteViewModel viewModel = new ViewModelProvider(
                getViewModelStore(), ViewModelFactory.getInstance()
        ).get(ReviewCompleteViewModel.class);
        viewModel.setBookId(bookId);
        viewModel.setLearnGroupCount(learnGroupCount);
        viewModel.setBookTitle(bookTitle);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance()
                .inject(this);
    }

}
