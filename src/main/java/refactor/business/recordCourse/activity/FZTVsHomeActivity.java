/*
 * Hosts the recorded-course list screen, either for all courses or for one category. newCateIntent
 * stores a cateId, onCreate passes it to FZTVsHomePresenter, and the right toolbar icon opens the
 * learn search screen. onSaveInstanceState is overridden without calling super, so the base class
 * saves no state either.
 */
package refactor.business.recordCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.FZIntentCreator;
import refactor.business.recordCourse.presenter.FZTVsHomePresenter;
import refactor.business.recordCourse.view.FZTVsHomeFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 录制课程的列表界面
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZTVsHomeActivity extends FZBaseFragmentActivity<FZTVsHomeFragment> {

    public static Intent newIntent(Context context) {
        // This intent carries no cateId extra, so the presenter receives -1.
        return new Intent(context, FZTVsHomeActivity.class);
    }

    public static Intent newCateIntent(Context context, int cateId) {
        Intent intent = new Intent(context, FZTVsHomeActivity.class);
        intent.putExtra("cateId", cateId);
        return intent;
    }

    @Override
    protected FZTVsHomeFragment createFragment() {
        return new FZTVsHomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("互动视频");
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.home_icon_search);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens search with the argument 5, then records the "course_search_click"
                // analytics event.
                startActivity(AptIntent.create(FZIntentCreator.class).learnSearchActivity(
                        activity, 5
                ));
                FZSensorsTrack.trackEventVarargs("course_search_click");
            }
        });
        // -1 is the default when no cateId was supplied, which is always the case for newIntent.
        new FZTVsHomePresenter(fragment, getIntent().getIntExtra("cateId", -1));
    }

    // Deliberately saves no instance state.
    @Override
    protected void onSaveInstanceState(Bundle outState) {}
}
