package refactor.business.learnPlan.learnPlanTest.joinPlan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;

/**
 * Buying the paid plan on the way to a custom plan: the purchase screen, headed by the level the
 * test placed the user at, the goal level and the goal's description. Ends with RESULT_OK once
 * bought, so the caller creates the plan.
 */
public class JoinPlanActivity extends PayLearnPlanActivity {

    public static Intent createIntent(Context context, int userRateLevel, int goalLevel, String levelDescription) {
        Intent intent = new Intent(context, JoinPlanActivity.class);
        intent.putExtra("user_rate_level", userRateLevel);
        intent.putExtra("goal_level", goalLevel);
        intent.putExtra("level_description", levelDescription);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.join_plan_levels, getIntent().getIntExtra("user_rate_level", 1),
                getIntent().getIntExtra("goal_level", 1)));
        String description = getIntent().getStringExtra("level_description");
        if (!TextUtils.isEmpty(description)) {
            TextView tvDescription = findViewById(R.id.tv_plan_description);
            tvDescription.setText(description);
            tvDescription.setVisibility(View.VISIBLE);
        }
    }
}
