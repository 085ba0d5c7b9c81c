/*
 * Binds the report fragment's layout to its view fields and click handler. The constructor looks
 * up each id in the given root view, checks its type and stores it in the fragment, then wires
 * three clickable views to the fragment's single onViewClicked method through debouncing
 * listeners. unbind reverses this: it clears every field it set and detaches the three listeners,
 * and it may run only once per binding.
 */
package refactor.business.learnPlan.learnPlanTest.report;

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

public class DubTestReportFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private DubTestReportFragment target;

    /**
     * Clickable views are held here so unbind can detach their listeners after the fragment's own
     * fields are cleared.
     */
    private View viewImgBack;

    private View viewTestAgain;

    /**
     * The create-plan view has no field in the fragment, so this is the only reference used to
     * remove its listener later.
     */
    private View viewCreateMyLearnPlan;

    public DubTestReportFragment_ViewBinding(final DubTestReportFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source, so the layout must contain
        // every id used here; the quoted text names the field in that error.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        // A view that is both a field and a click target is found once and then cast to the
        // field's type, so a view of the wrong class fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // All three listeners call the same onViewClicked, so the fragment must tell them apart by
        // the clicked view's id; the debouncing base class drops repeat clicks that arrive in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvSpeakSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speak_speed, "field 'mTvSpeakSpeed'", TextView.class);
        target.mPbSpeakSpeed = Utils.findRequiredViewAsType(source, R.id.pb_speak_speed, "field 'mPbSpeakSpeed'", ProgressBar.class);
        target.mTvIntegrity = Utils.findRequiredViewAsType(source, R.id.tv_integrity, "field 'mTvIntegrity'", TextView.class);
        target.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
        target.mTvFluency = Utils.findRequiredViewAsType(source, R.id.tv_fluency, "field 'mTvFluency'", TextView.class);
        target.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
        target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
        target.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
        target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LinearLayout.class);
        target.mTvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'mTvLoading'", GifTextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
        // The layout must declare this package's RadarView at this id, or the typed lookup fails.
        target.mRadarView = Utils.findRequiredViewAsType(source, R.id.view_radar, "field 'mRadarView'", RadarView.class);
        target.mTvRemainingTestCount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_test_count, "field 'mTvRemainingTestCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_test_again, "field 'mTvTestAgain' and method 'onViewClicked'");
        target.mTvTestAgain = Utils.castView(view, R.id.tv_test_again, "field 'mTvTestAgain'", TextView.class);
        viewTestAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the click handler is bound for this id; the fragment gets no field for the view.
        view = Utils.findRequiredView(source, R.id.tv_create_my_learn_plan, "method 'onViewClicked'");
        viewCreateMyLearnPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DubTestReportFragment target = this.target;
        // Fails on a repeated call because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding the old views once they are unbound.
        target.mViewStatusBar = null;
        target.mImgBack = null;
        target.mLayoutToolbar = null;
        target.mTvCurrentLevel = null;
        target.mTvDate = null;
        target.mTvResult = null;
        target.mTvSpeakSpeed = null;
        target.mPbSpeakSpeed = null;
        target.mTvIntegrity = null;
        target.mPbIntegrity = null;
        target.mTvFluency = null;
        target.mPbFluency = null;
        target.mTvAccuracy = null;
        target.mPbAccuracy = null;
        target.mLayoutLevel = null;
        target.mTvLoading = null;
        target.mLayoutContent = null;
        target.mLayoutRoot = null;
        target.mRadarView = null;
        target.mTvRemainingTestCount = null;
        target.mTvTestAgain = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the fragment.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTestAgain.setOnClickListener(null);
        viewTestAgain = null;
        viewCreateMyLearnPlan.setOnClickListener(null);
        viewCreateMyLearnPlan = null;
    }
}
