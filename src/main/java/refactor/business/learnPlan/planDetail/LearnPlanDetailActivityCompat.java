/*
 * Router entry point for the learn-plan detail path. It injects the title and user plan id, then
 * forwards them to LearnPlanDetailActivity.
 */
package refactor.business.learnPlan.planDetail;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/learnPlanDetail", extras = 1)
public class LearnPlanDetailActivityCompat extends FZBaseActivity {

    @Autowired
    String title;
    @Autowired
    String userPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // Finishing straight after launching means this routing screen never stays in the back
        // stack.
        startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity(this, title, userPlanId, "", true));
        finish();
    }
}
