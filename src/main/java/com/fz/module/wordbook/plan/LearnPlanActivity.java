/*
 * Hosts a single LearnPlanFragment for the route and passes the route's bookId to
 * LearnPlanViewModel. The view model comes from this activity's ViewModelStore with the shared
 * factory. The fragment uses that same store through requireActivity(), so both work on one
 * instance.
 */
package com.fz.module.wordbook.plan;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

/**
 * description 学习计划页面
 */
@Route(path = "/wordbook/learnPlan")
public class LearnPlanActivity extends SingleFragmentActivity<LearnPlanFragment> {

    @Autowired
    String bookId;

    @Override
    protected LearnPlanFragment createFragment() {
        return new LearnPlanFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);

        LearnPlanViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(LearnPlanViewModel.class);
        // bookId holds a value here only if onPrepareFragment has already injected the route
        // parameters.
        viewModel.setBookId(bookId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
