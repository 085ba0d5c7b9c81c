/*
 * Hosts the learn-complete screen as a single LearnCompleteFragment and owns what the fragment
 * shares with it: the route id read from the intent and the activity-scoped
 * LearnCompleteViewModel. It also relays activity results and new intents to ShareProxy and
 * detaches ShareProxy on destroy. This lets share flows started from the fragment's header row
 * receive their results while the screen is alive.
 */
package com.fz.module.customlearn.learncomplete;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

@Route(path = "/customLearn/learnComplete")
public class LearnCompleteActivity extends SingleFragmentActivity<LearnCompleteFragment> {

    @Autowired
    String routeId;

    @Override
    protected LearnCompleteFragment createFragment() {
        return new LearnCompleteFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, -1, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Runs before routeId is read below, so the @Autowired field already holds the intent
        // extra; in the other order the ViewModel would get null.
        Router.getInstance().inject(this);
        // The fragment uses the same store and shared factory, so both get one ViewModel instance
        // and the fragment's fetches use the routeId set here.
        LearnCompleteViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getSharedInstance())
                .get(LearnCompleteViewModel.class);
        viewModel.setRouteId(routeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }
}
