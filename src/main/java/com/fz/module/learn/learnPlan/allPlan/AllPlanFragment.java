package com.fz.module.learn.learnPlan.allPlan;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * The all-plans page of the plan home: official plans two to a row; a tap opens the plan, the
 * button joins it.
 */
public class AllPlanFragment extends ListDataFragment<AllPlanPresenter, Object> implements ListDataContract$View<AllPlanPresenter> {

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        return (BaseViewHolder) new LearnPlanWrapperVH<LearnPlanWrapper>(new LearnPlanWrapperVH.LearnPlanWrapperListener() {
            @Override
            public void onPlanClick(LearnPlan plan) {
                Router.getInstance().openLearnPlanDetail(plan.title, plan.plan_id, "", false);
            }
        }, new LearnPlanVH.LearnPlanListener() {
            @Override
            public void onRemove(LearnPlan plan) {
            }

            @Override
            public void onJoin(LearnPlan plan) {
                presenter.joinPlan(plan);
            }
        });
    }

    void onJoinSuccess() {
        Toast.makeText(activity, R.string.module_learn_join_success, Toast.LENGTH_SHORT).show();
        showList(false);
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.getXSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onItemClick(View view, int position) {
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }
}
