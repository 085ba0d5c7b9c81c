/*
 * Hosts TargetVocabularyFragment at the "/customLearn/targetVocabulary" route, styles a white
 * status bar in dark mode, and passes the injected routeId into the activity-scoped
 * TargetVocabularyViewModel. The fragment gets that same ViewModel from this activity's store
 * through the shared factory, so it sees the routeId set here.
 */
package com.fz.module.customlearn.targetvocabulary;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

@Route(path = "/customLearn/targetVocabulary")
public class TargetVocabularyActivity extends SingleFragmentActivity<TargetVocabularyFragment> {
    @Autowired
    String routeId;

    @Override
    protected TargetVocabularyFragment createFragment() {
        return new TargetVocabularyFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so that routeId is filled before setRouteId reads it.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelFactory factory = ViewModelFactory.getSharedInstance();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        // This is the same store and factory the fragment uses, so both hold one ViewModel
        // instance.
        TargetVocabularyViewModel viewModel = viewModelProvider.get(TargetVocabularyViewModel.class);
        viewModel.setRouteId(routeId);
    }
}
