/*
 * Connects the fragment's view fields to views in the inflated layout and sends clicks on three
 * views to its onViewClicked. The constructor looks up each id in the source view, and a required
 * view that is missing or of the wrong type stops the binding. The three clickable views are kept
 * so that unbind can detach their listeners. unbind nulls every fragment field and listener and
 * may run only once.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.learnPlan.learnPlanTest.report.RadarView;

public class LevelTestReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also marks that the bindings were already cleared.
   */
  private LevelTestReportFragment target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View nextLevelView;

  private View testAgainView;

  private View backView;

  public LevelTestReportFragment_ViewBinding(final LevelTestReportFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has the wrong type; the description
    // string names the field in the error message.
    target.mTvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'mTvLoading'", GifTextView.class);
    // Bound as a plain View, so no cast is needed.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvPassStatus = Utils.findRequiredViewAsType(source, R.id.tv_pass_status, "field 'mTvPassStatus'", TextView.class);
    target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LinearLayout.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.view_radar, "field 'mRadarView'", RadarView.class);
    target.mLayoutTestMark = Utils.findRequiredViewAsType(source, R.id.layout_test_mark, "field 'mLayoutTestMark'", LinearLayout.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvSpeakSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speak_speed, "field 'mTvSpeakSpeed'", TextView.class);
    target.mImgSpeedDiff = Utils.findRequiredViewAsType(source, R.id.img_speed_diff, "field 'mImgSpeedDiff'", ImageView.class);
    target.mTvSpeedDiff = Utils.findRequiredViewAsType(source, R.id.tv_speed_diff, "field 'mTvSpeedDiff'", TextView.class);
    target.mPbSpeakSpeed = Utils.findRequiredViewAsType(source, R.id.pb_speak_speed, "field 'mPbSpeakSpeed'", ProgressBar.class);
    target.mTvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'mTvIntegrity'", TextView.class);
    target.mImgIntegrityDiff = Utils.findRequiredViewAsType(source, R.id.img_integrity_diff, "field 'mImgIntegrityDiff'", ImageView.class);
    target.mTvIntegrityDiff = Utils.findRequiredViewAsType(source, R.id.tv_integrity_diff, "field 'mTvIntegrityDiff'", TextView.class);
    target.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
    target.mTvFluency = Utils.findRequiredViewAsType(source, R.id.tv_fluency, "field 'mTvFluency'", TextView.class);
    target.mImgFluencyDiff = Utils.findRequiredViewAsType(source, R.id.img_fluency_diff, "field 'mImgFluencyDiff'", ImageView.class);
    target.mTvFluencyDiff = Utils.findRequiredViewAsType(source, R.id.tv_fluency_diff, "field 'mTvFluencyDiff'", TextView.class);
    target.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mImgAccuracyDiff = Utils.findRequiredViewAsType(source, R.id.img_accuracy_diff, "field 'mImgAccuracyDiff'", ImageView.class);
    target.mTvAccuracyDiff = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_diff, "field 'mTvAccuracyDiff'", TextView.class);
    target.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
    // Clickable views are found once as a plain View, then cast for the field, and the same
    // instance gets the listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_next_level, "field 'mTvNextLevel' and method 'onViewClicked'");
    target.mTvNextLevel = Utils.castView(view, R.id.tv_next_level, "field 'mTvNextLevel'", TextView.class);
    nextLevelView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap cannot run
    // onViewClicked twice and, for example, start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_again, "field 'mTvTestAgain' and method 'onViewClicked'");
    target.mTvTestAgain = Utils.castView(view, R.id.tv_test_again, "field 'mTvTestAgain'", TextView.class);
    testAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
    target.mTvLastTestTime = Utils.findRequiredViewAsType(source, R.id.tv_last_test_time, "field 'mTvLastTestTime'", TextView.class);
    target.mTvNowTestTime = Utils.findRequiredViewAsType(source, R.id.tv_now_test_time, "field 'mTvNowTestTime'", TextView.class);
    // The back button has no field; only the click routing needs it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is nulled before the fragment's fields are cleared.
    LevelTestReportFragment target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLoading = null;
    target.mViewStatusBar = null;
    target.mLayoutToolbar = null;
    target.mTvPassStatus = null;
    target.mLayoutLevel = null;
    target.mRadarView = null;
    target.mLayoutTestMark = null;
    target.mTvResult = null;
    target.mTvSpeakSpeed = null;
    target.mImgSpeedDiff = null;
    target.mTvSpeedDiff = null;
    target.mPbSpeakSpeed = null;
    target.mTvIntegrity = null;
    target.mImgIntegrityDiff = null;
    target.mTvIntegrityDiff = null;
    target.mPbIntegrity = null;
    target.mTvFluency = null;
    target.mImgFluencyDiff = null;
    target.mTvFluencyDiff = null;
    target.mPbFluency = null;
    target.mTvAccuracy = null;
    target.mImgAccuracyDiff = null;
    target.mTvAccuracyDiff = null;
    target.mPbAccuracy = null;
    target.mTvNextLevel = null;
    target.mTvTestAgain = null;
    target.mLayoutContent = null;
    target.mLayoutRoot = null;
    target.mTvLastTestTime = null;
    target.mTvNowTestTime = null;

    // Removing the listeners stops the views from holding on to the fragment after unbind.
    nextLevelView.setOnClickListener(null);
    nextLevelView = null;
    testAgainView.setOnClickListener(null);
    testAgainView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
