/*
 * Routed screen at /learn/learnPlanDetail that hosts the plan detail fragment. It wires the
 * fragment to a new presenter built with the repository, the scheduler and the routed plan id,
 * interest id and joined flag. The fragment itself receives only the title and interest id through
 * its arguments; the plan id and joined flag go to the presenter.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.learn.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/learn/learnPlanDetail")
public class LearnPlanDetailActivity extends SingleFragmentActivity<LearnPlanDetailFragment> {
    @Autowired(name = "id")
    String mPlanId;
    @Autowired(name = "interest_id")
    String mInterestId;
    @Autowired(name = "bool")
    boolean mIsJoined;
    @Autowired(name = "title")
    String mTitle;


    @Override
    protected LearnPlanDetailFragment createFragment() {
        return LearnPlanDetailFragment.newInstance(mTitle, mInterestId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // The presenter reads the autowired fields, so they must already hold the intent values
        // when onCreate reaches this line.
        new LearnPlanDetailPresenter(fragment, DataInjection.provideLearnRepository(), DataInjection.provideSchedulerProvider(), mPlanId, mInterestId, mIsJoined);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Fills the @Autowired fields from the intent; createFragment and the presenter
        // construction both depend on them.
        Router.getInstance().inject(this);
    }
}
