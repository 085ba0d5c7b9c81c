/*
 * Hosts a closable ReviewCompleteFragment at the "/customLearn/reviewComplete" route and passes
 * the routed routeId to the activity-scoped PracticeViewModel. The fragment asks this activity's
 * ViewModelStore, with the same shared factory, for the same ViewModel. So the routeId set here is
 * the one the fragment later reads through getRouteId.
 */
package com.fz.module.customlearn.reviewComplete;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.service.router.Router;

@Route(path = "/customLearn/reviewComplete")
public class ReviewCompleteActivity extends SingleFragmentActivity<ReviewCompleteFragment> {
    @Autowired
    String routeId;

    @Override
    protected ReviewCompleteFragment createFragment() {
        // Passing true makes the fragment show its close icon.
        return new ReviewCompleteFragment(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this,1f);
        SystemBarHelper.tintStatusBar(this, 0, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Injection must run before routeId is read below, or setRouteId receives null.
        Router.getInstance().inject(this);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelFactory factory = ViewModelFactory.getSharedInstance();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        // Using the activity's own store keeps one PracticeViewModel instance that the fragment
        // shares.
        PracticeViewModel viewModel = viewModelProvider.get(PracticeViewModel.class);
        viewModel.setRouteId(routeId);
    }
}
