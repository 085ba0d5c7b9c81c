/*
 * Hosts the best-show fragment under a title taken from the intent and attaches an
 * FZBestShowPresenter to it. It also adds a question icon to the title bar that opens the screen
 * explaining how to become a best show.
 */
package refactor.business.main.activity;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.prilavex.peiyin.hotRank.HowToBeBestShowActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZBestShowPresenter;
import refactor.business.main.view.FZBestShowFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZViewUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class FZBestShowActivity extends FZBaseFragmentActivity<FZBestShowFragment> {
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title from the "title" extra before it is displayed; without that extra, title
        // stays null.
        AptIntent.bind(this);

        titleView.setText(title);
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.authentication_icon_question);
        // Clicks start HowToBeBestShowActivity, using the activity as the context.
        FZViewUtils.setClickListener(rightTitleIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HowToBeBestShowActivity.newIntent(activity));
            }
        });
        new FZBestShowPresenter(fragment, new FZMainModel());
    }

    @Override
    protected FZBestShowFragment createFragment() {
        return new FZBestShowFragment();
    }
}
