/*
 * Hosts the add-school page: it builds the launch intent carrying a "name" extra, supplies the
 * form fragment, and hands that name to the fragment as its default value.
 */
package refactor.business.school.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.school.view.FZSchoolAddFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 类描述：添加学校
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZSchoolAddActivity extends FZBaseFragmentActivity<FZSchoolAddFragment> {

    /**
     * The name is stored under the "name" key, which onCreate reads back; a null name is stored as
     * a null extra and arrives as null.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, FZSchoolAddActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected FZSchoolAddFragment createFragment() {
        return new FZSchoolAddFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the base activity has set up its page and fragment
        // before the title is set and the fragment is used.
        setToolbarTitle(getString(R.string.school_add));
        fragment.setDefaultName(getIntent().getStringExtra("name"));
    }
}
