/*
 * Hosts FZCourseNatureFragment with the toolbar hidden, and creates an FZCourseNaturePresenter
 * with that fragment once super.onCreate has returned.
 */
package refactor.business.main.courseFilter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.courseFilter.presenter.FZCourseNaturePresenter;
import refactor.business.main.courseFilter.view.FZCourseNatureFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZCourseNatureActivity extends FZBaseFragmentActivity<FZCourseNatureFragment> {

    public static Intent makeIntent(Context context) {
        return new Intent(context, FZCourseNatureActivity.class);
    }

    @Override
    protected FZCourseNatureFragment createFragment() {
        return new FZCourseNatureFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();
        // The presenter is not assigned to anything here; it only receives the fragment.
        new FZCourseNaturePresenter(fragment);
    }
}
