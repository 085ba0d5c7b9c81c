/*
 * Shows a fixed list of plans taken from the intent, using a MorePlanFragment as the view and a
 * MorePlanPresenter built from that fragment and a new model.
 */
package refactor.business.learnPlan.home.morePlan;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import java.util.ArrayList;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseFragmentActivity;

public class MorePlanActivity extends FZBaseFragmentActivity<MorePlanFragment> {
    ArrayList<LearnPlan> plans;

    String title;

    boolean removable;

    @Override
    protected MorePlanFragment createFragment() {
        return new MorePlanFragment();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills plans, title and removable from the intent extras; it must run before the title is
        // shown and the presenter is built.
        AptIntent.bind(this);
        titleView.setText(title);
        new MorePlanPresenter(fragment, new FZLearnPlanModel(), plans, removable);
    }
}
