/*
 * Hosts the rank fragment without a toolbar. AptIntent.bind fills rankIndex from the launching
 * intent, and only then is the presenter created for the fragment and given that index.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.rank.presenter.FZRankPresenter;
import refactor.business.rank.view.FZRankFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZRankActivity extends FZBaseFragmentActivity<FZRankFragment> {

    /**
     * Set by FZRankActivity_Binder from the "index" extra; it stays 0 when the extra is absent.
     */
    int rankIndex;

    @Override
    protected FZRankFragment createFragment() {
        return new FZRankFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        hideToolbar();
        new FZRankPresenter(fragment).setIndex(rankIndex);
    }

    /**
     * Does not call super, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
