/*
 * Draws a level test report in one of three states set by the presenter: a placeholder while the
 * report is created, an error with tap-to-retry, or the result. The result fills the level
 * background, the pass text, both test dates, four scores with bars and deltas against the
 * previous test, a radar that compares both tests, and the next-level button. ButterKnife binds
 * the views in onCreateView and clears them in onDestroyView, so the view methods work only
 * between those two calls. The level of the last shown result is kept for the retest button, and
 * the result itself is stored as the next-level button's tag for its click handler.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.allTollPlan.AllTollPlanLockLevelDialog;
import refactor.business.learnPlan.learnPlanTest.dubTest.levelTest.LevelTestBeginActivity;
import refactor.business.learnPlan.learnPlanTest.report.RadarView;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LevelTestReportFragment extends FZBaseFragment<LevelTestReportContract$Presenter> implements LevelTestReportContract$View {
    Unbinder unbinder;

    @BindView(R.id.tv_loading)
    GifTextView mTvLoading;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(R.id.tv_pass_status)
    TextView mTvPassStatus;
    @BindView(R.id.tv_last_test_time)
    TextView mTvLastTestTime;
    @BindView(R.id.tv_now_test_time)
    TextView mTvNowTestTime;

    @BindView(R.id.layout_level)
    LinearLayout mLayoutLevel;
    @BindView(R.id.view_radar)
    RadarView mRadarView;
    @BindView(R.id.layout_test_mark)
    LinearLayout mLayoutTestMark;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.tv_speak_speed)
    TextView mTvSpeakSpeed;
    @BindView(R.id.tv_speed_diff)
    TextView mTvSpeedDiff;
    @BindView(R.id.img_speed_diff)
    ImageView mImgSpeedDiff;
    @BindView(R.id.pb_speak_speed)
    ProgressBar mPbSpeakSpeed;

    @BindView(R.id.tv_integrity)
    TextView mTvIntegrity;
    @BindView(R.id.img_integrity_diff)
    ImageView mImgIntegrityDiff;
    @BindView(R.id.tv_integrity_diff)
    TextView mTvIntegrityDiff;
    @BindView(R.id.pb_integrity)
    ProgressBar mPbIntegrity;

    @BindView(R.id.tv_fluency)
    TextView mTvFluency;
    @BindView(R.id.img_fluency_diff)
    ImageView mImgFluencyDiff;
    @BindView(R.id.tv_fluency_diff)
    TextView mTvFluencyDiff;
    @BindView(R.id.pb_fluency)
    ProgressBar mPbFluency;

    @BindView(R.id.tv_accuracy)
    TextView mTvAccuracy;
    @BindView(R.id.img_accuracy_diff)
    ImageView mImgAccuracyDiff;
    @BindView(R.id.tv_accuracy_diff)
    TextView mTvAccuracyDiff;
    @BindView(R.id.pb_accuracy)
    ProgressBar mPbAccuracy;

    @BindView(R.id.tv_next_level)
    TextView mTvNextLevel;
    @BindView(R.id.tv_test_again)
    TextView mTvTestAgain;

    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_root)
    FrameLayout mLayoutRoot;

    /**
     * Stays 0 until showResult runs, so a retest tapped before any result arrives passes level 0.
     */
    private int level;

    /**
     * Ten backgrounds, indexed by level minus one; showResult uses the first one for any level
     * outside 1 to 10.
     */
    private int[] levelBackgrounds = new int[]{R.drawable.bg_level_1, R.drawable.bg_level_2, R.drawable.bg_level_3,
            R.drawable.bg_level_4, R.drawable.bg_level_5, R.drawable.bg_level_6, R.drawable.bg_level_7,
            R.drawable.bg_level_8, R.drawable.bg_level_9, R.drawable.bg_level_10};

    /**
     * The int goes through FZTimeUtils.toMillis and is printed as yyyy-MM-dd. A new formatter is
     * built on each call.
     */
    private String formatDate(int date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(FZTimeUtils.toMillis(date)));
    }

    /**
     * The icon shows the direction and the text shows the size of the gap. Now 80 and last 72
     * gives the up icon and "8"; now 70 and last 75 gives the down icon and "5". Equal scores show
     * the equal icon and hide the text with INVISIBLE, so the text still takes up its space.
     */
    private void showScoreDiff(int now, int last, ImageView image, TextView text) {
        if (now == last) {
            image.setImageResource(R.drawable.ic_score_equal);
            text.setVisibility(View.INVISIBLE);
        } else if (now > last) {
            image.setImageResource(R.drawable.ic_score_up);
            text.setText(String.valueOf(now - last));
            text.setVisibility(View.VISIBLE);
        } else {
            image.setImageResource(R.drawable.ic_score_down);
            text.setText(String.valueOf(last - now));
            text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError() {
        mLayoutRoot.setBackgroundResource(R.color.bg_learn_plan_test);
        mTvLoading.setVisibility(View.VISIBLE);
        mLayoutContent.setVisibility(View.GONE);
        mTvLoading.setText("");
        mTvLoading.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error_collection, 0, 0);
        mTvLoading.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              mPresenter.subscribe();
                                          }
                                      }
        );
    }

    @Override
    public void showCreating() {
        mLayoutRoot.setBackgroundResource(R.color.bg_learn_plan_test);
        mTvLoading.setVisibility(View.VISIBLE);
        mLayoutContent.setVisibility(View.GONE);
        mTvLoading.setText(R.string.test_report_creating);
        mTvLoading.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.learn_report_load, 0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_dub_test_level_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The placeholder view takes the real status bar height, because the activity draws its
        // content under a transparent status bar.
        ViewGroup.LayoutParams layoutParams = mViewStatusBar.getLayoutParams();
        layoutParams.height = FZSystemBarHelper.getStatusBarHeight(mActivity);
        mViewStatusBar.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound field, so no view field may be used after this point.
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_back, R.id.tv_next_level, R.id.tv_test_again})
    public void onViewClicked(View view) {
        // All three ids share this handler; the binding class routes each click here with
        // debouncing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Starts the test for the level of the last shown result and closes this report.
            case R.id.tv_test_again:
                FZSensorsTrack.trackSimpleEvent("expiration_reminder_try_again");
                startActivity(LevelTestBeginActivity.newIntent(mActivity, level));
                finish();
                break;
            case R.id.tv_next_level:
                // The tag is set only by showResult, so before a result arrives this check fails
                // and the tap does nothing. On a pass at the last level the custom plan screen
                // opens and this report stays underneath; on a pass at any other level the report
                // just closes; on a fail the lock dialog opens with the dub average score.
                if (view.getTag() instanceof LevelTestResult) {
                    FZSensorsTrack.trackSimpleEvent("expiration_reminder_next_level");
                    LevelTestResult result = (LevelTestResult) view.getTag();
                    if (result.isPass()) {
                        if (result.isLastLevel()) {
                            startActivity(AptIntent.create(FZIntentCreator.class).customPlanActivity(mActivity));
                        } else {
                            finish();
                        }
                    } else {
                        new AllTollPlanLockLevelDialog(mActivity, result.getDubAverageScore()).show();
                    }
                }
                break;
        }
    }

    @Override
    public void showResult(final LevelTestResult result) {
        // The presenter decides whether this result is tracked, so a redelivered result can skip
        // the event.
        if (mPresenter.shouldTrackResult()) {
            Map<String, Object> map = new HashMap<>();
            map.put("pass", result.isPass());
            FZSensorsTrack.trackEvent("expiration_reminder_generate_test_results", map);
        }
        level = result.getLevel();
        mTvLoading.setVisibility(View.GONE);
        mLayoutContent.setVisibility(View.VISIBLE);
        // The content starts fully transparent and 800 px lower, then slides up and fades in over
        // 400 ms.
        mLayoutContent.setAlpha(0);
        mLayoutContent.setTranslationY(800);
        mLayoutContent.animate().alpha(1).translationY(0).setDuration(400).setInterpolator(new DecelerateInterpolator()).start();

        int backgroundRes;
        // For example, level 3 gives bg_level_3, while level 0 or 11 gives bg_level_1.
        if (result.getLevel() > 0 && (result.getLevel() <= levelBackgrounds.length)) {
            backgroundRes = levelBackgrounds[result.getLevel() - 1];
        } else {
            backgroundRes = levelBackgrounds[0];
        }
        // The status bar, toolbar and level header share one background, so they read as one
        // block.
        mViewStatusBar.setBackgroundResource(backgroundRes);
        mLayoutToolbar.setBackgroundResource(backgroundRes);
        mLayoutLevel.setBackgroundResource(backgroundRes);

        if (result.isPass()) {
            mTvPassStatus.setText(R.string.now_test_pass);
        } else {
            mTvPassStatus.setText(R.string.now_test_not_pass);
        }
        mTvLastTestTime.setText(formatDate(result.getLastTestTime()));
        mTvNowTestTime.setText(formatDate(result.getNowTestTime()));

        // The argument order must match the placeholders in dub_test_level_result.
        mTvResult.setText(getString(R.string.dub_test_level_result, result.getA().getValue(),
                result.getB().getValue(), result.getC().getValue(), result.getD().getValue(),
                result.getE().getValue(), result.getF().getValue(), result.getF().getValue()
        ));

        // Each score sets both its number and its progress bar.
        mTvSpeakSpeed.setText(String.valueOf(result.getSpeed()));
        mPbSpeakSpeed.setProgress(result.getSpeed());
        mTvIntegrity.setText(String.valueOf(result.getIntegrity()));
        mPbIntegrity.setProgress(result.getIntegrity());
        mTvFluency.setText(String.valueOf(result.getFluency()));
        mPbFluency.setProgress(result.getFluency());
        mTvAccuracy.setText(String.valueOf(result.getAccuracy()));
        mPbAccuracy.setProgress(result.getAccuracy());

        // The arguments are the current score, then the last score; swapping them flips the
        // direction of each arrow.
        showScoreDiff(result.getSpeed(), result.getLastSpeed(), mImgSpeedDiff, mTvSpeedDiff);
        showScoreDiff(result.getAccuracy(), result.getLastAccuracy(), mImgAccuracyDiff, mTvAccuracyDiff);
        showScoreDiff(result.getFluency(), result.getLastFluency(), mImgFluencyDiff, mTvFluencyDiff);
        showScoreDiff(result.getIntegrity(), result.getLastIntegrity(), mImgIntegrityDiff, mTvIntegrityDiff);

        // the previous test is the main shape of the radar, the current test is drawn as the other one
        mRadarView.setShowOther(true);
        mRadarView.setAccuracy(result.getLastAccuracy());
        mRadarView.setFluency(result.getLastFluency());
        mRadarView.setIntegrity(result.getLastIntegrity());
        mRadarView.setSpeed(result.getLastSpeed());
        mRadarView.setOtherAccuracy(result.getAccuracy());
        mRadarView.setOtherSpeed(result.getSpeed());
        mRadarView.setOtherIntegrity(result.getIntegrity());
        mRadarView.setOtherFluency(result.getFluency());
        // The animation starts only after both shapes have all their values set.
        mRadarView.startAnimation();

        // On a pass at the maximum level the button is hidden. On a pass at the current level it
        // shows "custom new plan" if this is the last level and "next level" otherwise. On a pass
        // at any other level it is hidden. On a fail only the background changes, so its
        // visibility and text stay as the layout or the previous result left them.
        if (result.isPass()) {
            if (result.isMaxLevel()) {
                mTvNextLevel.setVisibility(View.GONE);
            } else {
                mTvNextLevel.setVisibility(View.VISIBLE);
                mTvNextLevel.setBackgroundResource(R.drawable.fz_bg_oval_c1);
                if (result.isCurrentLevel()) {
                    if (result.isLastLevel()) {
                        mTvNextLevel.setText(R.string.custom_new_plan);
                    } else {
                        mTvNextLevel.setText(R.string.next_level);
                    }
                } else {
                    mTvNextLevel.setVisibility(View.GONE);
                }
            }
        } else {
            mTvNextLevel.setBackgroundResource(R.drawable.bg_oval_c7);
        }
        // Set in every branch so that the click handler can read the result back.
        mTvNextLevel.setTag(result);
    }
}
