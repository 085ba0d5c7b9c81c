/*
 * Hosts FZNewFmModuleMoreFragment under a title read from the launching intent and wires it to a
 * FZNewFmModuleMorePresenter with a FZMainModel and the intent's tab id. createFragment reads
 * title and onCreate reads tabId, so both rely on initViews having filled them first; otherwise
 * they are null and 0.
 */
package refactor.business.newFm.activity;

import android.os.Bundle;

import refactor.business.main.model.FZMainModel;
import refactor.business.newFm.presenter.FZNewFmModuleMorePresenter;
import refactor.business.newFm.view.FZNewFmModuleMoreFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZNewFmModuleMoreActivity extends FZBaseFragmentActivity<FZNewFmModuleMoreFragment> {

    private String title;
    private int tabId;

    @Override
    protected void initViews() {
        super.initViews();
        if (getIntent() != null) {
            // Falls back to 0 when the intent has no tabId extra.
            tabId = getIntent().getIntExtra("tabId", 0);
            title = getIntent().getStringExtra("title");
            titleView.setText(title);
        }
    }

    @Override
    protected FZNewFmModuleMoreFragment createFragment() {
        return new FZNewFmModuleMoreFragment(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so that fragment and tabId are available; the presenter
        // instance is not kept here.
        new FZNewFmModuleMorePresenter(fragment, new FZMainModel(), tabId);
    }
}
