/*
 * Shows the list of further recommendations for one video. newVideoIntent stores the video id, and
 * onCreate sets the toolbar title and creates an FZTVRecommendPresenter with the fragment and that
 * id.
 */
package refactor.business.recordCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.recordCourse.presenter.FZTVRecommendPresenter;
import refactor.business.recordCourse.view.FZTVRecommendFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 录制课程，更多推荐界面
 */
public class FZTVRecommendActivity extends FZBaseFragmentActivity<FZTVRecommendFragment> {

    public static Intent newVideoIntent(Context context, int videoId) {
        Intent intent = new Intent(context, FZTVRecommendActivity.class);
        intent.putExtra("video_id", videoId);
        return intent;
    }
    @Override
    protected FZTVRecommendFragment createFragment() {
        return new FZTVRecommendFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("更多推荐");
        // When the screen is started without "video_id", the presenter receives 0.
        new FZTVRecommendPresenter(fragment, getIntent().getIntExtra("video_id", 0));
    }
}
