package refactor.business.dub.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.dub.presenter.FZStrategyPresenter;
import refactor.business.dub.view.FZStrategyFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Hosts the strategy (study guide) page of an album, whose id the intent carries, and binds its presenter.
 */
public class FZStrategyActivity extends FZBaseFragmentActivity<FZStrategyFragment> {

    private static final String KEY_STRATEGY_ID = "strategy_id";

    public static Intent getCourseDetailIntent(Context context, String strategyId) {
        return new Intent(context, FZStrategyActivity.class).putExtra(KEY_STRATEGY_ID, strategyId);
    }

    @Override
    protected FZStrategyFragment createFragment() {
        return new FZStrategyFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FZStrategyPresenter(fragment, getIntent().getStringExtra(KEY_STRATEGY_ID));
    }
}
