/*
 * Entry screen of the learning-plan test, reachable by its router path; it offers two actions,
 * starting the test or quitting it. startTest and endTest take a View, the form used for layout
 * onClick handlers.
 */
package refactor.business.learnPlan.learnPlanTest;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/learnPlanTest", extras = 1)
public class TestStartActivity extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_learn_plan_test_start);
        hideToolbar();
        // Binding runs after the layout is set and reads the launch Intent's extras.
        AptIntent.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    public void startTest(View view) {
        // Opens the warm-up screen and finishes this one, so Back from the warm-up does not return
        // here.
        startActivity(AptIntent.create(FZIntentCreator.class).warmUpBeginActivity(activity));
        finish();
    }

    public void endTest(View view) {
        // Shows the pause dialog without a listener; its leave button finishes this activity.
        FinishTestDialog.showFinishTestDialog(activity);
    }
}
