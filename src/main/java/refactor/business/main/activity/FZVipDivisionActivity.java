/*
 * Hosts the VIP division fragment: it supplies a new FZVipDivisionFragment to the base activity,
 * then onCreate binds the "title" extra, shows it in the title bar and attaches a presenter backed
 * by a fresh FZMainModel.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZVipDivisionPresenter;
import refactor.business.main.view.FZVipDivisionFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 描述：会员分类activity
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZVipDivisionActivity extends FZBaseFragmentActivity<FZVipDivisionFragment> {
    String title;
    @Override
    protected FZVipDivisionFragment createFragment() {
        return new FZVipDivisionFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before the next line, otherwise the title bar would be given the
        // field's unset value.
        AptIntent.bind(this);
        titleView.setText(title);
        new FZVipDivisionPresenter(fragment, new FZMainModel());
    }
}
