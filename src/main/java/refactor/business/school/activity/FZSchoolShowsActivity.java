/*
 * Hosts the school shows page: it packs the school id, school name and time type into the launch
 * intent, then in onCreate reads them back to set the toolbar title and wire the fragment to an
 * FZSchoolShowsPresenter. The keys written in newIntent must match the keys read in onCreate.
 */
package refactor.business.school.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.school.presenter.FZSchoolShowsPresenter;
import refactor.business.school.view.FZSchoolShowsFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZSchoolShowsActivity extends FZBaseFragmentActivity<FZSchoolShowsFragment> {

    /**
     * timeType is stored as an int extra; onCreate turns zero or negative values into 1.
     */
    public static Intent newIntent(Context context, String schoolId, String schoolName, int timeType) {
        Intent intent = new Intent(context, FZSchoolShowsActivity.class);
        intent.putExtra("school_id", schoolId);
        intent.putExtra("school_name", schoolName);
        intent.putExtra("time_type", timeType);
        return intent;
    }

    @Override
    protected FZSchoolShowsFragment createFragment() {
        return new FZSchoolShowsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String schoolName = getIntent().getStringExtra("school_name");
        // A missing school name yields an empty title rather than null.
        setToolbarTitle(schoolName == null ? "" : schoolName);

        // When no type was passed the default is 1, and any value up to 0 is also forced to 1; for
        // example -3 becomes 1, while 2 passes through unchanged.
        int type = getIntent().getIntExtra("time_type", 1);
        if (type <= 0) {
            type = 1;
        }
        // The presenter is given the fragment as its view, plus the school id (null if absent) and
        // the checked type.
        new FZSchoolShowsPresenter(fragment, getIntent().getStringExtra("school_id"), type);
    }

}
