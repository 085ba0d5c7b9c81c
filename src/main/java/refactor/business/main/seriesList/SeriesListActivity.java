/*
 * Opens a page that lists one series. Both factory methods put the series id, title and module
 * title into the intent, and initViews reads them back. onCreate then sets the title bar and wires
 * a SeriesListPresenter to the fragment with a fresh model. newIntent stores an empty module title
 * instead of leaving that extra out.
 */
package refactor.business.main.seriesList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZBaseFragmentActivity;

public class SeriesListActivity extends FZBaseFragmentActivity<SeriesListFragment> {
    private String seriesId;
    private String title;
    private String moduleTitle;

    public static Intent newIntent(Context context, String seriesId, String title) {
        Intent intent = new Intent(context, SeriesListActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("title", title);
        intent.putExtra("module_title","");
        return intent;
    }

    public static Intent newIntentWithModule(Context context, String seriesId, String title, String moduleTitle) {
        Intent intent = new Intent(context, SeriesListActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("title", title);
        intent.putExtra("module_title", moduleTitle);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.seriesId = getIntent().getStringExtra("series_id");
        this.title = getIntent().getStringExtra("title");
        this.moduleTitle = getIntent().getStringExtra("module_title");
    }

    @Override
    protected SeriesListFragment createFragment() {
        return new SeriesListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title, seriesId and fragment are read after super.onCreate returns, so they must already
        // be filled by then.
        titleView.setText(title);
        new SeriesListPresenter(fragment, new FZMainModel(), seriesId, title, moduleTitle);
    }

    /**
     * Because super is not called, the activity saves no instance state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
