/*
 * Hosts FZFmCourseAudioDetailFragment in a full-screen page with an immersive, transparent status
 * bar. Its FZFmCourseAudioDetailPresenter is built from the audioDetail extra and an albumPic
 * string. Back presses go through the fragment first, and finishing can reopen the course detail
 * page.
 */
package refactor.business.learn.activity;

import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.presenter.FZFmCourseAudioDetailPresenter;
import refactor.business.learn.view.FZFmCourseAudioDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * 课程音频详情页面
 */

@SensorsDataIgnoreTrackAppViewScreen
public class FZFmCourseAudioDetailActivity extends FZBaseFragmentActivity<FZFmCourseAudioDetailFragment> {
    FZFmCourseAudioDetail audioDetail;
    boolean isBackToDetail;

    private String albumPic;

    @Override
    protected FZFmCourseAudioDetailFragment createFragment() {
        return new FZFmCourseAudioDetailFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // When is_back_to_detail was passed, finishing opens the course detail for
        // audioDetail.fmCourseId, so leaving this page lands on that course's detail.
        if (isBackToDetail) {
            Intent intent = AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(activity, audioDetail.fmCourseId);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment returns true; false means the fragment
        // handled the press itself.
        if (fragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter is built, because it fills audioDetail; albumPic is read
        // from the intent directly instead.
        AptIntent.bind(this);
        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1.0F);
        FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
        setStatusBarDark(false);
        albumPic = getIntent().getStringExtra("albumPic");
        new FZFmCourseAudioDetailPresenter(fragment, new FZLearnModel(), audioDetail, albumPic);
    }
}
