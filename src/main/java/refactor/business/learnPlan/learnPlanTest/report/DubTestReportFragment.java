/*
 * Renders the dub test report in one of three states: a loading placeholder, an error placeholder
 * that reruns mPresenter.subscribe when tapped, or the result. The result slides in and fills in
 * the level background, the date, four score bars, the radar chart and the remaining test count.
 * showResult stores remainingCount and maxRemainingCount, which the retest button later reads to
 * either restart the test or show the limit dialog. The learn-plan screen is started for a result
 * with request code 1, and a RESULT_OK return under that code closes the report. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.app.Activity;
import android.content.Intent;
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
import java.util.Locale;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class DubTestReportFragment extends FZBaseFragment<DubTestReportContract$Presenter>
		implements DubTestReportContract$View {

	@BindView(R.id.img_back)
	ImageView mImgBack;
	@BindView(R.id.tv_test_again)
	TextView mTvTestAgain;
	@BindView(R.id.layout_toolbar)
	RelativeLayout mLayoutToolbar;
	@BindView(R.id.tv_current_level)
	TextView mTvCurrentLevel;
	@BindView(R.id.layout_level)
	LinearLayout mLayoutLevel;
	@BindView(R.id.tv_speak_speed)
	TextView mTvSpeakSpeed;
	@BindView(R.id.pb_speak_speed)
	ProgressBar mPbSpeakSpeed;
	@BindView(R.id.tv_integrity)
	TextView mTvIntegrity;
	@BindView(R.id.pb_integrity)
	ProgressBar mPbIntegrity;
	@BindView(R.id.tv_fluency)
	TextView mTvFluency;
	@BindView(R.id.pb_fluency)
	ProgressBar mPbFluency;
	@BindView(R.id.tv_accuracy)
	TextView mTvAccuracy;
	@BindView(R.id.pb_accuracy)
	ProgressBar mPbAccuracy;
	@BindView(R.id.view_radar)
	RadarView mRadarView;
	@BindView(R.id.tv_loading)
	GifTextView mTvLoading;
	@BindView(R.id.layout_content)
	LinearLayout mLayoutContent;
	@BindView(R.id.layout_root)
	FrameLayout mLayoutRoot;
	@BindView(R.id.view_status_bar)
	View mViewStatusBar;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.tv_result)
	TextView mTvResult;
	@BindView(R.id.tv_remaining_test_count)
	TextView mTvRemainingTestCount;
	Unbinder unbinder;
	/**
	 * Copied from the last shown result. Both stay 0 before showResult, so retest then opens the
	 * limit dialog with a count of 0.
	 */
	private int remainingCount;
	private int maxRemainingCount;


	/**
	 * One background per level, indexed by level minus one; levels outside 1 to 10 fall back to
	 * the first entry.
	 */
	private int[] levelBackgrounds = new int[]{
			R.drawable.bg_level_1, R.drawable.bg_level_2, R.drawable.bg_level_3,
			R.drawable.bg_level_4, R.drawable.bg_level_5, R.drawable.bg_level_6,
			R.drawable.bg_level_7, R.drawable.bg_level_8, R.drawable.bg_level_9,
			R.drawable.bg_level_10
	};

	/**
	 * count fills the placeholder in cant_retest; the dialog has a single confirm button with no
	 * click listener.
	 */
	private void showRetestLimitDialog(int count) {
		new FZMainDialog.Builder(mActivity).setContent(getString(R.string.cant_retest, count))
				.setSingleButton(R.string.confirm, null).create().show();
	}

	@Override
	public void showResult(DubTestResult testResult) {
		// Content starts transparent and 800 px lower, then fades in and slides up over 400 ms
		// with a decelerating curve.
		mTvLoading.setVisibility(View.GONE);
		mLayoutContent.setVisibility(View.VISIBLE);
		mLayoutContent.setAlpha(0f);
		mLayoutContent.setTranslationY(800f);
		mLayoutContent.animate().alpha(1f).translationY(0f)
				.setDuration(400).setInterpolator(new DecelerateInterpolator()).start();
		final int bgRes;
		// For example, level 3 uses levelBackgrounds[2], while level 0 or level 11 uses
		// levelBackgrounds[0].
		if (testResult.getLevel() <= 0 || testResult.getLevel() > levelBackgrounds.length) {
			bgRes = levelBackgrounds[0];
		} else {
			bgRes = levelBackgrounds[testResult.getLevel() - 1];
		}
		mViewStatusBar.setBackgroundResource(bgRes);
		mLayoutToolbar.setBackgroundResource(bgRes);
		mLayoutLevel.setBackgroundResource(bgRes);
		mTvCurrentLevel.setText(getString(R.string.dub_test_report_level_d, testResult.getLevel()));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
		// The date is the current time from FZTimeUtils, formatted as yyyy.MM.dd with the China
		// locale, not a time taken from testResult.
		mTvDate.setText(getString(R.string.date_s, sdf.format(new Date(FZTimeUtils.toMillis(FZTimeUtils.getCurrentTime())))));
		mTvResult.setText(getString(R.string.dub_test_result,
				testResult.getA().getValue(),
				testResult.getB().getValue(),
				testResult.getC().getValue(),
				testResult.getD().getValue(),
				testResult.getE().getValue(),
				testResult.getF().getValue(),
				testResult.getF().getValue()));

		// Each score is shown both as text and as bar progress; ProgressBar clamps the progress to
		// the bar's max set in the layout.
		mTvSpeakSpeed.setText(String.valueOf(testResult.getSpeed()));
		mPbSpeakSpeed.setProgress(testResult.getSpeed());

		mTvIntegrity.setText(String.valueOf(testResult.getIntegrity()));
		mPbIntegrity.setProgress(testResult.getIntegrity());

		mTvFluency.setText(String.valueOf(testResult.getFluency()));
		mPbFluency.setProgress(testResult.getFluency());

		mTvAccuracy.setText(String.valueOf(testResult.getAccuracy()));
		mPbAccuracy.setProgress(testResult.getAccuracy());

		mRadarView.setAccuracy(testResult.getAccuracy());
		mRadarView.setFluency(testResult.getFluency());
		mRadarView.setIntegrity(testResult.getIntegrity());
		mRadarView.setSpeed(testResult.getSpeed());
		// The radar animation starts only after all four of its values are set.
		mRadarView.startAnimation();

		remainingCount = testResult.getRemainingCount();
		maxRemainingCount = testResult.getMaxRemainingCount();
		mTvRemainingTestCount.setText(getString(R.string.remaining_test_count,
				remainingCount, maxRemainingCount));

		// The button enters its selected state when no tests remain. It stays clickable, and
		// onViewClicked then shows the limit dialog.
		mTvTestAgain.setSelected(testResult.getRemainingCount() <= 0);
	}

	@Override
	public void showError() {
		mLayoutRoot.setBackgroundResource(R.color.bg_learn_plan_test);
		mTvLoading.setVisibility(View.VISIBLE);
		mLayoutContent.setVisibility(View.GONE);
		mTvLoading.setText(R.string.place_hold_error);
		mTvLoading.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_ico_blank, 0, 0);
		// Tapping the error text reruns the presenter's subscribe to load the report again.
		mTvLoading.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.subscribe();
			}
		});
	}

	@Override
	public void showLoading() {
		mLayoutRoot.setBackgroundResource(R.color.bg_learn_plan_test);
		mTvLoading.setVisibility(View.VISIBLE);
		mLayoutContent.setVisibility(View.GONE);
		mTvLoading.setText(R.string.test_report_creating);
		mTvLoading.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.learn_report_load, 0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the learn-plan request (code 1) returning RESULT_OK closes the report; any other
		// result leaves it open.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			finish();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fz_fragment_dub_test_report, container, false);
		unbinder = ButterKnife.bind(this, view);
		// The status-bar placeholder view is sized to the real status bar height, so the content
		// starts below the immersive bar.
		ViewGroup.LayoutParams params = mViewStatusBar.getLayoutParams();
		params.height = FZSystemBarHelper.getStatusBarHeight(mActivity);
		mViewStatusBar.setLayoutParams(params);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings; the bound view fields must not be used after this.
		unbinder.unbind();
	}

	@OnClick({R.id.img_back, R.id.tv_test_again, R.id.tv_create_my_learn_plan})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				mActivity.finish();
				break;
			case R.id.tv_test_again:
				// remainingCount is the value from the last showResult call.
				if (remainingCount > 0) {
					// Starts a new test with a fixed source label and finishes this report.
					startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(mActivity, "测试结果"));
					finish();
				} else {
					showRetestLimitDialog(maxRemainingCount);
				}
				break;
			case R.id.tv_create_my_learn_plan:
				// Request code 1 matches the check in onActivityResult.
				startActivityForResult(AptIntent.create(FZIntentCreator.class).customPlanActivity(mActivity), 1);
				FZSensorsTrack.trackSimpleEvent("test_make_myplan_click");
				break;
			default:
				break;
		}

	}
}
