/*
 * Achievement-record screen. It fills four text views from the PlanAchievement carried in its
 * intent, and offers two buttons that open either a retest or a custom plan. ButterKnife injects
 * the views and AptIntent injects the data, and both bindings must finish before any value is
 * shown.
 */
package refactor.business.learnPlan.planAchievement;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Function:  成就记录页面
 */

public class PlanAchievementActivity extends FZBaseActivity {
    /**
     * Set by AptIntent.bind from the "extra" key. The text set in onCreate reads it without a null
     * check, so the launching intent must carry it.
     */
    PlanAchievement planAchievement;
    @BindView(R.id.tv_total_plan_day)
    TextView mTvTotalPlanDay;
    @BindView(R.id.tv_total_dub_count)
    TextView mTvTotalDubCount;
    @BindView(R.id.tv_complete_progress)
    TextView mTvCompleteProgress;
    @BindView(R.id.tv_total_dub_duration)
    TextView mTvTotalDubDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_plan_achievement);
        // Views are bound first and the intent data second. Both must be in place before the
        // setText calls below.
        ButterKnife.bind(this);
        AptIntent.bind(this);

        titleView.setText(R.string.achievement_record);
        dividerView.setVisibility(View.GONE);

        mTvTotalPlanDay.setText(String.valueOf(planAchievement.getTotalDay()));
        mTvTotalDubCount.setText(String.valueOf(planAchievement.getDubCount()));
        // The progress percent is always followed by a single "%" sign. For example, 75 becomes
        // "75%", with a length of 3.
        String progress = planAchievement.getProgress() + "%";
        SpannableString spannableString = new SpannableString(progress);
        // The span runs from length minus one to length, so it covers only the trailing "%". In
        // "75%" that is index 2 up to 3, which draws the sign at the f3 size.
        spannableString.setSpan(
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.f3)),
                spannableString.length() - 1, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCompleteProgress.setText(spannableString);
        mTvTotalDubDuration.setText(String.valueOf(planAchievement.getDubDuration()));
        // An analytics event is sent once each time the page is created.
        FZSensorsTrack.trackEventVarargs("test_achievement_click");
    }

    /**
     * One handler serves both buttons and branches on the clicked view's id. Each branch opens a
     * screen and then logs its own analytics event.
     */
    @OnClick({R.id.tv_test_again, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_test_again:
                // The second argument is a source-page label that is handed to the test start
                // screen.
                startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(activity, "成就记录页"));
                FZSensorsTrack.trackEventVarargs("test_retest_click");
                break;
            case R.id.tv_custom:
                startActivity(AptIntent.create(FZIntentCreator.class).customPlanActivity(activity));
                FZSensorsTrack.trackEventVarargs("test_remake_plan_click");
                break;
        }
    }
}
