/*
 * Hosts IntensifyReviewFragment as a single-fragment screen and hands the routed routeId to the
 * activity-scoped IntensifyReviewViewModel, which the fragment later shares.
 */
package com.fz.module.customlearn.intensifyreview;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

@Route(path = "/customLearn/intensifyReview")
public class IntensifyReviewActivity extends SingleFragmentActivity<IntensifyReviewFragment> {

    @Autowired
    String routeId;

    @Override
    protected IntensifyReviewFragment createFragment() {
        return new IntensifyReviewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setRouteId below; otherwise routeId is still unset when it
        // is passed on.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarLightMode(this);
        // The store is the activity's, so the fragment, which asks the same store with the same
        // shared factory, receives this same instance along with its route id.
        IntensifyReviewViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory
                .getSharedInstance()).get(IntensifyReviewViewModel.class);
        viewModel.setRouteId(routeId);
    }
}
