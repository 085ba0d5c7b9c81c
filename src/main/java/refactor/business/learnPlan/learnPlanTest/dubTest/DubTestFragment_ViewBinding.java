/*
 * Binds the dub test fragment's layout to its fields. The constructor looks up each required view
 * by id under the given root, casts it and stores it on the fragment, routes clicks on the record
 * button to the fragment's onViewClicked, and loads two string arrays from resources. unbind
 * releases the view fields once, after the constructor has run.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class DubTestFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private DubTestFragment target;

  /**
   * Kept here because unbind nulls the fragment's mTvStartRecord before it removes the listener
   * from this same view.
   */
  private View viewTvStartRecord;

  public DubTestFragment_ViewBinding(final DubTestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another class, with
    // the quoted field text in the message. A layout change therefore fails here, not later as a
    // null field.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.mTvSrtEn = Utils.findRequiredViewAsType(source, R.id.tv_srt_en, "field 'mTvSrtEn'", TextView.class);
    target.mTvSrtZh = Utils.findRequiredViewAsType(source, R.id.tv_srt_zh, "field 'mTvSrtZh'", TextView.class);
    // Fetched first as a plain View so the same reference can be both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_record, "field 'mTvStartRecord' and method 'onViewClicked'");
    target.mTvStartRecord = Utils.castView(view, R.id.tv_start_record, "field 'mTvStartRecord'", TextView.class);
    viewTvStartRecord = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mLayoutDubProgress = Utils.findRequiredViewAsType(source, R.id.layout_dub_progress, "field 'mLayoutDubProgress'", LinearLayout.class);
    // These layouts are bound as plain View, so no class check applies.
    target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
    target.mTvDownCount = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'mTvDownCount'", TextView.class);
    target.mEtScoreTest = Utils.findRequiredViewAsType(source, R.id.et_score_test, "field 'mEtScoreTest'", EditText.class);
    target.mEtFluencyTest = Utils.findRequiredViewAsType(source, R.id.et_fluency_test, "field 'mEtFluencyTest'", EditText.class);
    target.mEtIntegrityTest = Utils.findRequiredViewAsType(source, R.id.et_integrity_test, "field 'mEtIntegrityTest'", EditText.class);
    target.mEtAccuracyTest = Utils.findRequiredViewAsType(source, R.id.et_accuracy_test, "field 'mEtAccuracyTest'", EditText.class);
    target.mLayoutScoreTest1 = Utils.findRequiredView(source, R.id.layout_score_test_1, "field 'mLayoutScoreTest1'");
    target.mLayoutScoreTest2 = Utils.findRequiredView(source, R.id.layout_score_test_2, "field 'mLayoutScoreTest2'");
    // The arrays are read through the root view's context, so they follow that context's
    // configuration.
    Resources res = source.getContext().getResources();
    target.mScoreResult = res.getStringArray(R.array.dub_test_score);
    target.mScoreLowResult = res.getStringArray(R.array.dub_test_score_low);
  }

  @Override
  public void unbind() {
    DubTestFragment target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mTvSrtEn = null;
    target.mTvSrtZh = null;
    target.mTvStartRecord = null;
    target.mPbProgress = null;
    target.mTvDuration = null;
    target.mTvResult = null;
    target.mLayoutDubProgress = null;
    target.mLayoutResult = null;
    target.mTvDownCount = null;
    target.mEtScoreTest = null;
    target.mEtFluencyTest = null;
    target.mEtIntegrityTest = null;
    target.mEtAccuracyTest = null;
    target.mLayoutScoreTest1 = null;
    target.mLayoutScoreTest2 = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    viewTvStartRecord.setOnClickListener(null);
    viewTvStartRecord = null;
  }
}
