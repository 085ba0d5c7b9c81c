package refactor.business.learnPlan.planDetail.eclusivePlan;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$MainView;
import refactor.business.learnPlan.planDetail.LearnPlanDetailFragment;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Detail of the user's exclusive plan (the plan made from the placement test), by its user plan id
 * in the "id" extra.
 */
public class ExclusivePlanDetailActivity extends FZBaseFragmentActivity<LearnPlanDetailFragment> implements LearnPlanDetailContract$MainView {

    @Override
    protected LearnPlanDetailFragment createFragment() {
        return new LearnPlanDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ExclusivePlanDetailPresenter(fragment, this, new FZLearnPlanModel(), getIntent().getStringExtra("id"));
    }

    @Override
    public void showUserDetail(final LearnPlanUserDetail detail) {
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.plan_see_report);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AptIntent.create(FZIntentCreator.class).exclusivePlanReportActivity(activity, detail.id, detail.title));
            }
        });
    }

    @Override
    public void showMessage(String message) {
        titleView.setText(message);
    }
}
