/*
 * Hosts the birthday detail fragment under a "生日" title. The uid comes from the launch intent,
 * which createIntent builds through the generated intent creator and AptIntent.bind reads back in
 * onCreate. A FZBirthDayPresenter is then built for the fragment and that uid.
 */
package refactor.business.main.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.FZIntentCreator;
import refactor.business.main.dynamic.presenter.FZBirthDayPresenter;
import refactor.business.main.dynamic.view.FZBirthDayDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZBirthDayDetailActivity
        extends FZBaseFragmentActivity<FZBirthDayDetailFragment> {
    /**
     * Package-visible so that the generated binder in this package can assign it.
     */
    String uid;

    public static Intent createIntent(Context context, String uid) {
        return AptIntent.create(FZIntentCreator.class).birthDayDeatilActivity(context, uid);
    }

    @Override protected FZBirthDayDetailFragment createFragment() {
        return new FZBirthDayDetailFragment();
    }

    @Override public void onBackPressed() {
        // The activity closes only when the fragment's handleBackPress returns true. When it
        // returns false, the press is swallowed.
        if (!fragment.handleBackPress()) return;
        super.onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the presenter is built, or the presenter receives a null uid.
        AptIntent.bind(this);
        titleView.setText("生日");
        new FZBirthDayPresenter(fragment, uid);
    }
}
