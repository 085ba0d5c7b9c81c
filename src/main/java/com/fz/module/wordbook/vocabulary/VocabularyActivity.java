/*
 * Routed screen for one word book's vocabulary, opened with bookId and bookTitle extras that the
 * @Autowired fields receive through the paired injector. It hosts a single VocabularyFragment and
 * stores both values in an activity-scoped VocabularyViewModel. The fragment fetches that view
 * model from the same ViewModelStore with the same factory. The status bar is tinted white and
 * switched to light mode.
 */
package com.fz.module.wordbook.vocabulary;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/vocabulary")
public class VocabularyActivity extends SingleFragmentActivity<VocabularyFragment> {


    @Autowired
    String bookId;
    @Autowired
    String bookTitle;


    @Override
    protected VocabularyFragment createFragment() {
        return new VocabularyFragment();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarLightMode(this);
        // The view model lives in this activity's store, so the fragment's lookup with the same
        // factory returns this instance with the book id and title set below.
        VocabularyViewModel bookViewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(VocabularyViewModel.class);
        bookViewModel.setBookId(bookId);
        bookViewModel.setBookTitle(bookTitle);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
