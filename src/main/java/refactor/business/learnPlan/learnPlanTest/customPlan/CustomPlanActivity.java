/*
 * Hosts CustomPlanFragment as its single fragment, sets the screen title and hides the divider. It
 * then pairs the fragment with a presenter backed by a new learning-plan model.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/learnCompat/customPlan", extras = 1)
public class CustomPlanActivity extends FZBaseFragmentActivity<CustomPlanFragment> {
    @Override
    protected CustomPlanFragment createFragment() {
        return new CustomPlanFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.plan_made);
        dividerView.setVisibility(View.GONE);
        // fragment must already be set by super.onCreate; the presenter is not kept in a field
        // here.
        new CustomPlanPresenter(fragment, new FZLearnPlanModel());
    }
}
