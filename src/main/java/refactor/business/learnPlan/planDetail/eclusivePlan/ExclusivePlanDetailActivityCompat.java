package refactor.business.learnPlan.planDetail.eclusivePlan;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

/**
 * Forwards the routed userPlanId to ExclusivePlanDetailActivity, then finishes.
 */
@Route(path = "/learnCompat/exclusivePlanDetail", extras = -2147483648)
public class ExclusivePlanDetailActivityCompat extends FZBaseActivity {

    @Autowired
    String userPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        startActivity(AptIntent.create(FZIntentCreator.class).exclusivePlanDetailActivity(this, userPlanId));
        finish();
    }
}
