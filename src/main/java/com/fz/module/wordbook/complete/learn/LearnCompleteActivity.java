/*
 * Screen routed as "/wordbook/learnComplete" that hosts a single LearnCompleteFragment under a
 * transparent, immersive status bar. It creates the activity-scoped LearnCompleteViewModel and
 * hands it the injected book id and title. The fragment later fetches with that id and reads the
 * title from the same ViewModel instance.
 */
package com.fz.module.wordbook.complete.learn;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/learnComplete")
public class LearnCompleteActivity extends SingleFragmentActivity<LearnCompleteFragment> {

    @Autowired String bookId;
    @Autowired String bookTitle;

    @Override
    protected LearnCompleteFragment createFragment() {
        return new LearnCompleteFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);

        // The ViewModel is scoped to this activity's store, so the fragment's lookup through
        // requireActivity() gets this same instance with the id and title already set.
        LearnCompleteViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance())
                .get(LearnCompleteViewModel.class);
        // fetchData sends mBookId with its request, so the id has to be set before the fragment's
        // onViewCreated calls it.
        viewModel.setBookId(bookId);
        viewModel.setBookTitle(bookTitle);


    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection fills bookId and bookTitle from the intent extras, and onCreate passes those
        // fields to the ViewModel, so they are null there unless injection has already run.
        Router.getInstance().inject(this);
    }
}
