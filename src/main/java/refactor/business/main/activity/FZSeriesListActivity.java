/*
 * Hosts a series list fragment with the toolbar hidden and wires it to a presenter built from the
 * launching intent's "seriesId" and "seriesTitle" extras. Both static factories build their intent
 * through SeriesListActivity.newIntentWithModule and differ only in the fourth argument.
 */
package refactor.business.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZSeriesListPresenter;
import refactor.business.main.seriesList.SeriesListActivity;
import refactor.business.main.view.FZSeriesListFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZSeriesListActivity extends FZBaseFragmentActivity<FZSeriesListFragment> {

    /**
     *
     * @param context      context
     * @param seriesId     series ID
     * @param seriesTitle  series title
     * @return Intent for the SeriesListActivity
     */
    public static Intent newIntent(Context context, String seriesId, String seriesTitle){
        // Passes an empty string where newIntentWithSubject passes the caller's search key.
        return SeriesListActivity.newIntentWithModule(context, seriesId, seriesTitle, "");
    }

    public static Intent newIntentWithSubject(Context context, String seriesId, String seriesTitle, String searchKey){
        return SeriesListActivity.newIntentWithModule(context, seriesId, seriesTitle, searchKey);
    }

    @Override
    protected FZSeriesListFragment createFragment() {
        return new FZSeriesListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Both extras are read as strings; an absent key yields null, which is passed on
        // unchanged. The activity does not keep the presenter in a field.
        new FZSeriesListPresenter(fragment, new FZMainModel(), getIntent().getStringExtra("seriesId"),
                getIntent().getStringExtra("seriesTitle"));
    }
}
