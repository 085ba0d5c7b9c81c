/*
 * Hosts the word-test result screen under the /wordbook/wordTestComplete route as a single
 * WordTestCompleteFragment, with a transparent immersive status bar. The Router inject call fills
 * the test result and the serializer from the route. onCreate passes both to the
 * WordTestCompleteViewModel in this activity's store, where any caller using the same store and
 * factory gets that same instance.
 */
package com.fz.module.wordbook.complete.test;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/wordTestComplete")
public class WordTestCompleteActivity extends SingleFragmentActivity<WordTestCompleteFragment> {

    @Autowired
    WordTestCompleteData wordTestCompleteData;
    /**
     * Looked up by the route path given as the name rather than by type, then handed on to the
     * view model in onCreate.
     */
    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    @Override
    protected WordTestCompleteFragment createFragment() {
        return new WordTestCompleteFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0f);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0f);
        SystemBarHelper.setStatusBarDarkMode(this);

        WordTestCompleteViewModel viewModel = new ViewModelProvider(
                getViewModelStore(), ViewModelFactory.getInstance()
        ).get(WordTestCompleteViewModel.class);
        viewModel.setWordTestCompleteData(wordTestCompleteData);
        viewModel.setSerializationService(mSerializationService);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }

}
