/*
 * Hosts the FM course detail screen, reached by route or by the jump from buildCourseDetailJump,
 * which puts the course id and learn plan id under the keys the generated binder reads. onCreate
 * binds those extras and styles the status bar. It then collects the introduce, content and
 * evaluate tabs, reusing any the fragment manager already holds. Finally it wires presenters that
 * share one FZLearnModel and requests audio. onResume attaches the content tab to the host
 * fragment's app bar once, and finish releases the notification manager only when the shared
 * player is not playing.
 */
package refactor.business.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.utils.OriginJump;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.List;

import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.presenter.FZFmCourseContentPresenter;
import refactor.business.learn.presenter.FZFmCourseDetailPresenter;
import refactor.business.learn.presenter.FZFmCourseEvaluatePresenter;
import refactor.business.learn.view.FZFmCourseContentFragment;
import refactor.business.learn.view.FZFmCourseDetailFragment;
import refactor.business.learn.view.FZFmCourseEvaluateFragment;
import refactor.business.learn.view.FZFmCourseIntroduceFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/master/fm_course_detail")
@SensorsDataIgnoreTrackAppViewScreen
public class FZFmCourseDetailActivity extends FZBaseFragmentActivity<FZFmCourseDetailFragment> {
    String courseId;
    String learnPlanId;
    /**
     * Kept in a field so that onResume can bind it to the app bar later.
     */
    private FZFmCourseContentFragment contentFragment;
    /**
     * Stays true until binding succeeds, so a failed attempt is retried on the next resume.
     */
    private boolean needsContentRefresh = true;

    public static OriginJump buildCourseDetailJump(Context context, String courseId, String learnPlanId) {
        return new OriginJump(context, FZFmCourseDetailActivity.class).putExtra("id", courseId)
                .putExtra("learn_plan_id", learnPlanId);
    }

    @Override
    protected FZFmCourseDetailFragment createFragment() {
        return new FZFmCourseDetailFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // While audio is still playing, the notification manager is kept after the screen closes.
        if (!FZFmAudioPlayer.getInstance().isPlaying()) {
            FmNotifyManager.getInstance().release();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // state is intentionally not saved
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenters are built, since courseId and learnPlanId come from the
        // intent extras.
        AptIntent.bind(this);
        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1);
        // Fully transparent ARGB color for the immersive status bar.
        FZSystemBarHelper.setStatusBarColor(this, 0x00000000, 0);
        setStatusBarDark(false);

        // The host fragment needs the activity's fragment manager before tabs are added to it.
        fragment.setFragmentManager(getSupportFragmentManager());

        FZFmCourseIntroduceFragment introduceFragment = null;
        FZFmCourseEvaluateFragment evaluateFragment = null;
        contentFragment = null;
        // Tabs the manager already holds are reused, so a recreated activity does not add
        // duplicates.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof FZFmCourseIntroduceFragment) {
                introduceFragment = (FZFmCourseIntroduceFragment) fragment;
            } else if (fragment instanceof FZFmCourseContentFragment) {
                contentFragment = (FZFmCourseContentFragment) fragment;
            } else if (fragment instanceof FZFmCourseEvaluateFragment) {
                evaluateFragment = (FZFmCourseEvaluateFragment) fragment;
            }
        }
        if (introduceFragment == null) {
            introduceFragment = FZFmCourseIntroduceFragment.newInstance();
        }
        if (contentFragment == null) {
            contentFragment = new FZFmCourseContentFragment();
        }
        if (evaluateFragment == null) {
            evaluateFragment = new FZFmCourseEvaluateFragment();
        }
        // Tabs are added in the order introduce, content, evaluate.
        fragment.addFragment(introduceFragment);
        fragment.addFragment(contentFragment);
        fragment.addFragment(evaluateFragment);

        // A single model instance is shared by all three presenters.
        final FZLearnModel model = new FZLearnModel();
        FZFmCourseContentPresenter contentPresenter = new FZFmCourseContentPresenter(contentFragment
                , model
                , courseId
                , learnPlanId);
        FZFmCourseEvaluatePresenter evaluatePresenter = new FZFmCourseEvaluatePresenter(evaluateFragment
                , model
                , courseId);

        new FZFmCourseDetailPresenter(fragment
                , model, courseId, contentPresenter, evaluatePresenter, introduceFragment);
        // The first audio request starts only after every presenter exists.
        contentPresenter.requestAudioAction(null);
    }

    @Override
    public String getTrackName() {
        return "FM详情";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If bindAppBarLayout throws, the flag stays true and the exception is only printed.
            if (needsContentRefresh) {
                contentFragment.bindAppBarLayout(fragment.binding.appbar);
                needsContentRefresh = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
